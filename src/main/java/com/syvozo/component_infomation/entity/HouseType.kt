/*
 * Holds three nullable FilterValue lists, grouped as one filter's option sets.
 */
package com.syvozo.component_infomation.entity

data class HouseType(
    val guards: List<FilterValue>?,
    val halls: List<FilterValue>?,
    val rooms: List<FilterValue>?,
)
