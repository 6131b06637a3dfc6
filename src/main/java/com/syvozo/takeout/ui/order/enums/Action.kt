/*
 * Enumerates the order actions; each constant passes an integer code to its constructor.
 */
package com.syvozo.takeout.ui.order.enums

/**
 * Des: 动作枚举类
 */
enum class Action(value:Int) {
    PAY_ORDER(0), CANCEL_ORDER(1), CONTACT_MERCHANT(2), ONCE_AGAIN(3), REMINDER(4), CONTACT_RIDER(5), AFTER_SALE(6), COMMENT(7)
}
