/*
 * Frame layout that, when the ratio attribute is positive, measures its height as its width
 * divided by ratio; any other value measures normally.
 */
package com.torroria.uires.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.torroria.uires.R

class RationFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var ratio = 0F

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RationFrameLayout)
        // The default 0 turns the ratio off.
        ratio = array.getFloat(R.styleable.RationFrameLayout_ratio, 0F)
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (ratio > 0F) {
            //高度根据宽高比计算
            val heightSize = (MeasureSpec.getSize(widthMeasureSpec) / ratio).toInt()
            val heightSpec = MeasureSpec.makeMeasureSpec(
                heightSize, MeasureSpec.EXACTLY
            )
            super.onMeasure(widthMeasureSpec, heightSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
