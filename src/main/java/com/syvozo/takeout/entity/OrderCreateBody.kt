/*
 * Request body for creating an order, plus checks on it. checkOk shows a toast and returns false
 * at the first missing field, while the other two checks return a result without any message.
 */
package com.syvozo.takeout.entity

import com.torroria.uires.msgwindow.Toaster

data class OrderCreateBody(
    //订单结账地址ID
    val addressId: String? = "",
    //餐具数量
    var boxQuantity: Int,
    //商品清单
    val createOrderDetailMOs: List<CreateOrderFoodItem>?,
    //配送方式
    val deliveryType: Int?,
    //设备类型
    val deviceType: Int?,
    //是否要发票
    val needBill: String?,
    //订单备注
    val remarks: String?,
    //门店ID
    val shopId: String?,
    //订单类型，"2" 时为用户自取单
    val type: String?,
    //购买人ID
    val userId: String?,
    //购物车商品ID集合
    val cartIds: List<String>?,
    val couponOrEnvelopeCode: String?,
    //预计用户自取时间
    var estimateUserPickedUpTime: Long = 0L,
    //用户自取单，预留手机
    val reserveMobileForUserPickedUp: String? = "",
    //是否为预约单
    val bookTag: Int,
    //指定送达日期
    val bookDeliveryFinishTime: String?
) {
    fun checkOk(): Boolean {
        // Type "2" (self pickup) needs a pickup time and a phone; any other type, null included,
        // needs only an address.
        return if (type == "2") {
            // 0L is the default, so it counts as no time chosen.
            if (estimateUserPickedUpTime == 0L) {
                Toaster.show("请选择取餐时间")
                return false
            }
            if (reserveMobileForUserPickedUp.isNullOrEmpty()) {
                Toaster.show("请填写取餐联系电话")
                return false
            }
            true
        } else {
            if (addressId.isNullOrEmpty()) {
                Toaster.show("请选择配送地址")
                return false
            }
            true
        }
    }

    /**
     * Only null fails; an empty string passes.
     */
    fun preDeliveryTimeOk(): Boolean = bookDeliveryFinishTime != null

    /**
     * Zero passes; only negative counts fail.
     */
    fun tableWareCountOk(): Boolean = boxQuantity >= 0
}
