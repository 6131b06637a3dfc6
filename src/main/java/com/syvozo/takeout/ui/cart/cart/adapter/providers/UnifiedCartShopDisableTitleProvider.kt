/*
 * Binds the header above the cart's invalid goods. It shows how many there are and, on tap, asks
 * the adapter to toggle that section. Clearing first shows a confirm popup, and only on confirm
 * posts EventCartClearInvalid on the default EventBus for a subscriber to remove them.
 */
package com.syvozo.takeout.ui.cart.cart.adapter.providers

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.popupwindows.NormalConfirmPopup
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemUnifiedCartShopsDisableTitleBinding
import com.syvozo.takeout.entity.EventCartClearInvalid
import com.syvozo.takeout.ui.cart.cart.adapter.UnifiedCartOrderAdapter
import org.greenrobot.eventbus.EventBus

class UnifiedCartShopDisableTitleProvider : BaseItemProvider<MultiItemEntity>() {
    override val layoutId: Int = R.layout.takeout_item_unified_cart_shops_disable_title

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // The cast assumes the owner is a UnifiedCartOrderAdapter; any other adapter throws
        // ClassCastException.
        val adapter = getAdapter() as UnifiedCartOrderAdapter
        val binding = TakeoutItemUnifiedCartShopsDisableTitleBinding.bind(helper.itemView)
        binding.tvDisableTitle.setOnClickListener { adapter.toggleDisable() }
        val disableGoods = adapter.disableGoods
        binding.tvDisableTitle.text = "${disableGoods.size}件失效商品"
        binding.tvClearDisable.setOnClickListener {
            // The popup cannot be dismissed by touching outside it, and it is destroyed on
            // dismiss, so each tap builds a fresh one.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .borderRadius(DisplayUtils.dp2px(12f))
                .dismissOnTouchOutside(false)
                .asCustom(
                    NormalConfirmPopup(
                        context,
                        "确认清空${disableGoods.size}件失效商品",
                        confirm = {
                            EventBus.getDefault().post(EventCartClearInvalid())
                        }
                    )
                ).show()
        }
    }

    /**
     * The multi-type adapter routes items of type 2 here.
     */
    override val itemViewType: Int = 2
}
