package com.torroria.uires.widget.recyclerview.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps of space px between the rows of a list or grid of spanCount columns, in the given colour.
 * A grid also gets the gaps between and beside its columns; showTop / showBottom add one above the
 * first row / below the last.
 */
class ItemDecoration private constructor(private val builder: Builder) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = builder.color }
    private val bounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val span = builder.spanCount
        val space = builder.space
        val row = position / span
        val lastRow = ((parent.adapter?.itemCount ?: 0) - 1) / span
        if (span > 1) {
            // Equal gaps at both edges and between columns: e.g. 2 columns of space 30 get 30/15 and 15/30.
            val column = position % span
            outRect.left = space - column * space / span
            outRect.right = (column + 1) * space / span
        }
        outRect.top = if (row == 0 && builder.showTop) space else 0
        outRect.bottom = if (row < lastRow || builder.showBottom) space else 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (Color.alpha(builder.color) == 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            c.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), child.top.toFloat(), paint)
            c.drawRect(bounds.left.toFloat(), child.bottom.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), paint)
            c.drawRect(bounds.left.toFloat(), child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), paint)
            c.drawRect(child.right.toFloat(), child.top.toFloat(), bounds.right.toFloat(), child.bottom.toFloat(), paint)
        }
    }

    class Builder {
        internal var spanCount = 1
        internal var showTop = false
        internal var showBottom = false
        internal var space = 1
        internal var color = Color.TRANSPARENT

        fun spanCount(spanCount: Int) = apply { this.spanCount = spanCount }
        fun showTop(showTop: Boolean) = apply { this.showTop = showTop }
        fun showBottom(showBottom: Boolean) = apply { this.showBottom = showBottom }
        fun space(space: Int) = apply { this.space = space }
        fun color(color: Int) = apply { this.color = color }
        fun build(): RecyclerView.ItemDecoration = ItemDecoration(this)
    }
}
