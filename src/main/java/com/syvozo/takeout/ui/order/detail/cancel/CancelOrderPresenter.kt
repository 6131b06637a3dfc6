/*
 * Wraps the three network calls of the cancel screen and reports their results back through
 * CancelOrderView. Each request registers its subscription with addDisposable as soon as it is
 * subscribed, applies RxScheduler.sync(), and forwards success data to the view. The screen chains
 * them as order detail, then reasons, then cancel on submit. Each call reports failure in its own
 * way, and every finish callback is empty.
 */
package com.syvozo.takeout.ui.order.detail.cancel

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.api.AppCallback
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.entity.CancelReason
import com.syvozo.takeout.entity.OrderDetail

class CancelOrderPresenter : TakeoutBasePresenter<CancelOrderView>() {

    fun getOrderDetail(orderNo: String) {
        api.getOrderDetail(orderNo).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<OrderDetail>() {
                override fun success(data: OrderDetail) {
                    mView?.getOrderDetailSuccess(data)
                }

                override fun fail(exception: ApiException?) {
                    showError(exception)
                }

                override fun finish(success: Boolean) {

                }
            })
    }

    fun cancelOrder(cancelReasonId: Int, description: String = "", orderNo: String) {
        // Shows a forced loading dialog before sending a body made of the reason id, the
        // description and the order number.
        mView?.showLoading(IView.LoadType.DIALOG_FORCE)
        api.cancelOrder(hashMapOf("cancelReasonId" to cancelReasonId, "description" to description, "orderNo" to orderNo))
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    mView?.onSuccess()
                }

                // Cancel failures are reported through toastError, while order detail failures go
                // through showError.
                override fun fail(exception: ApiException?) {
                    toastError(exception)
                }

                override fun finish(success: Boolean) {

                }

            })

    }

    fun getCancelReasons() {
        api.getCancelReason().doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<MutableList<CancelReason>>() {
                override fun success(data: MutableList<CancelReason>) {
                    mView?.reasonList(data)
                }

                override fun fail(exception: ApiException?) {
                    // The exception message is shown as plain text, and a null exception yields
                    // the text "null".
                    mView?.toastMessage("${exception?.message}")
                }

                override fun finish(success: Boolean) {

                }
            })
    }

}
