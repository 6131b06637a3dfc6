/*
 * Holds one shop's cart: its goods, amount strings for display, and string flags where "1" means
 * settleable or open. It can split into a copy with only enabled goods and a copy with only
 * disabled goods, and it maps its fields onto two unified item types. Each split copy comes from a
 * Gson round trip, so removing goods from the copy's list leaves this object's list unchanged.
 */
package com.syvozo.takeout.entity

import com.torroria.rxpanda.utils.GsonUtil

data class ShopCartData(val cartItemMoList: MutableList<CartGoods>,
                        val couponMoList: List<Any>?,
                        val deliveryMinOrderPriceForShow: String?,
                        val boxAmountForShow: String,
                        val deliveryPriceForShow: String?,
                        val deliveryPrice: String?,
                        val estimateDeliveryOriginalPriceForShow: String?,
                        val estimateDeliveryOriginalPrice: String?,
                        val originalAmount: Double?,
                        val originalAmountForShow: String?,
                        val currentAmount: Double?,
                        val currentAmountForShow: String?,
                        val concedeAmountForShow: String?,
                        val marginDeliveryMinOrderPriceForShow: String?,
                        val marginDeliveryMinOrderPrice: Double,
                        var shopId: String,
                        val shopName: String?,
                        val fullReducePlanList: List<String>?,
                        val userId: Int?,
                        val isSettle: String?,
                        val isSettleReason: String?,
                        var shopStatus: String = "1",
                        private val bookSwitch: String) {
    /**
     * Only the exact string "1" counts, so a null or any other value gives false.
     */
    fun canSettle(): Boolean = isSettle == "1"

    fun isEnable(): Boolean = shopStatus == "1"

    /**
     * Writes the same "1"/"0" encoding that isEnable reads back.
     */
    fun setEnable(enable: Boolean) {
        shopStatus = if (enable) "1" else "0"
    }

    /**
     * Returns true for an empty list, because no good fails the check.
     */
    private fun allFoodsEnable(): Boolean {
        cartItemMoList.forEach {
            if (!it.isEnable()) {
                return false
            }
        }
        return true
    }

    /**
     * Also returns true for an empty list, so an empty cart makes getDisAbleObj return this object
     * itself.
     */
    private fun allFoodsDisable(): Boolean {
        cartItemMoList.forEach {
            if (it.isEnable()) {
                return false
            }
        }
        return true
    }

    /**
     * Returns this unchanged when the shop and every good are enabled. Otherwise it returns a copy
     * without the disabled goods, or null if the shop is disabled or nothing remains. Example: an
     * open shop with three goods, one disabled, gives a copy with two.
     */
    fun getEnableObj(): ShopCartData? {
        return if (allFoodsEnable() && isEnable()) {
            this
        } else {
            val newData = GsonUtil.gson().fromJson<ShopCartData>(GsonUtil.gson().toJson(this), ShopCartData::class.java)
            newData.cartItemMoList.removeAll { !it.isEnable() }
            return if (newData.cartItemMoList.isNotEmpty() && isEnable()) {
                newData
            } else {
                null
            }
        }
    }

    /**
     * Returns this when every good is disabled or the shop is closed. Otherwise it returns a copy
     * holding only the disabled goods, or null if there are none.
     */
    fun getDisAbleObj(): ShopCartData? {
        return if (allFoodsDisable() || !isEnable()) {
            this
        } else {
            val newData = GsonUtil.gson().fromJson<ShopCartData>(GsonUtil.gson().toJson(this), ShopCartData::class.java)
            newData.cartItemMoList.removeAll { it.isEnable() }
            if (newData.cartItemMoList.isEmpty()) {
                return null
            }
            // disabled goods are grouped under a separate local shop id
            newData.shopId = "$shopId#local"
            // The copy is marked closed, and each of its goods is given the suffixed id so they
            // match their group's shopId.
            newData.setEnable(false)
            newData.cartItemMoList.forEach { it.shopId = newData.shopId }
            return newData
        }
    }

    fun getUnifiedCartShopDeliveryData(): UnifiedCartShopDeliveryItemData = UnifiedCartShopDeliveryItemData(boxAmountForShow,
            deliveryPriceForShow,
            deliveryPrice,
            estimateDeliveryOriginalPriceForShow,
            estimateDeliveryOriginalPrice,
            shopId)

    /**
     * Builds a new object on every access, and it is the only place bookSwitch leaves this class.
     */
    val unifiedCartShopData get() = UnifiedCartShopItemData(couponMoList,
            deliveryMinOrderPriceForShow,
            boxAmountForShow,
            deliveryPriceForShow,
            deliveryPrice,
            estimateDeliveryOriginalPriceForShow,
            estimateDeliveryOriginalPrice,
            originalAmount,
            originalAmountForShow,
            currentAmount,
            currentAmountForShow,
            concedeAmountForShow,
            marginDeliveryMinOrderPriceForShow,
            marginDeliveryMinOrderPrice,
            shopId,
            shopName,
            fullReducePlanList,
            userId,
            isSettle,
            isSettleReason,
            shopStatus,
            bookSwitch)
}
