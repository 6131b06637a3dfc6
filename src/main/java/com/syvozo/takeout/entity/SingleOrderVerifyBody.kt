/*
 * Bundles user, cart item ids, shop and coordinates; delivery mode and coupon code default to
 * null.
 */
package com.syvozo.takeout.entity

data class SingleOrderVerifyBody(
    val userId: String?,
    val cartIds: List<String>?,
    val deliveryMode: String? = null,//配送模式
    val shopId: String?,
    val lat: String?,
    val lon: String?,
    val selectedCouponCode: String? = null,
)
