/*
 * Binds the disabled form of a shop's header row under view type 3, showing the shop name and a
 * shop-level checkbox image. The image comes from the adapter's isShopCheckedAll for this shop. A
 * checkbox tap asks checkMerchant to set the opposite state for the shop at this row's adapter
 * position. The checkbox is enabled only in edit mode, and tapping the name opens that shop's
 * merchant screen, guarded by withLogin.
 */
package com.syvozo.takeout.ui.cart.cart.adapter.providers

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.uires.utils.withLogin
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemUnifiedCartShopInfoDisableBinding
import com.syvozo.takeout.entity.UnifiedCartShopItemData
import com.syvozo.takeout.ui.cart.cart.adapter.UnifiedCartOrderAdapter

class UnifiedCartShopHeaderDisableProvider : BaseItemProvider<MultiItemEntity>() {
    override val layoutId: Int = R.layout.takeout_item_unified_cart_shop_info_disable

    override val itemViewType: Int = 3

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        val data = item as UnifiedCartShopItemData
        val binding = TakeoutItemUnifiedCartShopInfoDisableBinding.bind(helper.itemView)
        val adapter = getAdapter() as UnifiedCartOrderAdapter
        val isMerchantChecked = adapter.isShopCheckedAll(data)
        // The listener is attached whatever the mode, but user taps on a disabled view do not
        // reach it, so in practice it acts only in edit mode.
        binding.cbCheck.setOnClickListener {
            adapter.checkMerchant(
                helper.bindingAdapterPosition,
                data.shopId,
                !isMerchantChecked
            )
        }
        binding.cbCheck.isEnabled = adapter.isEditModel
        if (isMerchantChecked) {
            binding.cbCheck.setImageResource(R.drawable.res_icon_checkbox_checked)
        } else {
            binding.cbCheck.setImageResource(R.drawable.res_icon_checkbox_unchecked)
        }
        binding.tvMerchantName.text = data.shopName
        binding.tvMerchantName.setOnClickListener {
            ARouter.getInstance().build("/takeout/MerchantActivity")
                .withString("shopId", (item as UnifiedCartShopItemData).shopId).withLogin()
                .navigation()
        }
    }
}
