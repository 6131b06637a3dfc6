/*
 * GridLayoutManager whose smooth scroll ends with the target item aligned to the start of the list
 * instead of just into view.
 */
package com.syvozo.takeout.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ScrollTopGridLayoutManager(context: Context, spanCount: Int) :
    GridLayoutManager(context, spanCount) {

    private val scroller = TopLinearSmoothScroller(context)

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        // super starts the default scroller first, and starting this one right after replaces it,
        // with the same scroller object reused on every call.
        super.smoothScrollToPosition(recyclerView, state, position)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    class TopLinearSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            // SNAP_TO_START aligns the item's top with the list's top edge.
            return SNAP_TO_START
        }
    }
}
