/*
 * Callbacks the presenter uses to deliver the order detail, the cancel reasons and a completed
 * cancellation.
 */
package com.syvozo.takeout.ui.order.detail.cancel

import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.entity.CancelReason
import com.syvozo.takeout.entity.OrderDetail

interface CancelOrderView : IView {
    fun onSuccess()
    fun reasonList(data: MutableList<CancelReason>)
    fun getOrderDetailSuccess(data: OrderDetail)
}
