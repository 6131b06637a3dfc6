/*
 * Draws an on/off switch as a pill-shaped track with a round thumb, and flips its state on each
 * click. The isOpen setter is the only place the state changes: it ignores repeats, notifies the
 * listener and asks for a redraw. onMeasure sets the height from the width. onSizeChanged builds
 * the track path and the thumb sizes from that size. onDraw reads isOpen to pick the track colour
 * and the end where the thumb sits. Only the two-argument constructor reads XML attributes; the
 * other two start closed with the default colours.
 */
package com.torroria.uires.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.torroria.uires.R

class SwitchButton : View {
    private var thumbColor: Int = Color.parseColor("#ffffff")

    private var openColor: Int = Color.parseColor("#7DC272")
    private var closeColor: Int = Color.parseColor("#EDEDED")

    var isOpen = false
        set(open) {
            // Setting the same value returns here, so the listener fires and a redraw is requested
            // only when the state really changes.
            if (field == open) return
            field = open
            switchListener?.onSwitchChanged(open)
            invalidate()
        }
    private var switchListener: OnSwitchListener? = null
    private var firstState: Boolean = false
    private var bWidth: Float = 0.toFloat()
    private var paint = Paint()
    private val sPath = Path()
    //拖动球的半径
    private var bRadius: Float = 0.toFloat()
    //拖动球的位移
    private var bTMoveX: Float = 0.toFloat()

    //最大位移位置
    private var maxX: Float = 0.toFloat()

    /**
     * Passes null attributes, so this switch starts closed with the default thumb, open and close
     * colours.
     */
    constructor(context: Context?) : super(context, null) {
        setOnClickListener {
            setOpen(!isOpen)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        setOnClickListener {
            setOpen(!isOpen)
        }
        val array = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton)

        firstState = array.getBoolean(R.styleable.SwitchButton_switchState, false)
        thumbColor = array.getColor(R.styleable.SwitchButton_thumbColor, thumbColor)
        openColor = array.getColor(R.styleable.SwitchButton_openColor, openColor)
        closeColor = array.getColor(R.styleable.SwitchButton_closeColor, closeColor)

        // No listener is set yet, so the initial state never notifies one.
        isOpen = firstState

        array.recycle()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setOnClickListener {
            setOpen(!isOpen)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // The height is 65% of the width the parent offers, and the height spec is ignored; for
        // example, width 200 gives height 130.
        val height = (widthSize * 0.65f).toInt()
        setMeasuredDimension(widthSize, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(w, h, oldWidth, oldHeight)
        val left = 0f
        // Each rounded end sits in a square of side 0.8 × height, so the track fills the top 80%
        // of the view; w=200 and h=130 give a side of 104.
        val right = 0.8f * h
        val fw = w.toFloat()

        val bottom = w - left

        val rectF = RectF(left, left, right, right)
        sPath.reset()
        // The left arc starts at the bottom (90°) and sweeps through the left side to the top. The
        // right arc goes from the top back to the bottom, and close joins the two into a pill.
        sPath.arcTo(rectF, 90f, 180f)
        rectF.left = fw - right
        rectF.right = fw
        sPath.arcTo(rectF, 270f, 180f)
        sPath.close()
        bWidth = right - left
        // The thumb radius is 90% of the end's half-width, which leaves a margin inside the track;
        // a side of 104 gives a radius of 46.8.
        bRadius = bWidth / 2 * 0.9f
        //移动的位置
        bTMoveX = if (isOpen) {
            bottom - bWidth / 2
        } else {
            bWidth / 2
        }
        // For w=200 and a side of 104, maxX is 96, so onDraw puts the open thumb's centre at 96 +
        // 52 = 148 and the closed thumb's centre at 52.
        maxX = bottom - bWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        if (isOpen) {
            paint.color = openColor
        } else {
            paint.color = closeColor
        }

        canvas.drawPath(sPath, paint)
        canvas.save()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL

        paint.color = thumbColor
        // The thumb's centre y is half the track side, which lines it up with the centres of the
        // end arcs.
        if (isOpen) {
            canvas.drawCircle(maxX + bWidth / 2, bWidth / 2, bRadius, paint) // 小圆
        } else {
            canvas.drawCircle(bWidth / 2, bWidth / 2, bRadius, paint) // 小圆
        }

        canvas.restore()
        // Clearing the paint is harmless because each draw sets anti-aliasing, style and colour
        // again before painting.
        paint.reset()
    }

    /**
     * The isOpen property setter already uses the JVM name setOpen, so this function needs a
     * different JVM name to avoid a clash.
     */
    @JvmName("setOpenState")
    fun setOpen(open: Boolean) {
        isOpen = open
    }

    /**
     * Holds a single listener; each call replaces the previous one, and null removes it.
     */
    fun setOnSwitchListener(onSwitchListener: OnSwitchListener?) {
        switchListener = onSwitchListener
    }

    /**
     * Called from the isOpen setter with the new state, after the field changes and before the
     * redraw.
     */
    interface OnSwitchListener {
        fun onSwitchChanged(opened: Boolean)
    }
}
