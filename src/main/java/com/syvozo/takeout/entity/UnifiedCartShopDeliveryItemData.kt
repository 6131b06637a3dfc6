/*
 * Carries one shop's box amount and delivery fees, as raw and display strings, reported to a
 * multi-type adapter as item type 10.
 */
package com.syvozo.takeout.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class UnifiedCartShopDeliveryItemData(
        val boxAmountForShow: String,
        val deliveryPriceForShow: String?,
        val deliveryPrice: String?,
        val estimateDeliveryOriginalPriceForShow: String?,
        val estimateDeliveryOriginalPrice: String?,
        val shopId: String?

) : MultiItemEntity {
    override val itemType: Int
        get() = 10
}
