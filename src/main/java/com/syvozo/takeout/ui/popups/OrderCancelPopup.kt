/*
 * Shows a bottom sheet that lists cancellation reasons as a single-choice checklist and reports
 * the choice back. The reasons are copied into the adapter's own list. Tapping a row sets checked
 * only on the items that share that row's cancelReasonId, then redraws the list. The confirm
 * button passes the first checked item, or null, to OnItemCheckedListener and dismisses. The
 * checked flags live on the CancelReason objects themselves, and toMutableList copies only the
 * list, so tapping changes the caller's instances.
 */
package com.syvozo.takeout.ui.popups

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemOrderCancelBinding
import com.syvozo.takeout.databinding.TakeoutPopupCancelReasonBinding
import com.syvozo.takeout.entity.CancelReason

class OrderCancelPopup(context: Context, private val reason: List<CancelReason>
,private val confirmListener:OnItemCheckedListener) : BottomPopupView(context) {

    private lateinit var binding: TakeoutPopupCancelReasonBinding


    interface OnItemCheckedListener {
        /**
         * Receives null when confirm is pressed and no item is checked.
         */
        fun onChecked(cancelReason: CancelReason?)
    }

    private val itemAdapter by lazy {
        object : BindingQuickAdapter<CancelReason, TakeoutItemOrderCancelBinding>() {

            /**
             * Recomputed from the checked flags on every read. If several items arrive already
             * checked, the first in list order is returned.
             */
            val checkItem: CancelReason?
                get() = data.firstOrNull { it.checked }

            override fun convert(
                holder: BindingHolder<TakeoutItemOrderCancelBinding>,
                item: CancelReason
            ) {
                holder.binding.tvTitle.text = item.reasonName

                holder.binding.ivCheck.setImageResource(
                    if (item.checked) {
                        R.drawable.res_icon_checkbox_checked
                    } else {
                        R.drawable.res_icon_checkbox_unchecked
                    }
                )

                holder.binding.clContainer.setOnClickListener {
                    // Matching is by id, so tapping the row with id 3 checks every item whose id
                    // is 3 and clears all the others.
                    data.forEach {
                        it.checked = it.cancelReasonId == item.cancelReasonId
                    }
                    // A full refresh is needed because the row that was previously checked may sit
                    // in another holder and must redraw its unchecked icon.
                    notifyDataSetChanged()
                }

            }

        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.takeout_popup_cancel_reason
    }

    override fun initPopupContent() {
        super.initPopupContent()
        binding = TakeoutPopupCancelReasonBinding.bind(findViewById(R.id.cl_container))
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.rvItems.adapter = itemAdapter
        itemAdapter.setNewInstance(reason.toMutableList())
        binding.rvItems.layoutManager = LinearLayoutManager(context)
        binding.btnConfirm.setOnClickListener {
            confirmListener.onChecked(itemAdapter.checkItem)
            dismiss()
        }
    }

}
