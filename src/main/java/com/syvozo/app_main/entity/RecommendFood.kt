package com.syvozo.app_main.entity

/**
 * Every field is nullable with a zero or empty default, so readers must still handle null. Prices
 * and the delivery fee each come as a number plus a ForShow string, and nothing here keeps the two
 * in step.
 */
data class RecommendFood(
    //预估配送费
    val deliveryEstimatedPrice: Int? = 0,
    //预估配送费
    val deliveryEstimatedPriceForShow: String? = "",
    //商品默认分类id
    val foodDefaultCategoryId: Int? = 0,
    //商品id
    val foodId: Int? = 0,
    //商品标签id
    val foodLabelId: Int? = 0,
    //商品标签图
    val foodLabelPic: String? = "",
    //商品名
    val foodName: String? = "",
    //最低价格
    val minPrice: Double? = 0.0,
    //最低价格
    val minPriceForShow: String? = "",
    //是否开启多属性
    val multiAttr: Int? = 0,
    //是否开启多规格
    val multiSpec: Int? = 0,
    //原价格
    val originalPrice: Double? = 0.0,
    //原价格
    val originalPriceForShow: String? = "",
    //商品主图
    val pic: String? = "",
    //价格
    val currentPrice: Double? = 0.0,
    //价格
    val currentPriceForShow: String? = "",
    //销量
    val saled: Int? = 0,
    //商品评分
    val score: Double? = 0.0,
    //商家id
    val shopId: Int? = 0,
    //商家名
    val shopName: String? = "",
    //状态
    val status: Int? = 0,
    //单位
    val unit: String? = "",

    )
