/*
 * The cart screen's view contract: callers push in cart data, delete and count-change results,
 * errors and recommendations, and read back the checked food ids, shop ids and delivery address.
 */
package com.syvozo.takeout.ui.cart.cart

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.torroria.uires.entity.AddressData
import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.entity.EventCartCountChange
import com.syvozo.takeout.entity.UnifiedCartData

interface IUnifiedCartView : IView {

    fun showCartData(data: UnifiedCartData, refresh: Boolean)

    /**
     * A single call reports both outcomes, with success telling them apart and checkedIds allowed
     * to be null.
     */
    fun deleteSuccess(checkedIds: List<String>?, success: Boolean)

    fun getAllCheckedFoods(): List<String>

    fun popupError(message: String?)

    fun changeCountSuccess(event: EventCartCountChange)

    fun showRecommend(data: List<MultiItemEntity>)

    fun getCheckedShopIds(): List<String>

    val deliveryAddress: AddressData?

    fun canSettle(shopId: String? = null)
}
