/*
 * Drives the order-detail screen. Each public method sends one request through the shared api,
 * registers its subscription with addDisposable, switches threads with RxScheduler.sync(), and
 * hands the result to the nullable view mView. Loading the detail is the main path: the order is
 * shown first, and then the map points are drawn, either directly or after a rider-location
 * lookup. A successful reminder reloads the detail. Errors reach the user through showError,
 * toastError or a toast of the exception message, depending on the call.
 */
package com.syvozo.takeout.ui.order.detail

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.api.AppCallback
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.entity.CancelReason
import com.syvozo.takeout.entity.LatLon
import com.syvozo.takeout.entity.OrderDetail
import com.syvozo.takeout.entity.OrderProcessItem
import com.syvozo.takeout.entity.PhoneCode
import com.syvozo.takeout.route.RouteProvider
import com.syvozo.takeout.ui.order.enums.DeliveryType
import com.syvozo.takeout.ui.order.enums.OrderState

class OrderDetailPresenter : TakeoutBasePresenter<IOrderDetailView>() {

    /**
     * 查询订单信息
     *
     * @param orderNo
     */
    fun getOrderDetail(orderNo: String, notify: Boolean = true) {
        // notify picks a dialog spinner (true, the default) or the state-layout loading view
        // (false); reminder reloads with the default, so it gets the dialog.
        if (notify) {
            mView?.showLoading(IView.LoadType.DIALOG)
        } else {
            mView?.showLoading(IView.LoadType.STATE_LAYOUT)
        }
        api
                .getOrderDetail(orderNo)
                .doOnSubscribe(this@OrderDetailPresenter::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<OrderDetail>() {
                    // The order info is drawn before the points, so the page shows data even while
                    // the rider location is still pending.
                    override fun success(data: OrderDetail) {
                        mView?.showOrderInfo(data)

                        // 骑手已接单且平台配送时先查询骑手位置
                        if (data.status >= OrderState.ORDER_RIDER_ACCEPT.value && data.status < OrderState.ORDER_FINISHED.value && data.deliveryType == DeliveryType.PLATFORM.value) {
                            // The rider position is fetched only when status is at least
                            // ORDER_RIDER_ACCEPT and below ORDER_FINISHED, and delivery is
                            // PLATFORM; a finished order or another delivery type calls showPoints
                            // without a location.
                            getRiderLocation(data)
                        } else {
                            mView?.showPoints(data)
                        }
                        // Loading ends here, right after the detail arrives, without waiting for
                        // getRiderLocation to finish.
                        mView?.showContent(false)
                    }

                    // Left empty; on failure, fail() handles the screen through showError.
                    override fun finish(success: Boolean) {
                    }

                    override fun fail(exception: ApiException?) {
                        showError(exception)
                    }
                })
    }

    /**
     * Takes the loaded detail so the shop coordinates are ready as a fallback; every outcome ends
     * in exactly one showPoints call with a location.
     */
    private fun getRiderLocation(orderDetail: OrderDetail) {
        api.getRiderLocation(orderDetail.orderNo)
                .doOnSubscribe(this@OrderDetailPresenter::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<LatLon>() {
                    override fun success(data: LatLon) {
                        // Both coordinates being zero or negative counts as no position, so (0.0,
                        // 0.0) falls back to the shop; (0.0, 5.0) is still drawn as given because
                        // only one value is non-positive.
                        if (data.lat <= 0.0 && data.lon <= 0.0) {
                            val location = LatLon(orderDetail.shopLat, orderDetail.shopLon)
                            mView?.showPoints(orderDetail, location)
                        } else {
                            mView?.showPoints(orderDetail, data)
                        }
                    }

                    // A failed lookup falls back to the shop location silently, with no error
                    // shown.
                    override fun fail(exception: ApiException?) {
                        val location = LatLon(orderDetail.shopLat, orderDetail.shopLon)
                        mView?.showPoints(orderDetail, location)
                    }

                    override fun finish(success: Boolean) {
                    }
                })
    }

