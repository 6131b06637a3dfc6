/*
 * Pairs a possibly null list of recommended shops with a flag for showing them.
 */
package com.syvozo.takeout.entity

data class RecommendShopData(
    val recommendShopList: List<RecommendShop>?,
    val showRecommendShop: Boolean
)
