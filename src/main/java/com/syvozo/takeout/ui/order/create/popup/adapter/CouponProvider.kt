package com.syvozo.takeout.ui.order.create.popup.adapter

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemSelectCouponBinding
import com.syvozo.takeout.entity.OrderCouponItem

class CouponProvider() : BaseItemProvider<OrderCouponItem>() {

    override val itemViewType: Int = 1

    override val layoutId: Int = R.layout.takeout_item_select_coupon

    override fun convert(helper: BaseViewHolder, item: OrderCouponItem) {
        val binding = TakeoutItemSelectCouponBinding.bind(helper.itemView.rootView)
        // This works only when the provider is registered on an OrderCouponAdapter; otherwise the
        // cast throws.
        val couponAdapter = (getAdapter() as OrderCouponAdapter)

        binding.tvAmount.text = item.parValueForShow
        binding.tvName.text = item.name
        binding.ruleName.text = if (item.type == "1") "满${item.useThresholdForShow}可用" else "无门槛"
        binding.tvCouponDuty.text = item.validityForShow
        // Both branches set a value because recycled rows keep the previous item's state.
        if (item.isRecommended())
            binding.tvRecommend.visibility = View.VISIBLE
        else
            binding.tvRecommend.visibility = View.GONE
        if(item.checked) {
            binding.ivCheckbox.setImageResource(R.drawable.res_icon_checkbox_checked)
        } else {
            binding.ivCheckbox.setImageResource(R.drawable.res_icon_checkbox_unchecked)
        }
        binding.tvCouponType.text = item.typeName
        // The adapter owns the checked state. This row only redraws from item.checked.
        binding.clCoupon.setOnClickListener {
            couponAdapter.check(item)
        }
    }
}