    /**
     * 订单再来一单
     */
    fun getOneMoreOrder(orderNo: String, shopId: String?) {
        // The user id is converted with toInt(), so a null id is sent as null, and an id that is
        // not numeric throws NumberFormatException before the request is made.
        api.getOneMoreOrder(hashMapOf("userId" to RouteProvider.user.userId?.toInt(), "orderNo" to orderNo))
                .doOnSubscribe(this@OrderDetailPresenter::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        // shopId is not sent in the request; it is only passed back unchanged to
                        // the view.
                        mView?.oneMoreOrderSuccess(shopId)
                    }

                    override fun finish(success: Boolean) {

                    }

                    override fun fail(exception: ApiException?) {
                        showError(exception)
                    }
                })
    }

    /**
     *
     * 删除订单
     */
    fun deleteOrder(orderNo: String) {
        mView?.showLoading(IView.LoadType.DIALOG)
        api.deleteOrder(hashMapOf("orderNo" to orderNo))
                .doOnSubscribe(this@OrderDetailPresenter::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        // The view gets the order number back so it can tell which order was
                        // removed.
                        mView?.deleteOrderSuccess(orderNo)
                        mView?.toastMessage("删除成功")
                    }

                    override fun finish(success: Boolean) {

                    }

                    override fun fail(exception: ApiException?) {
                        showError(exception)
                    }
                })
    }

    /**
     * 取消原因
     */
    fun getCancelReason() {
        mView?.showLoading(IView.LoadType.DIALOG)
        // finish clears the loading state whether the request succeeds or fails.
        api.getCancelReason()
                .doOnSubscribe(this@OrderDetailPresenter::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<List<CancelReason>>() {
                    override fun success(data: List<CancelReason>) {
                        mView?.showCancelReason(data)
                    }

                    override fun finish(success: Boolean) {
                        mView?.showContent(false)
                    }

                    override fun fail(exception: ApiException?) {
                        // A null exception or a null message shows nothing; the dialog is still
                        // cleared in finish.
                        if (exception?.message != null) {
                            mView?.toastMessage(exception.message!!)
                        }
                    }
                })
    }

    /**
     * 取消订单
     */
    fun cancelOrder(orderNo: String, cancelReasonId: Int, description: String) {
        mView?.showLoading(IView.LoadType.DIALOG)
        val map = HashMap<String, Any>()
        // cancelType is always the string "1", while cancelReasonId is sent as an Int, because the
        // map holds Any values as given.
        map["cancelType"] = "1"
        map["orderNo"] = orderNo
        map["cancelReasonId"] = cancelReasonId
        map["description"] = description
        api.cancelOrder(map)
                .doOnSubscribe(this@OrderDetailPresenter::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {

                    override fun success(data: Any) {
                        mView?.cancelOrderSuccess(orderNo)
                        // Only a confirmation is shown here; the order is not reloaded after
                        // cancelling.
                        mView?.toastMessage("取消已提交")
                    }

                    override fun finish(success: Boolean) {

                    }

                    override fun fail(exception: ApiException?) {
                        showError(exception)
                    }
                })
    }

    /**
     * 订单进度
     */
    fun queryOrderProgress(orderNo: String) {
        mView?.showLoading(IView.LoadType.DIALOG)
        api.getOrderProgress(orderNo)
                .doOnSubscribe(this@OrderDetailPresenter::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<List<OrderProcessItem>>() {
                    override fun success(data: List<OrderProcessItem>) {
                        mView?.showOrderProgress(data)
                    }

                    override fun finish(success: Boolean) {
                        // As with cancel reasons, finish dismisses the dialog for both outcomes.
                        mView?.showContent(false)
                    }

                    override fun fail(exception: ApiException?) {
                        // Failures only toast a non-null message and never go through showError.
                        if (exception?.message != null) {
                            mView?.toastMessage(exception.message!!)
                        }
                    }
                })
    }

    /**
     * 催单
     */
    fun reminder(orderNo: String) {
        // No loading is shown for the reminder itself; the reload that follows success brings up
        // its own dialog.
        api.reminderOrder(orderNo)
                .doOnSubscribe(this@OrderDetailPresenter::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        mView?.toastMessage("催单成功")
                        // Reloads with notify = true, so the whole detail flow runs again,
                        // including the rider-location lookup when it applies.
                        getOrderDetail(orderNo)
                    }

                    override fun fail(exception: ApiException?) {
                        // A fixed text is shown, whatever the exception says.
                        mView?.toastMessage("催单失败")
                    }

                    override fun finish(success: Boolean) {
                    }
                })
    }

    /**
     * 联系客服
     */
    fun getServicePhone() {
        // No load type is passed, so the view uses its default.
        mView?.showLoading()
        // The fixed code "DDXQ" is passed as given to queryPhoneByCode.
        api.queryPhoneByCode("DDXQ")
                .doOnSubscribe(this@OrderDetailPresenter::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<PhoneCode>() {
                    override fun success(data: PhoneCode) {
                        // The phone value is passed as text through toString().
                        mView?.callPhone(data.phone.toString())
                    }

                    override fun fail(exception: ApiException?) {
                        toastError(exception)
                    }

                    override fun finish(success: Boolean) {
                        // Clears loading for both outcomes, after callPhone or toastError has run.
                        mView?.showContent(false)
                    }
                })
    }


}
