/*
 * Binds the header row of an active shop under view type 1. It shows the name, a shop checkbox
 * image, a notice of how far the order is below the delivery minimum with an add-goods link,
 * full-reduction labels and a booking tag. Taps on the shop name and on add-goods share one path:
 * in edit mode they toggle the shop checkbox, otherwise they open the merchant screen. Checkbox
 * taps call checkMerchant with the inverse of isShopCheckedAll as read at bind time.
 */
package com.syvozo.takeout.ui.cart.cart.adapter.providers

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.uires.utils.withLogin
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemUnifiedCartShopInfoBinding
import com.syvozo.takeout.entity.UnifiedCartShopItemData
import com.syvozo.takeout.ui.cart.cart.adapter.UnifiedCartOrderAdapter

class UnifiedCartShopHeaderProvider : BaseItemProvider<MultiItemEntity>() {
    override val layoutId: Int = R.layout.takeout_item_unified_cart_shop_info
    override val itemViewType: Int = 1

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        val data = item as UnifiedCartShopItemData
        val binding = TakeoutItemUnifiedCartShopInfoBinding.bind(helper.itemView)
        val adapter = getAdapter() as UnifiedCartOrderAdapter

        // The notice and link appear only when marginDeliveryMinOrderPrice is positive. A margin
        // of 0 hides both, and any positive margin shows them with the ForShow text inside the
        // notice.
        val doAddGoods = data.marginDeliveryMinOrderPrice > 0
        binding.tvConsumeNotAttach.visibility = if (doAddGoods) View.VISIBLE else View.GONE
        binding.tvAddGoods.visibility = if (doAddGoods) View.VISIBLE else View.GONE
        binding.tvConsumeNotAttach.text =
            "还差${data.marginDeliveryMinOrderPriceForShow}元起送"
        // Name taps go through tvAddGoods.performClick, so they follow the same edit-mode branch
        // as the add-goods link.
        binding.tvMerchantName.setOnClickListener {
            binding.tvAddGoods.performClick()
        }
        binding.tvAddGoods.setOnClickListener {
            if (adapter.isEditModel) {
                binding.cbCheck.performClick()
            } else {
                ARouter.getInstance().build("/takeout/MerchantActivity")
                    .withString("shopId", (item as UnifiedCartShopItemData).shopId)
                    .withLogin().navigation()
            }
        }
        // The state is captured once per bind, so the row must be rebound after checkMerchant for
        // the next tap to send the opposite value.
        val isMerchantChecked = adapter.isShopCheckedAll(data)
        binding.cbCheck.setOnClickListener {
            adapter.checkMerchant(
                helper.bindingAdapterPosition,
                data.shopId,
                !isMerchantChecked
            )
        }
        if (isMerchantChecked) {
            binding.cbCheck.setImageResource(R.drawable.res_icon_checkbox_checked)
        } else {
            binding.cbCheck.setImageResource(R.drawable.res_icon_checkbox_unchecked)
        }
        binding.tvMerchantName.text = data.shopName

        // When the full-reduction plans are null or empty, both the label and the coupon layout
        // are hidden; otherwise setLabels fills flCoupons from the list.
        if (data.fullReducePlanList.isNullOrEmpty()) {
            binding.tvCouponType.visibility = View.GONE
            binding.flCoupons.visibility = View.GONE
        } else {
            binding.tvCouponType.visibility = View.VISIBLE
            binding.flCoupons.visibility = View.VISIBLE
            binding.flCoupons.setLabels(data.fullReducePlanList)
        }
        // The booking tag is shown only when data.canBooking() returns true.
        binding.tvBookingTag.visibility = if (data.canBooking()) View.VISIBLE else View.GONE
    }
}
