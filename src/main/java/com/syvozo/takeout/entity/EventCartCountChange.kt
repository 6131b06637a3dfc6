/*
 * Event payload carrying a cart line's new quantity and its adapter position.
 */
package com.syvozo.takeout.entity

data class EventCartCountChange(
    val adapterPosition: Int,
    val shopId: String?,
    val cartId: String?,
    val newCount: Int
)
