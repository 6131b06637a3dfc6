/*
 * One step of an order's progress, with raw and display-ready time strings.
 */
package com.syvozo.takeout.entity

data class OrderProcessItem(
    val description: String?,
    val statusForShow: String?,
    val time: String?,
    val timeForShow: String?
)
