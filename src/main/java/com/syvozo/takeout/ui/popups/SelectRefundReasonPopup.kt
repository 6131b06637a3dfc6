/*
 * A bottom sheet shows a single-choice list of after-sales reasons and hands the tapped one to
 * OnReasonSelectListener. The reasons are added to a lazily built adapter in onCreate. The popup
 * acts as the item click listener, so each tap re-marks the list, reports the reason and closes
 * the sheet.
 */
package com.syvozo.takeout.ui.popups

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.core.BottomPopupView
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemSelectRefundReasonBinding
import com.syvozo.takeout.entity.AfterSalesReason

class SelectRefundReasonPopup(context: Context, private val reasons: ArrayList<AfterSalesReason>, val listener: OnReasonSelectListener) :
    BottomPopupView(context), OnItemClickListener {

    private val mAdapter by lazy {
        object : BindingQuickAdapter<AfterSalesReason, TakeoutItemSelectRefundReasonBinding>() {
            override fun convert(
                holder: BindingHolder<TakeoutItemSelectRefundReasonBinding>,
                item: AfterSalesReason
            ) {
                // The row's root view carries both the text and the checked state, so each reason
                // renders as one checkable line.
                holder.binding.root.text = item.reasonName
                holder.binding.root.isChecked = item.checked
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        // Adds the reasons to the adapter's list, appending them after any items it already holds.
        mAdapter.addData(reasons)
        findViewById<RecyclerView>(R.id.rv_items).adapter = mAdapter
        mAdapter.setOnItemClickListener(this)
    }


    override fun getImplLayoutId(): Int = R.layout.takeout_pop_select_refund_reason

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mAdapter.getItem(position)
        // Only the tapped index ends up checked. Tapping position 2 of four reasons leaves checked
        // as false, false, true, false, and this is written back into the objects passed in.
        mAdapter.data.forEachIndexed { index, afterSalesReason -> afterSalesReason.checked = index == position }
        mAdapter.notifyDataSetChanged()
        // The listener receives the reason with its checked flag already set, and dismiss follows,
        // so the sheet closes on every pick.
        listener.onReasonSelect(mAdapter.getItem(position))
        dismiss()
    }

    interface OnReasonSelectListener {
        fun onReasonSelect(reason: AfterSalesReason?)
    }

}
