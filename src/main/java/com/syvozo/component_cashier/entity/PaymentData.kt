/*
 * Carries the response of getPaymentData; of its fields, only result is non-nullable.
 */
package com.syvozo.component_cashier.entity

data class PaymentData(
    val code: String?,
    val date: String?,
    val msg: String?,
    val paymentNo: String?,
    val result: String,
    val sign: String?,
    val version: String?
)
