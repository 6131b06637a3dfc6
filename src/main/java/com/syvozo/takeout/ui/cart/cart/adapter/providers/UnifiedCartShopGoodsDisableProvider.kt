/*
 * Binds the disabled form of a goods row in the cart, registered under view type 9 with the
 * multi-type cart adapter. It casts the row to CartGoods and the adapter to
 * UnifiedCartOrderAdapter, so it must only be registered there and only receive CartGoods. The row
 * shows the name, picture, quantity and status reason. The checkbox is enabled only while
 * isEditModel is on, and a tap then sends the new checked state to checkGoods with the goods' shop
 * and cart ids.
 */
package com.syvozo.takeout.ui.cart.cart.adapter.providers

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemUnifiedCartGoodsDisableBinding
import com.syvozo.takeout.entity.CartGoods
import com.syvozo.takeout.route.RouteProvider
import com.syvozo.takeout.ui.cart.cart.adapter.UnifiedCartOrderAdapter

class UnifiedCartShopGoodsDisableProvider : BaseItemProvider<MultiItemEntity>() {
    override val layoutId: Int = R.layout.takeout_item_unified_cart_goods_disable

    override val itemViewType: Int = 9

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        val goods = item as CartGoods
        val adapter = getAdapter() as UnifiedCartOrderAdapter
        val binding = TakeoutItemUnifiedCartGoodsDisableBinding.bind(helper.itemView)
        binding.tvGoodsName.text = goods.foodName
        //图片
        PicLoader.with(context).load(RouteProvider.main.getWholePicUrl("${goods.foodIcon}"))
            .urlCropStyle(UrlCropStyle.SMALL120x120).enableAnimation(false).into(binding.ivCover)
        binding.tvCount.text = "x ${goods.quantity}"
        binding.cbCheck.isEnabled = adapter.isEditModel
        // The checked state is read through goods.isChecked with the current edit flag passed in,
        // not from a stored view state.
        val isGoodsChecked = goods.isChecked(adapter.isEditModel)
        binding.cbCheck.isChecked = isGoodsChecked
        // Tapping anywhere on the row acts as a checkbox click in edit mode; outside edit mode the
        // tap does nothing.
        binding.clContainer.setOnClickListener {
            if (adapter.isEditModel) {
                binding.cbCheck.performClick()
            }
        }
        binding.tvReason.text = goods.statusReason
        // CompoundButton toggles before it calls this listener, so cbCheck.isChecked already holds
        // the new state that checkGoods receives.
        binding.cbCheck.setOnClickListener {
            if (adapter.isEditModel) {
                val currentItem = item as CartGoods
                adapter.checkGoods(
                    currentItem.shopId,
                    currentItem.cartId,
                    binding.cbCheck.isChecked
                )
            }
        }
    }

}
