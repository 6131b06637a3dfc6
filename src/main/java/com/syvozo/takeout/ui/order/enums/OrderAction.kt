package com.syvozo.takeout.ui.order.enums

/**
 * Des:订单动作
 */
data class OrderAction (
    val title: String,
    val titleColor: Int,
    val icon: Int,
    val action: Action,
    var enable: Boolean = true
)
