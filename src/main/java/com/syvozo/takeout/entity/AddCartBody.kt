package com.syvozo.takeout.entity

/**
 * @desc: 加入购物车参数
 */
data class AddCartBody(
    val userId: String?, // 用户ID
    val shopId: String?, // 商店ID
    val foodId: String?, // 食物id
    val skuId: String?, // 食物规格id
    val foodAttr: String?, // 食物的属性
    val foodSpec: String?, // 食物的规格
    val price: Double?,
    val quantity: Int?, // 购买的数量
)
