/*
 * Draws a vertical strip of index labels, by default A to Z and #, and reports which label the
 * finger is over. onSizeChanged splits the height into equal slots and centres the block of slots,
 * and onDraw draws each label centred in its slot. onTouchEvent maps the touch y to a slot; only
 * when the slot changes does it highlight the label, fill the optional overlay TextView and call
 * the listener. Lifting or cancelling the touch clears the highlight and hides the overlay, and
 * setIndexItems swaps the labels and recomputes slot sizes from the current height.
 */
package com.torroria.uires.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import com.torroria.uires.R

class QuickIndexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * A fresh ArrayList copy, so the shared default array is never the live list.
     */
    private var mIndexItems: List<String> = ArrayList(DEFAULT_INDEX_ITEMS.toList())
    private var mPaint: Paint
    private var mTouchedPaint: Paint

    /**
     * -1 means no label is highlighted; touch up or cancel resets it to -1.
     */
    private var mCurrentIndex = -1
    private var mWidth: Int = 0
    private var mItemHeight: Float = 0.toFloat()

    private var mOverlayTextView: TextView? = null
    private var mOnIndexChangedListener: OnIndexTouchedChangedListener? = null
    /**
     * Space left over above the first slot because the slot height is rounded down.
     */
    private var mTopMargin: Float = 0.toFloat()

    /**
     * 用户改变索引表listener
     */
    interface OnIndexTouchedChangedListener {
        /**
         * 回调方法
         * @param index 改变后选中的index
         * @param position 改变后选中的posirion
         */
        fun onIndexChanged(
            index: String,
            position: Int
        )
    }


    init {
        //从attrs属性集合中获得属性的值
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.QuickIndexView
        )
        //文本大小
        val textSize = ta.getDimension(R.styleable.QuickIndexView_textSize, 0f)
        //文本颜色
        val textColor = ta.getColor(
            R.styleable.QuickIndexView_textColor,
            context.resources.getColor(R.color.btn_primary_normal)
        )
        //选中时候的文本颜色
        val selectedColor = ta.getColor(
            R.styleable.QuickIndexView_selectedColor,
            context.resources.getColor(R.color.btn_primary_normal)
        )

        ta.recycle()
        //初始化画笔
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint.textSize = textSize
        mPaint.color = textColor

        mTouchedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mTouchedPaint.textSize = textSize
        mTouchedPaint.color = selectedColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in mIndexItems.indices) {
            val text = mIndexItems[i]
            // Baseline centres each label in its slot: slot 40, top -30, bottom 8 give 20 + 19 - 8
            // = 31 for i=0, plus mTopMargin and 40 more for each later slot.
            val bounds = mPaint.fontMetrics

            //获取文本的宽度
            val textWidth = mPaint.measureText(text)
            //计算文本drawText的起点的X坐标
            val x = (mWidth - textWidth) / 2
            //计算文本drawText的起点的Y坐标
            val y = (mItemHeight / 2 + (bounds.bottom - bounds.top) / 2 - bounds.bottom
                    + i * mItemHeight + mTopMargin)
            //绘制文本
            canvas.drawText(text, x, y, if (i == mCurrentIndex) mTouchedPaint else mPaint)
        }
    }

    /**
     * 当View测量发生改变时制动调用
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = width
        // 控件实际需要显示的高度
        val viewHeight = if (h > oldh) h else oldh
        // 每一等分的高度
        mItemHeight = (viewHeight / mIndexItems.size).toFloat()
        mTopMargin = ((viewHeight - mItemHeight * mIndexItems.size) / 2).toFloat()

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 处理ACTION_DOWN引起的警告
        performClick()
        // 判断是哪种touch事件
        when (event.action) {
            MotionEvent.ACTION_DOWN // 按下滑动时
            , MotionEvent.ACTION_MOVE -> {
                // 当前要显示的Tab的index
                val touchYPos = event.y
                val itemCount = mIndexItems.size
                // Clamping means a drag above or below the strip selects the first or last label.
                var indexPosition = (touchYPos / mItemHeight).toInt()
                if (indexPosition < 0) {
                    indexPosition = 0
                } else if (indexPosition >= itemCount) {
                    indexPosition = itemCount - 1
                }
                // index发生了改变
                if (mOnIndexChangedListener != null
                    && indexPosition >= 0
                    && indexPosition < itemCount
                    && indexPosition != mCurrentIndex
                ) {
                    mCurrentIndex = indexPosition
                    mOverlayTextView?.visibility = View.VISIBLE
                    mOverlayTextView?.text = mIndexItems[indexPosition]
                    mOnIndexChangedListener!!.onIndexChanged(
                        mIndexItems[indexPosition],
                        indexPosition
                    )
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                //touch up需要将被选中项复位
                mCurrentIndex = -1
                mOverlayTextView?.visibility = View.GONE
                invalidate()
            }
        }
        // Returning true takes the whole gesture, so MOVE and UP events keep arriving after DOWN.
        return true
    }

    /**
     * set 方法
     * 设置正在改变用户的TextView
     */
    fun setOverlayTextView(overlay: TextView?): QuickIndexView {
        this.mOverlayTextView = overlay
        return this
    }

    /**
     * set 方法
     * 设置index改变时候的回掉方法
     */
    fun setOnIndexChangedListener(listener: OnIndexTouchedChangedListener?): QuickIndexView {
        mOnIndexChangedListener = listener
        return this
    }

    /**
     * set 方法
     * 通过List设置自定义的索引表
     */
    fun setIndexItems(indexItems: List<String>) {
        // Slot height is recomputed here for the new item count and again on each size change.
        mIndexItems = indexItems
        // An empty list keeps the old slot sizes and draws nothing.
        if (mIndexItems.isNotEmpty()) {
            // Before layout the height is 0, so the slots stay 0 until onSizeChanged runs.
            mItemHeight = (height / mIndexItems.size).toFloat()
            mTopMargin = (height - mItemHeight * mIndexItems.size) / 2
        }
        invalidate()
    }

    companion object {

        /**
         * Default labels, copied into mIndexItems when the view is created.
         */
        private val DEFAULT_INDEX_ITEMS = arrayOf(
            "A", "B", "C", "D", "E", "F",
            "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R",
            "S", "T", "U", "V", "W", "X",
            "Y", "Z", "#"
        )
    }
}
