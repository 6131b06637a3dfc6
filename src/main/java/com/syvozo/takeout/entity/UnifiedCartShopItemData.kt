/*
 * Carries one shop's cart totals, fee display strings and settlement flags for a multi-type list
 * adapter, deriving the row type from the shop status so open and unavailable shops can use
 * different layouts.
 */
package com.syvozo.takeout.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class UnifiedCartShopItemData(
    val couponMoList: List<Any>?,
    val deliveryMinOrderPriceForShow: String?,
    val boxAmountForShow:String,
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
    val shopStatus: String = "1",
    private val bookSwitch: String
) : MultiItemEntity {
    /**
     * Status "1" gives type 1; every other value, closed or unknown, gives type 3.
     */
    override val itemType: Int
        get() = if (isEnable()) 1 else 3

    fun isEnable(): Boolean {
        return shopStatus == "1"
    }

    /**
     * Only an exact "1" enables booking.
     */
    fun canBooking(): Boolean {
        return bookSwitch == "1"
    }
}
