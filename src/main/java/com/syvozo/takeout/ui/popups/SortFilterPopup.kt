/*
 * Shows a drop-down list of sort options read from a string array, highlights one row and reports
 * the user's choice through SortClickListener. onCreate builds the rows, marks the row at
 * currentIndex and registers the popup on the event bus so that a TakeoutResetSortEvent can move
 * the highlight; onDestroy unregisters it. A tap highlights the row, turns its position into a
 * sort value, passes that value and the row text to the listener, and dismisses the popup.
 */
package com.syvozo.takeout.ui.popups

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.impl.PartShadowPopupView
import com.torroria.appcore.utils.EventUtils
import com.syvozo.takeout.R
import com.syvozo.takeout.entity.TakeOutSearchSortItem
import com.syvozo.takeout.route.TakeoutResetSortEvent

import org.greenrobot.eventbus.Subscribe

class SortFilterPopup(
    context: Context,
    private val currentIndex: Int = 0,
    private val listener: SortClickListener
) : PartShadowPopupView(context), OnItemClickListener {

    private lateinit var mAdapter: TakeoutSortFilterAdapter

    override fun getImplLayoutId(): Int {
        return R.layout.takeout_search_sort_filter_popup
    }

    override fun onCreate() {
        super.onCreate()
        EventUtils.getDefault().register(this)

        mAdapter = TakeoutSortFilterAdapter()
        // Every row starts unselected; updateSelect below then marks the row at currentIndex.
        val sortArray = context.resources.getStringArray(R.array.takeout_comprehensive_sort_items)
        val list: MutableList<TakeOutSearchSortItem> = ArrayList()
        for (i in sortArray.indices) {
            list.add(TakeOutSearchSortItem(sortArray[i], false))
        }
        mAdapter.data.clear()
        mAdapter.data.addAll(list)
        findViewById<RecyclerView>(R.id.rv_sort_item).adapter = mAdapter
        mAdapter.updateSelect(currentIndex)
        mAdapter.setOnItemClickListener(this)
    }

    @Subscribe
    fun onMessage(event: TakeoutResetSortEvent) {
        mAdapter.updateSelect(event.selectIndex)
    }

    /**
     * The highlight uses the list position, but the listener gets the mapped value instead:
     * tapping position 2 sends 5, and any position past 5 sends 0.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (adapter as TakeoutSortFilterAdapter).updateSelect(position)
        // map list position to the sort type value
        val selectIndex = when (position) {
            0 -> 1
            1 -> 2
            2 -> 5
            3 -> 6
            4 -> 7
            5 -> 8
            else -> 0
        }
        listener.onClick(selectIndex, mAdapter.getItem(position).text)
        dismiss()
    }

    override fun onDestroy() {
        EventUtils.getDefault().unregister(this)
        super.onDestroy()
    }

    interface SortClickListener {
        fun onClick(index: Int, text: String)
    }
}
