/*
 * Contract the refund detail screen fulfils so its presenter can push detail, progress steps,
 * cancellation results and a service number to it.
 */
package com.syvozo.takeout.ui.order.detail.refund

import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.entity.OrderProcessItem
import com.syvozo.takeout.entity.OrderRefundDetail

interface IOrderRefundView : IView {

    val fromCancel: Boolean

    fun showDetail(data: OrderRefundDetail)

    fun showRefundProgress(data: MutableList<OrderProcessItem>)

    fun cancelSuccess()

    fun callPhone(data: String)
}
