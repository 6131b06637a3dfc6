/*
 * Immutable value pairing a display name with an integer icon and type.
 */
package com.syvozo.app_main.entity

data class MoreItem(val name: String, val icon: Int, val type: Int)
