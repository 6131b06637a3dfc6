/*
 * Describes one tab as a title, an Int icon and a code.
 */
package com.syvozo.component_infomation.entity

data class TabItem(
    val title: String,
    val icon: Int,
    val code: String
)
