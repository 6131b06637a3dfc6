/*
 * Request payload for one-key login, with latitude and longitude defaulting to 0.0 and the address
 * to empty.
 */
package com.syvozo.user.entity

/**
 * clientId is the only non-nullable field, so every caller must supply it.
 */
data class OneKeyLoginBody(
    val accessToken: String?,
    val deviceId: String?,
    val deviceType: String?,
    val originType: Int?,
    val phoneType: String?,
    val lat: Double? = 0.0,
    val lon: Double? = 0.0,
    val registerAddress: String? = "",
    val clientId: String
)
