/*
 * Carries one goods result from a search: the food, its shop, prices as numbers and as display
 * strings, sales count and a highlight word.
 */
package com.syvozo.takeout.entity

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "score" fills ratingScore; in Kotlin construction deliveryType defaults to 0 and
 * ratingScore to 0.0.
 */
data class SearchGoods(
    var foodId: String?,
    var foodName: String?,
    var pic: String?,
    var saled: Int?,
    var foodDefaultCategoryId: Int,
    var shopId: String?,
    var shopLogoPic: String?,
    var shopName: String?,

    val deliveryPriceForShow: String?,
    var originalPrice: Double?,
    val originalPriceForShow: String?,
    val currentPrice: Double?,
    val currentPriceForShow: String?,
    val deliveryEstimatedPriceForShow: String?,
    var highlightWord: String,

    val deliveryType: Int = 0,
    @SerializedName("score")
    val ratingScore: Double? = 0.0

)
