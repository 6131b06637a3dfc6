/*
 * Order shortcut item where count, starting at 0, is the only mutable field; the companion holds
 * type codes 0 to 2.
 */
package com.syvozo.app_main.entity

class MyOrderFunctionItem(
    val icon: Int,
    val title: String,
    val type: Int,
    var count: Int = 0
) {
    companion object {
        const val TYPE_ORDER_ALL = 0
        const val TYPE_ORDER_WAIT_COMMENT = 1
        const val TYPE_ORDER_CANCEL_REFUND = 2
    }
}
