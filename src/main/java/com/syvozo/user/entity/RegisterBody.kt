/*
 * Registration payload of captcha, mobile, password and device details; deviceType is an Int here,
 * but a String in OneKeyLoginBody.
 */
package com.syvozo.user.entity

data class RegisterBody(
    val captcha: String?,
    val deviceId: String?,
    val deviceType: Int?,
    val mobile: String?,
    val originType: Int?,
    val phoneType: String?,
    val lat: Double? = 0.0,
    val lon: Double? = 0.0,
    val registerAddress: String? = "",
    val password: String?
)
