/*
 * Pairs a phone number with its code and id; every field is nullable.
 */
package com.syvozo.takeout.entity

data class PhoneCode(
    val description: String?,
    val phone: String?,
    val phoneCode: String?,
    val phoneId: Int?
)
