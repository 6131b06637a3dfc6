/*
 * View contract through which MyOrdersPresenter reads the list type and search keyword and reports
 * results back.
 */
package com.syvozo.takeout.ui.order.list

import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.entity.OrderDetail
import com.syvozo.takeout.entity.OrderListItem

interface MyOrdersView : IView {

    fun onSuccess(isRefresh: Boolean, data: List<OrderListItem>)

    fun getOrderDetailSuccess(data: OrderDetail)

    fun getOrderType(): Int

    fun getSearchKeyword(): String

    fun isSearch(): Boolean

    fun oneMoreOrderSuccess()
}
