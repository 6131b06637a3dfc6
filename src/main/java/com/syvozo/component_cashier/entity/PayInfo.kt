/*
 * Holds cashier desk figures: amounts in fen and a countdown in seconds.
 */
package com.syvozo.component_cashier.entity

data class PayInfo(
    //实际支付总金额（分）
    val actualPayAmount: Int,
    //钱包余额（分）
    val balance: Int,
    //倒计时支付剩余时长（秒）
    val deadlinePayTimeDuration: Int
)
