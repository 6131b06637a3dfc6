package com.syvozo.app_main.ui.index.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torroria.appcore.utils.system.DisplayUtils

/**
 * Space between the rows of a king-kong page: every row but the first keeps 12dp from the one above.
 */
class KingKongDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        if (parent.getChildAdapterPosition(view) >= spanCount) {
            outRect.top = DisplayUtils.dp2px(12f)
        }
    }
}
