/*
 * Pages a banner through groups of KingKong entries. Each page view is a RecyclerView made in
 * onCreateHolder and filled in onBindView with a five-column grid run by a new
 * KingKongItemAdapter. Tapping an entry's container calls that entry's jump.
 */
package com.syvozo.app_main.ui.index.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.widget.banner.adapter.BannerAdapter
import com.syvozo.app_main.entity.element.KingKong

class KingKongAdapter(val context: Context, mData: List<MutableList<KingKong>>)
    : BannerAdapter<MutableList<KingKong>, KingKongAdapter.Holder>(mData) {

    /**
     * Builds a bare RecyclerView that fills the page. Holder casts its view back to RecyclerView,
     * so the root made here must stay a RecyclerView.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Holder {
        val recyclerView = RecyclerView(parent.context)
        recyclerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // mDatas.size counts pages, not entries. With more than one page the grid gets an extra
        // 20dp at the bottom. A single page with ten entries takes the else branch and has no
        // bottom padding.
        if (mDatas.size > 1) {
            recyclerView.setPadding(DisplayUtils.dp2px(8f), 0, DisplayUtils.dp2px(8f), DisplayUtils.dp2px(20f))
        } else {
            recyclerView.setPadding(DisplayUtils.dp2px(8f), 0, DisplayUtils.dp2px(8f), 0)
        }

        return Holder(recyclerView)
    }

    override fun onBindView(holder: Holder, data: MutableList<KingKong>, position: Int, size: Int) {
        // The layout manager and item adapter are replaced on every bind, so a recycled page view
        // never shows the previous page's entries.
        holder.recyclerView.layoutManager = GridLayoutManager(context, 5)
        val adapter = KingKongItemAdapter()
        adapter.setNewInstance(data)
        holder.recyclerView.adapter = adapter
        val decoration = KingKongDecoration()
        // A page view is bound again when the banner recycles it; it keeps the decoration it has.
        if (holder.recyclerView.itemDecorationCount == 0) {
            holder.recyclerView.addItemDecoration(decoration)
        }
        // Inside the lambda, adapter and position mean the item adapter and the tapped entry's
        // index, and they shadow the outer names. Clicks arrive only from the child view ids that
        // KingKongItemAdapter registers.
        adapter.setOnItemChildClickListener { adapter, _, position ->
            val kingKong = adapter.getItem(position) as KingKong
            kingKong.jump()
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        var recyclerView: RecyclerView = view as RecyclerView
    }

}
