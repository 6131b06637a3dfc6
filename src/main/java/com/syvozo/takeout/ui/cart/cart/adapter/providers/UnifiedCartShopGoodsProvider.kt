/*
 * Binds a normal goods row in the cart under view type 8, showing the picture, name, discounted
 * price, spec text, the original price struck through when it differs, a checkbox image and a
 * quantity stepper. Quantity changes are not applied here. onAdd and onReduce post an
 * EventCartCountChange on the default EventBus with the adapter position, shop id, cart id and
 * requested quantity, and leave the update to a subscriber. In edit mode a row tap selects the
 * goods; otherwise it opens the merchant page.
 */
package com.syvozo.takeout.ui.cart.cart.adapter.providers

import android.graphics.Paint
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.msgwindow.Toaster
import com.torroria.uires.utils.withLogin
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemUnifiedCartGoodsNormalBinding
import com.syvozo.takeout.entity.CartGoods
import com.syvozo.takeout.entity.EventCartCountChange
import com.syvozo.takeout.route.RouteProvider
import com.syvozo.takeout.ui.cart.cart.adapter.UnifiedCartOrderAdapter
import com.syvozo.takeout.widget.cart.ChangeCountView
import org.greenrobot.eventbus.EventBus

class UnifiedCartShopGoodsProvider : BaseItemProvider<MultiItemEntity>() {
    override val layoutId: Int = R.layout.takeout_item_unified_cart_goods_normal
    override val itemViewType: Int = 8

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        val goods = item as CartGoods
        val adapter = getAdapter() as UnifiedCartOrderAdapter
        val binding = TakeoutItemUnifiedCartGoodsNormalBinding.bind(helper.itemView)
        binding.tvGoodsName.text = goods.foodName
        //图片
        PicLoader.with(context).load(RouteProvider.main.getWholePicUrl("${goods.foodIcon}"))
            .urlCropStyle(UrlCropStyle.SMALL120x120).enableAnimation(false)
            .into(binding.ivCover)
        //折后价格
        binding.tvPrice.text = goods.currentPriceForShow
        //规格
        if (goods.getSpecAttr().isNotEmpty()) {
            // The prefix reads "Spec:". The text is cleared in the other branch so that a recycled
            // view does not keep another goods' spec.
            binding.tvGoodsSpecs.text = "规格：${goods.getSpecAttr()}"
        } else {
            binding.tvGoodsSpecs.text = ""
        }
        if (goods.originalPrice != goods.currentPrice) {
            binding.tvPriceOrigin.text = "¥${goods.originalPriceForShow}"
            // Assigning flags replaces every earlier paint flag with the strike-through flag
            // alone, which is why anti-aliasing is switched back on next.
            binding.tvPriceOrigin.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvPriceOrigin.paint.isAntiAlias = true
            binding.tvPriceOrigin.visibility = View.VISIBLE
        } else {
            binding.tvPriceOrigin.visibility = View.GONE
        }
        if (goods.originalPrice != goods.currentPrice) {
            binding.tvPriceOrigin.visibility = View.VISIBLE
        } else {
            binding.tvPriceOrigin.visibility = View.GONE
        }
        binding.cbCheck.isEnabled = true
        //选中状态
        val isGoodsChecked = goods.isChecked(adapter.isEditModel)
        // Enablement follows goods.isEnable(). The checked look is drawn with setImageResource
        // rather than a checked state, so it must be set on every bind.
        binding.cbCheck.isEnabled = goods.isEnable()
        if (isGoodsChecked) {
            binding.cbCheck.setImageResource(R.drawable.res_icon_checkbox_checked)
        } else {
            binding.cbCheck.setImageResource(R.drawable.res_icon_checkbox_unchecked)
        }
        binding.ccvCount.minValue = goods.minOrderCount
        binding.ccvCount.count = goods.quantity
        binding.ccvCount.setActionListener(object : ChangeCountView.ActionListener {
            override fun onAdd() {
                EventBus.getDefault().post(
                    EventCartCountChange(
                        helper.bindingAdapterPosition,
                        (item as CartGoods).shopId,
                        (item as CartGoods).cartId,
                        (item as CartGoods).quantity + 1
                    )
                )
            }

            override fun onReduce() {
                // Example: with minOrderCount 2 and quantity 2, quantity - 1 is 1, which is below
                // 2. A toast reading "2份起购" (minimum order of 2) is shown and no event is posted.
                if ((item as CartGoods).quantity - 1 < (item as CartGoods).minOrderCount) {
                    Toaster.show("${(item as CartGoods).minOrderCount}份起购")
                    return
                }
                EventBus.getDefault().post(
                    EventCartCountChange(
                        helper.bindingAdapterPosition,
                        (item as CartGoods).shopId,
                        (item as CartGoods).cartId,
                        (item as CartGoods).quantity - 1
                    )
                )
            }
        })
        // The requested state is the inverse of the value read at this bind. The row must be
        // rebound after checkGoods for the next tap to toggle back.
        binding.cbCheck.setOnClickListener {
            val currentItem = item as CartGoods
            adapter.checkGoods(currentItem.shopId, currentItem.cartId, !isGoodsChecked)
        }
        binding.clContainer.setOnClickListener {
            if (adapter.isEditModel) {
                binding.cbCheck.performClick()
            } else {
                // Outside edit mode the row opens the merchant screen with the shop id, food id
                // and default category id, guarded by withLogin.
                ARouter.getInstance().build("/takeout/MerchantActivity")
                    .withString("shopId", (item as CartGoods).shopId)
                    .withString("foodId", (item as CartGoods).foodId)
                    .withString("foodCateId", (item as CartGoods).foodDefaultCategoryId)
                    .withLogin().navigation()
            }
        }
    }

}
