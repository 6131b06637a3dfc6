package com.syvozo.takeout.entity

/**
 * Numeric prices and their display strings are stored separately; nothing here derives one from
 * the other.
 */
data class Sku(
    val originalPrice: Double?,//原价
    val originalPriceForShow: String?,//展示价
    val currentPrice: Double?,//当前价格
    val currentPriceForShow: String?,//展示价
    val skuCode: String?,//skucode
    val skuId: String?,//库存id
    val spec: String?//规格
)
