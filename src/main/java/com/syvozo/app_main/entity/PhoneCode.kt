/*
 * Immutable phone record whose four properties are all nullable and have no defaults.
 */
package com.syvozo.app_main.entity

data class PhoneCode(
    val description: String?,
    val phone: String?,
    val phoneCode: String?,
    val phoneId: Int?
)
