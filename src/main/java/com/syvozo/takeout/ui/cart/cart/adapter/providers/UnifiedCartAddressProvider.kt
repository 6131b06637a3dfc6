/*
 * Binds the cart's header row that shows where the order will be delivered. It shows the delivery
 * address name, or the user's address when no delivery address has a name, and opens the address
 * selection screen on tap.
 */
package com.syvozo.takeout.ui.cart.cart.adapter.providers

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.uires.entity.AddressData
import com.torroria.uires.utils.getDeliveryAddress
import com.torroria.uires.utils.getUserAddress
import com.torroria.uires.utils.withLogin
import com.syvozo.takeout.R

class UnifiedCartAddressProvider : BaseItemProvider<MultiItemEntity>() {

    override val layoutId: Int = R.layout.takeout_item_unified_cart_address_title

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        with(helper.getView<TextView>(R.id.tv_address_title)) {
            // This call with no arguments resolves to the private member below, not the imported
            // one, so both reads go through the fallback. The prompt text appears only when
            // neither address has a name.
            text = if (getDeliveryAddress()?.addressName.isNullOrEmpty()) {
                "请选择配送地址"
            } else {
                "配送至：${getDeliveryAddress()?.addressName}"
            }
            setOnClickListener {
                ARouter.getInstance()
                    .build("/takeout/SelectAddressActivity")
                    .withLogin()
                    .navigation()
            }
        }
    }

    /**
     * The multi-type adapter routes items whose type is 0 to this provider, so this value must
     * match the type the header item reports.
     */
    override val itemViewType: Int = 0

    // Falls back to the user's address when no delivery address has been chosen
    private fun getDeliveryAddress(): AddressData? {
        // Passing a context selects the imported top-level function.
        return if (getDeliveryAddress(AppUtils.getInstance())?.addressName.isNullOrEmpty())
            getUserAddress(AppUtils.getInstance())
        else getDeliveryAddress(AppUtils.getInstance())
    }
}
