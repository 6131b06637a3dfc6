/*
 * Defines the callbacks an order detail screen implements so its presenter can push data and
 * action results to it. These cover cancel reasons, order info, progress and map points, and the
 * results of cancel, delete, call and reorder actions.
 */
package com.syvozo.takeout.ui.order.detail

import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.entity.CancelReason
import com.syvozo.takeout.entity.LatLon
import com.syvozo.takeout.entity.OrderDetail
import com.syvozo.takeout.entity.OrderProcessItem

interface IOrderDetailView : IView {

    fun showCancelReason(data: List<CancelReason>)
    fun callPhone(data: String)
    fun cancelOrderSuccess(orderNo: String)
    fun deleteOrderSuccess(orderNo: String)
    fun oneMoreOrderSuccess(shopId: String?)
    fun showOrderInfo(orderDetail: OrderDetail)
    fun showOrderProgress(data: List<OrderProcessItem>)
    fun showPoints(orderDetail: OrderDetail, rider: LatLon? = null)
}
