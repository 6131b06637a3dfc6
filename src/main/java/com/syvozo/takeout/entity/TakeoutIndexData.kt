package com.syvozo.takeout.entity

/**
 * 首页配置数据
 */
data class TakeoutIndexData(
        val couponCenter: CouponCenter,
        val recommendShop: RecommendShopData,
        val shopCategory: List<ShopCategory>
)
