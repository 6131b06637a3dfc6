/*
 * init sets the number of dots, moves the selection back to the first dot, and measures and draws
 * again. select only redraws. Both the dot size and the gap are 6 dp.
 */
package com.syvozo.component_im.inputmenu.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.torroria.appcore.utils.system.DisplayUtils

/**
 * A row of dots, one per page of the emoji panel, the current page's dot darker.
 */
class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val dot = DisplayUtils.dp2px(6f)
    private val gap = DisplayUtils.dp2px(6f)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var count = 0
    private var selected = 0

    fun init(count: Int) {
        this.count = count
        selected = 0
        requestLayout()
        invalidate()
    }

    fun select(position: Int) {
        selected = position
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for count dots plus count gaps of width and one dot plus one gap of height;
        // resolveSize lets the parent's spec cap these.
        setMeasuredDimension(
            resolveSize(count * (dot + gap), widthMeasureSpec),
            resolveSize(dot + gap, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Centres the row without its trailing gap. With width 100 px, count 3 and dot and gap
        // both 12 px, start is (100 − 72 + 12) / 2 = 20, so the dot centres fall at 26, 50 and 74.
        val start = (width - count * (dot + gap) + gap) / 2f
        for (i in 0 until count) {
            paint.color = if (i == selected) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(start + i * (dot + gap) + dot / 2f, height / 2f, dot / 2f, paint)
        }
    }
}
