/*
 * Holds one order as shown in an order list: amounts, shop, food lines, timestamps and a numeric
 * status. The status, cancelStatus, hasPay and statusText fields are var and can be changed in
 * place. getState reads status on each call, so a change to status also changes the state it
 * returns.
 */
package com.syvozo.takeout.entity

import com.syvozo.takeout.ui.order.enums.OrderState

data class OrderListItem(
    val actualPayAmount: Double?,
    var cancelStatus: String,
    val complaintStatus: Int,
    val actualPayAmountForShow: String?,
    val completedTime: String?,
    val buyerCommentStatus: Int,
    val merchantCompleteTime: String?,
    val deadlinePayTime: String?,
    val estimateUserPickedUpTime: String?,
    val deliveryType: Int?,
    val foodList: ArrayList<OrderFood>?,
    val orderNo: String?,
    val shopId: Int,
    // 是否支付
    var hasPay: Int = 0,
    val merchantUserId: Int ?= 0,
    val shopLogoPic: String?,
    val shopName: String?,
    var status: Int,
    val totalAmount: Double?,
    val totalQuantity: Int?,
    val type: Int?,
    var statusText: String?,
    val userPickedUpTime: String?
) {
    companion object {
        const val LAYOUT_TYPE_DEFAULT = 0
        const val LAYOUT_TYPE_CONTACT = 1
        const val LAYOUT_TYPE_WAIT_PAY = 2
        const val LAYOUT_TYPE_FINISH = 3
        const val LAYOUT_TYPE_CANCEL = 4
        const val LAYOUT_TYPE_WAIT_TAKE = 5
    }

    /**
     * True only when type is exactly 2; a null type or any other value gives false.
     */
    val isSelfTake get() = type == 2

    /**
     * Maps the status codes 10 to 100, in steps of ten, to an OrderState; unlisted codes such as
     * 70 or 0 fall back to ORDER_CREATED, the same as 10.
     */
    fun getState(): OrderState {
        return when (status) {
            10 -> OrderState.ORDER_CREATED
            20 -> OrderState.ORDER_PAID
            30 -> OrderState.ORDER_MERCHANT_ACCEPT
            40 -> OrderState.ORDER_RIDER_ACCEPT
            50 -> OrderState.ORDER_RIDER_ARRIVED
            60 -> OrderState.ORDER_RIDER_GOT_FOOD
            80 -> OrderState.ORDER_SELF_PENDING_TAKE
            90 -> OrderState.ORDER_FINISHED
            100 -> OrderState.ORDER_CANCELED
            else -> OrderState.ORDER_CREATED
        }
    }
}
