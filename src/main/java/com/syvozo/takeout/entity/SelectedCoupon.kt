/*
 * Pairs a nullable coupon or envelope code with a nullable shop id.
 */
package com.syvozo.takeout.entity

data class SelectedCoupon(
    val couponOrEnvelopeCode: String?,
    val shopId: String?
)
