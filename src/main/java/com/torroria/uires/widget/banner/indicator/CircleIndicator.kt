/*
 * Draws one dot per page in a single row and colours the current page's dot.
 */
package com.torroria.uires.widget.banner.indicator

import android.content.Context
import android.graphics.Canvas

/**
 * A row of dots, the one of the current page in the selected colour.
 */
class CircleIndicator(context: Context) : Indicator(context) {
    private val radius = 3 * density
    private val space = 6 * density

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Dots 6dp wide with 6dp gaps: 3 pages give 3 × 6 + 2 × 6 = 30dp.
        val width = if (count == 0) 0f else count * radius * 2 + (count - 1) * space
        setMeasuredDimension(width.toInt(), (radius * 2).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until count) {
            paint.color = if (i == currentPosition) selectedColor else normalColor
            // Each centre is one radius in from the dot's start, plus one diameter and one gap per
            // earlier dot.
            canvas.drawCircle(radius + i * (radius * 2 + space), radius, radius, paint)
        }
    }
}
