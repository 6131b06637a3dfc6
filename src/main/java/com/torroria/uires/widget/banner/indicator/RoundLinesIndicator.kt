/*
 * Draws one rounded grey track split into 10dp segments, one per page, and paints the current
 * page's segment over it in the selected colour.
 */
package com.torroria.uires.widget.banner.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF

/**
 * A rounded track split into one segment per page, the segment of the current page filled.
 */
class RoundLinesIndicator(context: Context) : Indicator(context) {
    private val segmentWidth = 10 * density
    private val lineHeight = 3 * density
    private val rect = RectF()

    init {
        // These replace the base class's white colours.
        normalColor = Color.parseColor("#EEEEEE")
        selectedColor = Color.parseColor("#FF6101")
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is one segment per page (3 pages give 30dp) and height is the line height. With no
        // pages the view has zero width.
        setMeasuredDimension((count * segmentWidth).toInt(), lineHeight.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        if (count == 0) return
        // A radius of half the height makes fully round ends.
        val radius = lineHeight / 2
        paint.color = normalColor
        rect.set(0f, 0f, count * segmentWidth, lineHeight)
        canvas.drawRoundRect(rect, radius, radius, paint)
        paint.color = selectedColor
        // Example: with currentPosition 2 the filled segment runs from 20dp to 30dp.
        rect.set(currentPosition * segmentWidth, 0f, (currentPosition + 1) * segmentWidth, lineHeight)
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
