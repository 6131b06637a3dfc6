/*
 * Binds a disabled VIP red packet row with its amount, name, threshold, validity and the reason it
 * can't be used, with no checkbox or click handling.
 */
package com.syvozo.takeout.ui.order.create.popup.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemSelectRedPacketDisableBinding
import com.syvozo.takeout.entity.OrderCouponItem

class VipRedPacketDisableProvider : BaseItemProvider<OrderCouponItem>() {

    /**
     * Must equal OrderCouponAdapter.TYPE_VIP_RED_PACKET_DISABLE, so items whose getItemType
     * returns 2 are drawn by this provider.
     */
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.takeout_item_select_red_packet_disable

    override fun convert(helper: BaseViewHolder, item: OrderCouponItem) {
        TakeoutItemSelectRedPacketDisableBinding.bind(helper.itemView).run {
            tvAmount.text = item.parValueForShow
            tvName.text = item.name
            ruleName.text = item.useThresholdForShow
            tvCouponDuty.text = item.validityForShow
            tvDisableReason.text = item.unavailableReason
        }
    }
}
