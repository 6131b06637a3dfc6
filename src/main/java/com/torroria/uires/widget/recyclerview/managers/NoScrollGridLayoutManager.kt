package com.torroria.uires.widget.recyclerview.managers

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * A grid that never scrolls by itself, for lists shown whole inside a scrolling page.
 */
class NoScrollGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    override fun canScrollVertically(): Boolean = false
}
