/*
 * Holds a coupon's code, ID, value and threshold with display text; couponType is private.
 */
package com.syvozo.takeout.entity

data class CouponMo(
    val couponCode: String?,
    val couponId: Int?,
    private val couponType: Int?,
    val parValue: Int?,
    val parValueForShow: String?,
    val useThreshold: Int?,
    val useThresholdForShow: String?
)
