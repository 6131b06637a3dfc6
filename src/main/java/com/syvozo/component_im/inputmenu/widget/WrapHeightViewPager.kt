/*
 * ViewPager whose height is the tallest of its current child pages rather than what the parent
 * offers.
 */
package com.syvozo.component_im.inputmenu.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

/**
 * 重写  ViewPager，使其 自适应子项高度
 */
class WrapHeightViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 下面遍历所有child的高度
        var maxHeight = 0
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            // Each child gets the pager's width spec and a height spec built from its own layout
            // height.
            child.measure(widthMeasureSpec, ViewGroup.getChildMeasureSpec(heightMeasureSpec, 0, child.layoutParams.height))
            val h = child.measuredHeight
            if (h > maxHeight) maxHeight = h
        }
        // Example: children of 120 and 200 px give 200; no children give 0.
        setMeasuredDimension(measuredWidth, maxHeight)
    }

}
