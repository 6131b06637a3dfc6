package com.syvozo.takeout.ui.order.create.popup.adapter

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemSelectRedPacketBinding
import com.syvozo.takeout.entity.OrderCouponItem

class VipRedPacketProvider : BaseItemProvider<OrderCouponItem>() {

    /**
     * Must equal OrderCouponAdapter.TYPE_VIP_RED_PACKET.
     */
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.takeout_item_select_red_packet

    override fun convert(helper: BaseViewHolder, item: OrderCouponItem) {
        // Assumes this provider is only registered on OrderCouponAdapter; any other adapter throws
        // ClassCastException.
        val adapter = getAdapter() as OrderCouponAdapter
        TakeoutItemSelectRedPacketBinding.bind(helper.itemView.rootView).run {
            tvAmount.text = item.parValueForShow
            tvName.text = item.name
            ruleName.text = item.useThresholdForShow
            tvCouponDuty.text = item.validityForShow
            // Both branches set visibility because recycled views keep their previous state.
            if (item.isRecommended()) {
                tvRecommend.visibility = View.VISIBLE
            } else {
                tvRecommend.visibility = View.GONE
            }
            if (item.checked) {
                ivCheckbox.setImageResource(R.drawable.res_icon_checkbox_checked)
            } else {
                ivCheckbox.setImageResource(R.drawable.res_icon_checkbox_unchecked)
            }
            clCoupon.setOnClickListener {
                // check() refreshes every row, so the old selection loses its checked icon.
                adapter.check(item)
            }
        }
    }
}
