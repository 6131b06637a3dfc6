/*
 * Event naming an order number and an action code: refresh (0) or remove (1).
 */
package com.syvozo.takeout.entity

data class EventNotifyOrder(val action: Int, val orderNo: String) {
    companion object {
        const val ACTION_REFRESH = 0
        const val ACTION_REMOVE = 1
    }
}
