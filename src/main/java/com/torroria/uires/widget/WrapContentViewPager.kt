/*
 * Sizes a ViewPager to its tallest page instead of filling the parent's height. Each child is
 * measured first, and the largest height is then passed to the normal ViewPager measure as an
 * exact size.
 */
package com.torroria.uires.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * @desc 适合ViewPager套Fragment且Fragment包裹内容（可设置自己的高度）
 */

class WrapContentViewPager : ViewPager {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 下面遍历所有child的高度
        var maxHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val wMeasureSpec: Int
            val hMeasureSpec: Int

            wMeasureSpec = widthMeasureSpec
            // Resolves the child's own layout height against the parent's spec, so a page with a
            // fixed or wrap_content height reports its real height.
            hMeasureSpec = getChildMeasureSpec(heightMeasureSpec, 0, child.layoutParams.height)

            child.measure(wMeasureSpec, hMeasureSpec)

            val h = child.measuredHeight
            if (h > maxHeight) maxHeight = h
        }

        // With no children, maxHeight stays 0 and the pager is measured at exactly zero height.
        val mHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, mHeightMeasureSpec)
    }

}
