/*
 * Holds one saved delivery address and builds display text from its tag and gender codes.
 */
package com.syvozo.takeout.entity

data class DeliveryAddress(
    val address: String?,
    val addressId: String?,
    val addressName: String?,
    val distance: String?,
    val gender: String?,
    val houseNumber: String?,
    val lat: Double,
    val lon: Double,
    val overDistance: Boolean,
    val phone: String?,
    val regionId: String?,
    val regionName: String?,
    val tag: String?,
    private val traderName: String?,
    val userId: String?,
    var checked: Boolean
) {
    /**
     * Maps tag "1", "2" or "3" to home, company or school; null or any other code gives an empty
     * string.
     */
    val tagName: String get() {
        return when (tag) {
            "1" -> "家"
            "2" -> "公司"
            "3" -> "学校"
            else -> ""
        }
    }

    private val isMale: Boolean
        get() = gender == "1"

    /**
     * Only gender "1" gets 先生; null or any other value gets 女士.
     */
    val contactName: String get() {
        return if (isMale) "$traderName 先生" else "$traderName 女士"
    }
}
