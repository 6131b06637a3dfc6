/*
 * Coupon kinds, each with a Chinese description and a numeric type code string.
 */
package com.syvozo.takeout.enums

enum class CouponType(private val des: String, val type: String) {
    TYPE_NORMAL_COUPON("普通优惠券", "1"),
    TYPE_CITY_COUPON("城市消费券", "2"),
    TYPE_RED_PACKET("红包", "3");
}
