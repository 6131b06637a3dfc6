/*
 * Holds one recommended food shown with the cart. Every field is nullable, and each price is kept
 * both as an integer and as a display string. The class reports a fixed item type so that a
 * multi-type list adapter can place it among other entries.
 */
package com.syvozo.takeout.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CartRecommendFood(
    val boxPrice: Int?,
    val boxPriceForShow: String?,
    val description: String?,
    val foodDefaultCategoryId: String?,
    val foodId: String?,
    val foodLabelId: Int?,
    val foodLabelPic: String?,
    val foodName: String?,
    val foodParams: String?,
    val minOrderCount: Int?,
    val minPrice: Int?,
    val minPriceForShow: String?,
    val multiAttr: Int?,
    val multiSpec: Int?,
    val originalPrice: Int?,
    val originalPriceForShow: String?,
    val pic: String?,
    val currentPrice: Int?,
    val currentPriceForShow: String?,
    val saled:Int?,
    val shopId: String?,
    val source: Int?,
    val status: Int?,
    val stock: Int?,
    val stockType: Int?,
    val unit: String?,
    val shopName: String?,
    val deliveryEstimatedPriceForShow: String?,
    var score: Double? = null
) : MultiItemEntity {
    /**
     * The value is constant, so every instance maps to the same adapter layout whatever its fields
     * hold.
     */
    override val itemType: Int get() {
        return 5
    }
}
