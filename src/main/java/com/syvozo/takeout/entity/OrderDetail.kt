/*
 * Holds one order's detail, mostly display-ready strings, and derives from its raw codes the
 * labels, flags and rows the order screens show. The orderState getter maps the integer status
 * onto OrderState, and getMerchantStatusTextForShow builds on that result, while isPaidOrder
 * compares status with the OrderState values directly. getDeliveryInfo picks its rows by type and
 * calls the private getDeliveryTypeForShow. urgeTimeForShow is the only mutable field, and
 * canReminder reads it together with numberOfTimes.
 */
package com.syvozo.takeout.entity

import com.torroria.appcore.utils.ext.show2Num
import com.torroria.appcore.utils.format.FormatFactory
import com.syvozo.takeout.ui.order.enums.DeliveryType
import com.syvozo.takeout.ui.order.enums.OrderState

data class OrderDetail(
    val submitTimeForShow: String?,
    val paySuccessedTimeForShow: String?,
    val riderName: String?,
    val riderPhone: String?,
    val actualPayAmountForShow: String?,
    val actualPayAmount: Double,
    val addressLat: Double,
    val addressLon: Double,
    val boxAmountForShow: String?,
    val buyerCommentStatus: String?,
    private val cancelType: Int?,
    //退款状态 0：未退款；1：退款中；2：退款成功；3：退款失败；4：已撤销
    val cancelStatus: String,
    //售后状态 1：退款中；2：退款成功；3：退款失败；其他：无退款
    val complaintStatus: String?,
    val completedTime: String?,
    val deliveryAddress: String?,
    val foodAmountForShow: String?,
    private val deliveryAmount: Int,
    val deliveryReductionAmount: Int,
    val deliveryAmountForShow: String?,
    val deliveryReductionAmountForShow: String?,
    val deliveryType: Int?,
    val discountAmountForShow: String?,
    val estimateUserPickedUpTime: String?,
    val estimateUserPickedUpTimeForShow: String?,
    val foodList: List<OrderFood>?,
    val mobile: String?,
    val nickname: String?,
    val orderNo: String?,
    val paySuccessedTime: String?,
    val payType: String?,
    val phone: String?,
    val redEnvelopeAmountForShow: String?,
    val refundAmountForShow: String?,
    val refundAmount: Double,
    val afterSalesRefundAmountForShow: String?,
    val refundStatus: String?,
    val remarks: String?,
    val reserveMobileForUserPickedUp: String?,
    val shopAddress: String?,
    val shopId: String?,
    val shopLat: Double,
    val shopLon: Double,
    val shopLogoPic: String?,
    val shopName: String?,
    val shopPhone: String?,
    val status: Int,
    val statusDescribeText: String?,
    val statusForShow: String?,
    val statusSpecial: String?,
    val submitTime: String?,
    val tablewareForShow: String?,
    val totalAmountForShow: String?,
    val totalDiscountAmountForShow: String?,
    val traderName: String?,
    val type: Int?,
    val userId: String?,
    val deadlinePayTime: String?,
    val remainingPaymentTime: Int,
    val numberOfTimes: Int,
    var urgeTimeForShow: Int,
    val bookDeliveryFinishTimeForShow: String?
) {
    // True only while numberOfTimes is 0 or 1 and urgeTimeForShow has counted down to zero or
    // below; e.g. numberOfTimes 1 with urgeTimeForShow 30 gives false.
    fun canReminder(): Boolean {
        return numberOfTimes < 2 && urgeTimeForShow <= 0
    }

    // Needs both a cancelStatus other than "0" (not refunded, per its field comment) and a
    // positive refundAmount; a refundAmount of 0.0 yields false whatever the status.
    fun hasCancelRefund(): Boolean {
        return cancelStatus != "0" && refundAmount > 0
    }

    // Parses completedTime with the pattern yyyy-MM-dd HH:mm:ss and adds 86,400,000 ms, which
    // still fits in Int before joining the Long; e.g. completed at 10:00, it turns true just after
    // 10:00 the next day. A null completedTime gives false.
    fun isOverTime(): Boolean {
        return completedTime?.let {
            //完成时间加上24小时
            System.currentTimeMillis() > FormatFactory.DATE.parseDate(it, "yyyy-MM-dd HH:mm:ss")
                .time + 24 * 3600 * 1000
        } ?: false
    }

    // A null complaintStatus, or any code other than 1 to 3, reads as no refund.
    fun getAfterSaleStatusForShow(): String {
        return when(complaintStatus) {
            "1" -> "退款中"
            "2" -> "退款成功"
            "3" -> "退款失败"
            else -> "无退款"
        }
    }

    // Code "0" has no branch here, so it lands in the unknown label together with null and any
    // other unlisted code.
    fun getCancelStatusForShow(): String {
        return when(cancelStatus) {
            "1" -> "退款中"
            "2" -> "退款成功"
            "3" -> "退款失败"
            "4" -> "已撤销"
            else -> "未知"
        }
    }

    // Compares status with each OrderState value in turn; a status matching none is treated as
    // canceled, so callers always get a state.
    val orderState: OrderState get() {
        return when {
            status == OrderState.ORDER_CREATED.value -> OrderState.ORDER_CREATED
            status == OrderState.ORDER_PAID.value -> OrderState.ORDER_PAID
            status == OrderState.ORDER_MERCHANT_ACCEPT.value -> OrderState.ORDER_MERCHANT_ACCEPT
            status == OrderState.ORDER_RIDER_ACCEPT.value -> OrderState.ORDER_RIDER_ACCEPT
            status == OrderState.ORDER_RIDER_ARRIVED.value -> OrderState.ORDER_RIDER_ARRIVED
            status == OrderState.ORDER_RIDER_GOT_FOOD.value -> OrderState.ORDER_RIDER_GOT_FOOD
            status == OrderState.ORDER_SELF_PENDING_TAKE.value -> OrderState.ORDER_SELF_PENDING_TAKE
            status == OrderState.ORDER_FINISHED.value -> OrderState.ORDER_FINISHED
            status == OrderState.ORDER_CANCELED.value -> OrderState.ORDER_CANCELED
            else -> OrderState.ORDER_CANCELED
        }
    }

    // Picks a message by deliveryType first, then by orderState; a null or unlisted deliveryType
    // falls into the platform branch, and any state without a listed message, such as finished,
    // gives an empty string.
    fun getMerchantStatusTextForShow(): String {
        return when (deliveryType) {
            //商家配送
            DeliveryType.MERCHANT.value -> {
                when (orderState) {
                    OrderState.ORDER_PAID -> "等待商家接单"
                    OrderState.ORDER_MERCHANT_ACCEPT -> "商家制作配送中，请耐心等候"
                    else -> {
                        ""
                    }
                }
            }
            //自提
            DeliveryType.SELF.value -> {
                when (orderState) {
                    OrderState.ORDER_PAID -> "等待商家接单"
                    OrderState.ORDER_MERCHANT_ACCEPT -> "商家已接单，请耐心等待商家备货"
                    OrderState.ORDER_SELF_PENDING_TAKE -> "等待自提"
                    else -> {
                        ""
                    }
                }
            }
            //平台配送及其他
            else -> {
                // Only this branch has messages for the three rider stages.
                when (orderState) {
                    OrderState.ORDER_PAID -> "等待商家接单"
                    OrderState.ORDER_MERCHANT_ACCEPT -> "商家已接单，等待骑手接单"
                    OrderState.ORDER_RIDER_ACCEPT -> "骑手正在赶往商家"
                    OrderState.ORDER_RIDER_ARRIVED -> "骑手已到店，正在取货"
                    OrderState.ORDER_RIDER_GOT_FOOD -> "骑手配送中，请耐心等候"
                    else -> {
                        ""
                    }
                }
            }
        }
    }

    // Only the exact string "1" counts; null or any other value means not commented.
    fun hasCommented(): Boolean {
        return buyerCommentStatus == "1"
    }

    // Created orders are never paid; canceled ones count as paid only with a refund, e.g. canceled
    // with refundAmount 0 gives false.
    fun isPaidOrder(): Boolean {
        return status != OrderState.ORDER_CREATED.value && (status != OrderState.ORDER_CANCELED.value || refundAmount > 0)
    }

    // Codes are matched as whole strings, so "BALANCE+WX" gets its own label rather than the WX
    // one; null and unlisted codes show as unknown.
    fun getPayTypeForShow(): String {
        return when (payType) {
            "ALI" -> "支付宝"
            "WX" -> "微信支付"
            "JD" -> "京东"
            "BD" -> "百度"
            "UN" -> "银联"
            "YEE" -> "易宝"
            "KUAIQIAN" -> "快钱"

            "BALANCE" -> "余额支付"
            "BALANCE+WX" -> "余额+微信"
            "BALANCE+ALI" -> "余额+支付宝"
            "PAYPAL" -> "PAYPAL"
            else -> "未知"
        }
    }

    // Rows are chosen by type, 1 for delivery and 2 for pickup, not by deliveryType; any other
    // type returns an empty list.
    fun getDeliveryInfo(): ArrayList<KeyValue> {
        return arrayListOf<KeyValue>().apply {
            when (type) {
                //配送
                1 -> {
                    add(KeyValue("配送方式", getDeliveryTypeForShow()))
                    add(KeyValue("配送时效", bookDeliveryFinishTimeForShow.toString()))
                    // The address goes on the first line, with the contact name and phone on the
                    // second.
                    add(KeyValue("配送地址", "$deliveryAddress\n$traderName $phone"))
                    add(KeyValue("餐具数量", tablewareForShow.toString()))
                    add(KeyValue("备注", remarks.toString()))
                }
                //自提
                2 -> {
                    add(KeyValue("配送方式", "到店自取"))
                    add(KeyValue("预计自取", estimateUserPickedUpTimeForShow.toString()))
                    add(KeyValue("预留电话", reserveMobileForUserPickedUp.toString()))
                    add(KeyValue("店铺名称", shopName.toString()))
                    add(KeyValue("店铺地址", shopAddress.toString()))
                    add(KeyValue("餐具数量", tablewareForShow.toString()))
                    add(KeyValue("备注", remarks.toString()))
                }
            }
        }
    }

    // A null or unlisted deliveryType gives an empty string.
    private fun getDeliveryTypeForShow(): String {
        return when (deliveryType) {
            DeliveryType.PLATFORM.value -> "平台配送"
            DeliveryType.MERCHANT.value -> "商家配送"
            DeliveryType.SELF.value -> "到店自取"
            else -> ""
        }
    }

    // Amounts are treated as hundredths: 500 minus 200 gives "3", 550 minus 0 goes through 5.5f
    // and show2Num, and a reduction at or above the amount gives "0".
    fun getRealDeliveryCost(): String {
        // This local shadows the field of the same name for the rest of the method.
        val deliveryAmount: Int = deliveryAmount - deliveryReductionAmount
        return if (deliveryAmount <= 0) {
            "0"
        } else if (deliveryAmount % 100 == 0) {
            (deliveryAmount / 100).toString()
        } else (deliveryAmount / 100f).show2Num()
    }
}
