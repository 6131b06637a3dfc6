/*
 * Holds one city coupon's details and reads its integer status codes: useStatus 2 means used,
 * expireStatus 2 means in effect.
 */
package com.syvozo.ecard.entity

data class CityCouponDetail(
    val cityCouponPublishId: Int?,
    val couponCode: String?,
    val couponId: Int?,
    val couponName: String?,
    val expireStatus: Int?,
    val expireTime: String?,
    val qrCode: String?,
    val startTime: String?,
    val useStatus: Int?,
    val useRules: String
) {
    fun hasUsed(): Boolean {
        return useStatus == 2
    }

    fun inDue(): Boolean {
        return expireStatus == 2
    }

    fun getStatusName(): String {
        // An expireStatus of 1 reads as not yet in effect and 2 as in effect; any other value,
        // null included, reads as expired.
        return if (expireStatus == 1) "未生效" else if (expireStatus == 2) "生效中" else "已失效"
    }
}
