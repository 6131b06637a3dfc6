/*
 * Holds a user ID, cart IDs, address latitude and longitude as strings, and selected coupons that
 * default to null.
 */
package com.syvozo.takeout.entity

data class MultiOrderVerifyBody(
    val userId: String?,  // 用户Id
    val cartIds: List<String>?,  // 购物车Id
    val lat: String?,  // 用户地址纬度
    val lon: String?,   // 用户地址经度
    val selectedCouponCodes: List<SelectedCoupon>? = null   // 用户选择的优惠券code
)
