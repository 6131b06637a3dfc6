/*
 * Base for the page indicators: it holds the count and current page that Banner sets, along with
 * the paint and colours that subclasses draw with.
 */
package com.torroria.uires.widget.banner.indicator

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.View

/**
 * Page indicator that a Banner puts over the bottom of its pages.
 */
abstract class Indicator(context: Context) : View(context) {
    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    protected val density = context.resources.displayMetrics.density
    /**
     * Half-transparent white for the pages that are not current.
     */
    protected var normalColor = Color.parseColor("#88FFFFFF")
    protected var selectedColor = Color.WHITE

    var count = 0
        set(value) {
            field = value
            // A layout pass is requested because a subclass's width depends on the count.
            requestLayout()
            invalidate()
        }

    var currentPosition = 0
        set(value) {
            field = value
            // A page change only needs a redraw, because the size stays the same.
            invalidate()
        }
}
