package com.syvozo.takeout.ui.order.enums

/**
 * Des: 订单状态
 */
enum class OrderState(val value: Int) {
    /**
     * Codes rise in steps of ten and skip 70, so compare by value.
     */
    ORDER_CREATED(10),//订单已提交,等待支付
    ORDER_PAID(20),//订单已支付,等待商家接单
    ORDER_MERCHANT_ACCEPT(30),//订单商家已接单
    ORDER_RIDER_ACCEPT(40),//骑手接单,等待骑手取货
    ORDER_RIDER_ARRIVED(50),//骑手已到店
    ORDER_RIDER_GOT_FOOD(60),//骑手已取货,等待配送
    ORDER_SELF_PENDING_TAKE(80),//待自取
    ORDER_FINISHED(90),//已完成
    ORDER_CANCELED(100),//已取消
}
