/*
 * Holds a list of shop id strings in one wrapper object.
 */
package com.syvozo.takeout.entity

data class ShopIdsBody(
    val shopIds: List<String>
)
