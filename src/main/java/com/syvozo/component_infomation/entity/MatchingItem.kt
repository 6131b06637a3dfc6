/*
 * Holds one selectable matching option whose checked flag is its only mutable field.
 */
package com.syvozo.component_infomation.entity

data class MatchingItem(
    val id: String? = null,
    val matching: String? = "",
    val clickIconRes: Int = 0,
    val iconRes: Int = 0,
    val clickIcon: String? = null,
    val icon: String? = null,
    var checked: Boolean = false
)
