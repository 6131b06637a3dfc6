package com.syvozo.takeout.ui.order.create.popup.adapter

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemSelectCouponsDisableTitleBinding
import com.syvozo.takeout.entity.OrderCouponItem

class DisableTitleProvider : BaseItemProvider<OrderCouponItem>() {

    /**
     * This must be unique among the providers on the adapter: 1 is for coupons and 3 is for
     * disabled coupons.
     */
    override val itemViewType: Int = 4

    override val layoutId: Int = R.layout.takeout_item_select_coupons_disable_title

    override fun convert(helper: BaseViewHolder, item: OrderCouponItem) {
        val binding = TakeoutItemSelectCouponsDisableTitleBinding.bind(helper.itemView.rootView)
        val couponAdapter = (getAdapter() as OrderCouponAdapter)

        // The count comes from the adapter, so this row only changes when it is rebound.
        binding.tvDisableCount.text = "${couponAdapter.disableCount}张"
        binding.btnDisableCount.text = "${couponAdapter.disableCount}张不可用"

        // Expansion state belongs to the adapter; this row only reads isExpand.
        if (couponAdapter.isExpand()) {
            binding.clCollapse.visibility = View.GONE
            binding.clExpand.visibility = View.VISIBLE
        } else {
            binding.clCollapse.visibility = View.VISIBLE
            binding.clExpand.visibility = View.GONE
            // The listener is attached only while collapsed; expanding is delegated to the
            // adapter.
            binding.btnDisableCount.setOnClickListener { couponAdapter.expandDisable() }
        }
    }

}
