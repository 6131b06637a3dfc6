package com.syvozo.component_infomation.entity

/**
 * 转让门店
 */

data class TurnShopItem(
    val address: String?,
    val audit: String?,
    val builtUpArea: String?,
    val cityName: String?,
    val cover: String?,
    val houseName: String?,
    val id: String?,
    val isRecommend: Boolean,
    val isShelf: Boolean,
    val rent: Double = 0.0
)
