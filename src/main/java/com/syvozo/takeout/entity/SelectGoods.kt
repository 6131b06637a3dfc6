/*
 * Carries the cart ids, a check value, coordinates and user id, all nullable.
 */
package com.syvozo.takeout.entity

data class SelectGoods(
    val cartIds: List<String>?,
    val check: String?,
    val lat: String?,
    val lon: String?,
    val userId: String?
)
