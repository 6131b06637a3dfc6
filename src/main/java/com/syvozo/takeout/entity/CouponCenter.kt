/*
 * Holds a coupon icon and show flag; picUrl resolves the icon to a full URL on each read.
 */
package com.syvozo.takeout.entity

import com.syvozo.takeout.route.RouteProvider

data class CouponCenter(
        val icon: String,
        val showCoupon: Boolean
) {
    val picUrl: String
        get() = RouteProvider.main.getWholePicUrl(icon)
}
