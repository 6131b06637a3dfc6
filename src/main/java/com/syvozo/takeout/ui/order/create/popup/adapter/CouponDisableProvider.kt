package com.syvozo.takeout.ui.order.create.popup.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemSelectCouponDisableBinding
import com.syvozo.takeout.entity.OrderCouponItem

class CouponDisableProvider : BaseItemProvider<OrderCouponItem>() {

    /**
     * This must differ from the other view types on the same adapter: 1 is CouponProvider and 4 is
     * DisableTitleProvider.
     */
    override val itemViewType: Int = 3

    override val layoutId: Int = R.layout.takeout_item_select_coupon_disable

    override fun convert(helper: BaseViewHolder, item: OrderCouponItem) {
        val binding = TakeoutItemSelectCouponDisableBinding.bind(helper.itemView.rootView)

        binding.tvCouponType.text = item.typeName
        binding.tvAmount.text = item.parValueForShow
        binding.tvName.text = item.name
        // Type "1" shows the threshold amount; every other type shows the no-threshold label.
        binding.ruleName.text = if (item.type == "1") "满${item.useThresholdForShow}可用" else "无门槛"
        binding.tvCouponDuty.text = item.validityForShow
        // No click listener is set, so disabled coupons cannot be checked.
        binding.tvDisableReason.text = item.unavailableReason
    }


}
