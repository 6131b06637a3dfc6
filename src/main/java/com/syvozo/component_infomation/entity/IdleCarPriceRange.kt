/*
 * Describes one selectable idle-car price band; only checked is mutable, and it starts false.
 */
package com.syvozo.component_infomation.entity

data class IdleCarPriceRange(
    val describeV: String?,
    val id: Int?,
    val max: Long?,
    val min: Long?,
    val rangeVal: String?,
    val sort: Int?,
    val title: String?,
    var checked:Boolean = false
)
