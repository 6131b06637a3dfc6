package com.syvozo.component_cashier.entity

/**
 * Describe:支付结果
 */
enum class PayStatus(private val des: String, val value: Int) {
    /**
     * 支付中
     */
    PAYING("支付中", 1),

    /**
     * 支付成功
     */
    PAY_SUCCESS("支付成功", 2),

    /**
     * 支付失败
     */
    PAY_FAIL("支付失败", 3)
}
