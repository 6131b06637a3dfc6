/*
 * Keeps a column of content views of which only the first foldCount show while folded, plus a tag
 * row with text and an icon that toggles between folded and open. Attributes give the start state,
 * the count, the texts, the colors and whether the tag sits right or below, and that choice picks
 * the inflated layout. A tap runs changeStatus, which drops still-queued steps and then has open
 * or close post one delayed Runnable per affected child while the icon turns 180 degrees.
 * isShowing then flips and the listener hears the new state. addContentView sets each new child's
 * starting visibility from how many children already exist.
 */
package com.torroria.uires.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.R

class FoldAbleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * 动画时长
     */
    private var duration = 300L
    /**
     * 显示几行
     */
    private var foldCount = 2
    /**
     * 折叠文本
     */
    private var openText = ""
    /**
     * open and close set the tag text, so closeText shows while the content is open and openText
     * shows while it is folded.
     */
    private var closeText = ""
    /**
     * 折叠按钮
     */
    private var textColor = Color.BLACK
    /**
     * Pixel size, applied with COMPLEX_UNIT_PX; the default comes from DisplayUtils.dp2px(12F).
     */
    private var textSize = 0
    /**
     * -1 means no icon was given, so ivFlag keeps the image from the inflated layout.
     */
    private var tagRes = -1
    /**
     * 按钮位置，默认水平右对齐
     */
    private var iconPosition = 0

    private var stateChangeListener: StateChangeListener? = null
    private var llContent: LinearLayout? = null
    private var llFlag: LinearLayout
    private var tvFlag: TextView
    private var ivFlag: ImageView
    private var isShowing = false
    /**
     * Steps posted on llContent by open and close that may not have run yet; cancelPending removes
     * them so a quick second tap cannot have old steps undo the new state.
     */
    private val pendingRunnables = mutableListOf<Runnable>()

    init {
        openText = ""
        closeText = ""
        textColor = Color.BLACK
        textSize = DisplayUtils.dp2px(12F)
        tagRes = -1
        val ta = resources.obtainAttributes(attrs, R.styleable.FoldAbleLayout)
        isShowing = ta.getBoolean(R.styleable.FoldAbleLayout_isOpen, isShowing)
        foldCount = ta.getInteger(R.styleable.FoldAbleLayout_foldCount, foldCount)
        iconPosition = ta.getInteger(R.styleable.FoldAbleLayout_iconPosition, iconPosition)
        openText = ta.getString(R.styleable.FoldAbleLayout_openText) ?: ""
        closeText = ta.getString(R.styleable.FoldAbleLayout_closeText) ?: ""
        textColor = ta.getColor(R.styleable.FoldAbleLayout_tagTextColor, textColor)
        tagRes = ta.getResourceId(R.styleable.FoldAbleLayout_folderIcon, tagRes)
        textSize = ta.getDimensionPixelOffset(R.styleable.FoldAbleLayout_tagTextSize, textSize)
        ta.recycle()
        // Only RIGHT (0) and BOTTOM (1) inflate a layout, and the ids looked up below come from
        // whichever one was inflated.
        when (iconPosition) {
            RIGHT -> View.inflate(context, R.layout.res_layout_foldablelayout_horizontal, this)
            BOTTOM -> View.inflate(context, R.layout.res_layout_foldablelayout_vertical, this)
        }
        llContent = findViewById(R.id.ll_content)
        llFlag = findViewById(R.id.ll_flag)
        tvFlag = findViewById(R.id.tv_flag)
        ivFlag = findViewById(R.id.iv_flag)

        if (tagRes != -1) {
            ivFlag.setImageResource(tagRes)
        }
        tvFlag.setTextColor(textColor)
        tvFlag.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        // Taps always use the field duration of 300 ms.
        llFlag.setOnClickListener { changeStatus(duration) }
    }

    /**
     * Duration 0 posts every step with delay 0; unlike a tap, this does not call the listener or
     * remove earlier queued steps.
     */
    fun changeStatusNoAnimation(showing: Boolean) {
        if (showing) open(0) else close(0)
        isShowing = showing
    }

    private fun changeStatus(duration: Long) {
        // Cancelling first keeps steps from an unfinished earlier toggle from running after this
        // one's.
        cancelPending()
        if (isShowing) {
            close(duration)
        } else {
            open(duration)
        }
        isShowing = !isShowing
        stateChangeListener?.changed(isShowing)
    }

    private fun cancelPending() {
        llContent?.let { content -> pendingRunnables.forEach { content.removeCallbacks(it) } }
        pendingRunnables.clear()
    }

    /***
     * 折叠
     * @param duration 动画时长
     */
    private fun close(duration: Long) {
        llContent?.let {
            val childSize = it.childCount
            val animation = RotateAnimation(
                180F,
                0F,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f
            )
            animation.duration = duration
            animation.fillAfter = true
            ivFlag.startAnimation(animation)
            // Only children from index foldCount upward are hidden; this check also keeps the
            // divisor below above zero, and when childSize is no more than foldCount only the icon
            // turns and the tag text stays as it was.
            if (foldCount < childSize) {
                for (i in childSize - 1 downTo foldCount) {
                    // Integer steps: duration 300, childSize 5, foldCount 2 give a step of 100, so
                    // i=4 → -100, i=3 → 0, i=2 → 100, and the bottom child hides first.
                    val delay = duration - (duration / (childSize - foldCount) * i)
                    // Each step also sets the tag text, so the text changes when the first step
                    // runs.
                    val r = Runnable { it.getChildAt(i)?.visibility = View.GONE; tvFlag.text = openText }
                    pendingRunnables.add(r)
                    llContent?.postDelayed(r, delay)
                }
            }
        }
    }

    /***
     * 展开
     * @param duration 动画时长
     */
    private fun open(duration: Long) {
        llContent?.let {
            val childSize = it.childCount
            val animation = RotateAnimation(
                0F,
                180F,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f
            )
            animation.duration = duration
            animation.fillAfter = true
            ivFlag.startAnimation(animation)
            // Every child is shown, including those already visible; with no children the loop
            // does not run, so the division below never divides by zero.
            for (i in childSize - 1 downTo 0) {
                // Duration 300 with 3 children gives a step of 100: i=2 → 100, i=1 → 200, i=0 →
                // 300, so children appear from the bottom up.
                val delay = duration - (duration / childSize * i)
                val r = Runnable { it.getChildAt(i)?.visibility = View.VISIBLE; tvFlag.text = closeText }
                pendingRunnables.add(r)
                it.postDelayed(r, delay)
            }
        }
    }

    fun setStateChangeListener(listener: StateChangeListener) {
        this.stateChangeListener = listener
    }

    /**
     * UI 重绘
     * @param tagRes 折叠按钮的图标 id
     */
    fun setTagResource(@DrawableRes tagRes: Int) {
        ivFlag.setImageResource(tagRes)
    }

    /**
     * UI 重绘
     * @param color 折叠按钮的文字颜色
     */
    fun setTagTextColor(@ColorInt color: Int) {
        tvFlag.setTextColor(color)
    }

    /**
     * 添加 view 到折叠布局中
     * @param view 内容布局
     */
    fun addContentView(view: View) {
        llContent?.let {
            //包含的 view 比指定的折叠值多，则隐藏内容，显示按钮。
            if (it.childCount >= foldCount) {
                llFlag.visibility = View.VISIBLE
                view.visibility = View.GONE
            } else {
                llFlag.visibility = View.GONE
                view.visibility = View.VISIBLE
            }
            it.addView(view)
        }
    }

    /**
     * Leaves isShowing, the tag's visibility and any queued steps as they are.
     */
    fun clearContent() {
        llContent?.removeAllViews()
    }

    interface StateChangeListener {
        fun changed(isOpen: Boolean)
    }

    /**
     * Compared with the iconPosition attribute to pick the inflated layout.
     */
    companion object {
        private const val RIGHT = 0
        private const val BOTTOM = 1
    }
}
