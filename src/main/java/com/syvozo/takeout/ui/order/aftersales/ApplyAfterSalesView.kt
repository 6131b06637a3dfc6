/*
 * Callbacks the after-sales presenter invokes on its view after each request succeeds: upload,
 * reason list, order detail, submission and refund calculation.
 */
package com.syvozo.takeout.ui.order.aftersales

import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.entity.AfterSalesReason
import com.syvozo.takeout.entity.OrderDetail

interface ApplyAfterSalesView : IView {

    fun uploadSuccess(data: List<String>)

    fun getAfterSaleReasonSuccess(data: ArrayList<AfterSalesReason>)

    fun getOrderDetailSuccess(data: OrderDetail)

    fun submitSuccess()

    fun calculateSuccess(data: String)
}
