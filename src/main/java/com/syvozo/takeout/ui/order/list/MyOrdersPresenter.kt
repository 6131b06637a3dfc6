/*
 * Loads, searches and pages the user's order list, and fetches single order details and re-orders
 * for a MyOrdersView. Each request follows the same path: show loading on the view, register the
 * subscription through addDisposable, apply RxScheduler.sync(), then report through AppCallback's
 * success, fail and finish. The paging state in mOrderData links calls to getOrderList: a refresh
 * resets it, each request takes its page from it, and each successful response replaces it. The
 * other requests read only its hasMore flag when they restore the view.
 */
package com.syvozo.takeout.ui.order.list

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.entity.PageData
import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.api.AppCallback
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.entity.OrderDetail
import com.syvozo.takeout.entity.OrderListItem
import com.syvozo.takeout.route.RouteProvider
import com.syvozo.takeout.ui.order.enums.OrderState

class MyOrdersPresenter : TakeoutBasePresenter<MyOrdersView>() {

    /**
     * Paging state for the list; holds the last page returned by the server, so hasMore always
     * reflects the most recent successful load.
     */
    private var mOrderData = PageData<OrderListItem>()

    /**
     * Re-orders an existing order; the user id is sent as an Int, or as null when the user has no
     * id.
     */
    fun getOneMoreOrder(orderNo: String) {
        mView?.showLoading(IView.LoadType.DIALOG)
        api.getOneMoreOrder(hashMapOf("userId" to RouteProvider.user.userId?.toInt(), "orderNo" to orderNo))
            .doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    mView?.showContent(mOrderData.hasMore)
                    mView?.oneMoreOrderSuccess()
                }

                // On failure, finish restores the content view that the loading dialog replaced;
                // on success, success has already done this.
                override fun finish(success: Boolean) {
                    if (!success) mView?.showContent(mOrderData.hasMore)
                }

                override fun fail(exception: ApiException?) {
                    mView?.toastMessage(exception?.message.toString())
                }

            })
    }

    /**
     * Loads one page of orders; with isRefresh it starts again from the first page, otherwise it
     * continues from the last successful page.
     */
    fun getOrderList(isRefresh: Boolean) {

        // Runs only while a view is attached, because the endpoint choice and its parameters come
        // from view getters.
        mView?.apply {
            if (isRefresh) {
                // Reset must run before next() below, so that a refresh requests the first page
                // rather than the one after the last load.
                mOrderData.reset()
            }
            val apiObservable =
                if (isSearch()) {
                    api.searchOrder(mOrderData.next(), getSearchKeyword(), RouteProvider.user.userId)
                } else {
                    api.getMyOrderList(getOrderType(), mOrderData.next(), RouteProvider.user.userId)
                }
            apiObservable.doOnSubscribe { this@MyOrdersPresenter.addDisposable(it) }
                .map {
                    it.data.forEach { orderListItem ->
                        orderListItem.statusText = setItemStatusText(orderListItem)
                    }
                    it
                }.compose(RxScheduler.sync())
                .subscribe(object : AppCallback<PageData<OrderListItem>>() {
                    override fun fail(exception: ApiException?) {
                        // Only a refresh failure shows the error page; a failed load-more is
                        // silent and keeps the items already shown.
                        if (isRefresh)
                            mView?.showError()
                    }

                    override fun finish(success: Boolean) {
                    }

                    override fun success(data: PageData<OrderListItem>) {
                        // Replacing the whole PageData means the next call to next() is derived
                        // from the page the server just returned.
                        mOrderData = data
                        mView?.onSuccess(isRefresh, data.data)
                        mView?.showContent(mOrderData.hasMore)
                    }

                })
        }
    }

    fun getOrderDetail(orderNo: String) {
        mView?.showLoading(IView.LoadType.DIALOG, "请稍候")
        api.getOrderDetail(orderNo)
            .doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<OrderDetail>() {
                override fun success(data: OrderDetail) {
                    mView?.getOrderDetailSuccess(data)
                }

                // Runs on both success and failure, so the loading dialog is always cleared.
                override fun finish(success: Boolean) {
                    mView?.showContent()
                }

                override fun fail(exception: ApiException?) {
                    mView?.toastMessage(exception?.message.toString())
                }
            })
    }

    /**
     * Maps a status code to its display label; codes not listed give an empty string.
     */
    fun setItemStatusText(item: OrderListItem): String {
        return when (item.status) {
            OrderState.ORDER_CREATED.value -> "待付款"
            OrderState.ORDER_PAID.value -> "商家待接单"
            // For this one status, the label depends on item.type being 1 and item.deliveryType
            // being 2 together; any other combination falls back to the plain label.
            OrderState.ORDER_MERCHANT_ACCEPT.value -> if (item.type == 1 && item.deliveryType == 2) "商家制作配送中" else "商家已接单"
            OrderState.ORDER_RIDER_ACCEPT.value -> "骑手已接单"
            OrderState.ORDER_RIDER_ARRIVED.value -> "骑手已到店"
            OrderState.ORDER_RIDER_GOT_FOOD.value -> "骑手配送中"
            OrderState.ORDER_SELF_PENDING_TAKE.value -> "待自取"
            OrderState.ORDER_FINISHED.value -> "已完成"
            OrderState.ORDER_CANCELED.value -> "已取消"
            else -> ""
        }
    }

}
