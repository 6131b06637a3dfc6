/*
 * Button that doubles as a download progress bar. In progress mode it paints a rounded,
 * gradient-filled bar behind its text, sized to the current percentage. Callers push percentages
 * through updateProgress, which sets the label, switches progress mode and enablement, and relays
 * start, progress and finish events to an optional ProgressListener.
 */
package com.torroria.uires.popupwindows.update

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatButton
import com.torroria.uires.R
import kotlin.math.max

class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {
    private var inProgressMode = false
    private val progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var radius: Float = 20F
    @ColorInt
    private var startColor: Int = Color.parseColor("#BD0015")

    @ColorInt
    private var endColor: Int = Color.parseColor("#BD0015")
    private var progress: Int = 0
    private var progressListener: ProgressListener? = null

    /**
     * The field initializers above run first and supply the defaults; XML attributes override them
     * when set.
     */
    init {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton)
        radius = typedArray.getDimension(R.styleable.ProgressButton_progressRadius, radius)
        startColor = typedArray.getColor(R.styleable.ProgressButton_progressStartColor, startColor)
        endColor = typedArray.getColor(R.styleable.ProgressButton_progressEndColor, endColor)
        typedArray.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient spans the full view width, not the bar, so a partial bar shows only the
        // start-colour part of the gradient.
        val gradient = LinearGradient(
            0F, 0F, width * 1F, 0f, startColor, endColor,
            Shader.TileMode.CLAMP
        )
        progressPaint.shader = gradient
    }

    override fun onDraw(canvas: Canvas) {
        if (inProgressMode) {
            // Example: progress 45 on a 300px-wide button gives a 135px bar; progress 5 gives
            // 15px, which max raises to 20px. The bar is drawn before super.onDraw so the text
            // stays on top.
            val ratio = progress / 100F
            val progressBarWidth = ratio * width
            canvas.drawRoundRect(
                0F, 0F, max(progressBarWidth, 20F),
                height * 1F, radius, radius, progressPaint
            )
        }
        super.onDraw(canvas)
    }

    private fun showProgress(show: Boolean) {
        inProgressMode = show
        // The button is disabled while progress shows, so taps are ignored during the download.
        this.isEnabled = !show
        invalidate()
    }

    fun updateProgress(progress: Int) {
        this.progress = progress
        when (progress) {
            0 -> {
                this.text = "1 %"
                progressListener?.onStart()
                showProgress(true)
            }
            in 1..99 -> {
                this.text = "$progress %"
                showProgress(true)
                progressListener?.onProgress(progress)
            }
            else -> {
                // Leaving progress mode re-enables the button, so it is disabled again after
                // onFinish and a finished button stays inert.
                showProgress(false)
                this.text = "下载完成"
                progressListener?.onFinish()
                this.isEnabled = false
            }
        }
    }

    fun setProgressListener(listener: ProgressListener) {
        progressListener = listener
    }

    interface ProgressListener {
        fun onStart()
        fun onProgress(progress: Int)
        fun onFinish()
    }

}
