/*
 * Summary fields for one phone book list entry, with coordinates kept as strings.
 */
package com.syvozo.component_infomation.entity

data class PhoneBookItem(
    val address: String?,
    val cover: String?,
    val id: String?,
    val latitude: String?,
    val longitude: String?,
    val phone: String?,
    val title: String?
)
