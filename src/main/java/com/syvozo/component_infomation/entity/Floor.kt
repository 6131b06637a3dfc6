/*
 * Holds the floor and highest-floor option lists; either may be null.
 */
package com.syvozo.component_infomation.entity

data class Floor(
    val floors: List<FilterValue>?,
    val highests: List<FilterValue>?
)
