/*
 * Renders one cancellation reason per row: its name and a checkbox icon chosen from the item's
 * checked flag, which the hosting screen sets before it refreshes the adapter.
 */
package com.syvozo.takeout.ui.order.detail.adapter

import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemOrderCancelBinding
import com.syvozo.takeout.entity.CancelReason

class CancelReasonAdapter : BindingQuickAdapter<CancelReason, TakeoutItemOrderCancelBinding>() {
    /**
     * Only reads the checked state, so a row changes only after the owner updates the flag and
     * notifies the adapter.
     */
    override fun convert(holder: BindingHolder<TakeoutItemOrderCancelBinding>, item: CancelReason) {
        holder.binding {
            tvTitle.text = item.reasonName
            ivCheck.setImageResource(
                if (item.checked) R.drawable.res_icon_checkbox_checked
                else R.drawable.res_icon_checkbox_unchecked
            )
        }
    }
}
