/*
 * Presents a cart summary as adapter item type 4, exposing whether settlement is allowed and which
 * shops have checked items.
 */
package com.syvozo.takeout.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class UnifiedCartData(
    val cartShopList: List<ShopCartData>?,
    val concedeAmountForShow: String?,
    val countAmountForShow: String?,
    private val isSettle: String?
) :
    MultiItemEntity {
    override val itemType: Int
        get() = 4

    fun canSettle(): Boolean {
        return isSettle == "1"
    }

    val selectMerchants: List<ShopCartData> get() {
        val list = mutableListOf<ShopCartData>()
        cartShopList?.forEach { shopCart ->
            shopCart.cartItemMoList.find { it.isChecked(false) }?.let {
                list.add(shopCart)
            }
        }
        return list
    }
}
