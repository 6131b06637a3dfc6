/*
 * Refund details for an order: the ForShow strings hold display text, while refundSource and
 * refundStatus stay numeric codes. Every field may be null, so callers must handle missing data.
 */
package com.syvozo.takeout.entity

data class OrderRefundDetail(
    val boxAmountForShow: String?,
    val deliveryAmountForShow: String?,
    val description: String?,
    val foodAmountForShow: String?,
    val foodList: List<OrderFood>?,
    val processNo: String?,
    val refundAmountForShow: String?,
    val refundMethod: String?,
    val refundReason: String?,
    val refundSource: Int?,
    val refundStatus: Int?,
    val refundStatusForShow: String?
)
