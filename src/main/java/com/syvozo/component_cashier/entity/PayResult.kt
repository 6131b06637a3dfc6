package com.syvozo.component_cashier.entity

/**
 * The status codes 1, 2 and 3 match PayStatus.value.
 */
data class PayResult(
    //1 支付中 2支付成功 3支付失败
    val status: Int
)
