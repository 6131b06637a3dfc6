/*
 * Loads and changes one order's refund through the takeout API and pushes each result to the
 * attached view. Every request registers its disposable on subscribe and runs through the shared
 * scheduler transformer before the callbacks reach the view. The detail request takes its type
 * from the view's fromCancel flag, while the progress request takes the flag as a parameter; both
 * send 1 when it is true and 2 otherwise. Withdrawing a refund reloads the detail with a loading
 * dialog and then tells the view it succeeded.
 */
package com.syvozo.takeout.ui.order.detail.refund

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.api.AppCallback
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.entity.OrderProcessItem
import com.syvozo.takeout.entity.OrderRefundDetail
import com.syvozo.takeout.entity.PhoneCode

class OrderRefundPresenter : TakeoutBasePresenter<IOrderRefundView>() {

    fun getRefundDetail(orderNo: String, showDialog: Boolean = false) {
        if (showDialog) mView?.showLoading(IView.LoadType.DIALOG)
        // Requires an attached view, since mView!! throws on null; the type string comes from the
        // view's flag and not from showDialog.
        api.getOrderRefundDetail(orderNo, if (mView!!.fromCancel) "1" else "2")
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<OrderRefundDetail>() {
                    override fun success(data: OrderRefundDetail) {
                        mView?.showDetail(data)
                        // showContent follows the data, so the loading state is cleared here on
                        // success, while failures go to showError instead.
                        mView?.showContent()
                    }

                    override fun fail(exception: ApiException?) {
                        showError(exception)
                    }

                    override fun finish(success: Boolean) {
                    }
                })
    }

    fun getRefundProcess(orderNo: String, fromCancel: Boolean) {
        api.getOrderRefundProgress(orderNo, if (fromCancel) "1" else "2")
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<MutableList<OrderProcessItem>>() {
                    override fun success(data: MutableList<OrderProcessItem>) {
                        mView?.showRefundProgress(data)
                    }

                    override fun fail(exception: ApiException?) {
                        // A failed timeline load only shows a toast and leaves the page state
                        // unchanged.
                        mView?.toastMessage(exception?.message.toString())
                    }

                    override fun finish(success: Boolean) {
                    }
                })
    }

    fun cancelRefund(orderNo: String) {
        val map = HashMap<String, Any>()
        map["orderNo"] = orderNo
        api.cancelRefund(map)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        // The reload is started but not awaited, so cancelSuccess posts its event
                        // before the new status arrives.
                        getRefundDetail(orderNo, true)
                        mView?.cancelSuccess()
                    }

                    override fun fail(exception: ApiException?) {
                        mView?.toastMessage(exception?.message.toString())
                    }

                    override fun finish(success: Boolean) {
                    }
                })
    }

    fun getServicePhone() {
        mView?.showLoading()
        api.queryPhoneByCode("DDXQ")
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<PhoneCode>() {
                override fun success(data: PhoneCode) {
                    mView?.callPhone(data.phone.toString())
                }
                override fun fail(exception: ApiException?) {
                    toastError(exception)
                }

                override fun finish(success: Boolean) {
                    // finish receives either outcome and clears the loading state shown at the
                    // start of this request.
                    mView?.showContent()
                }
            })
    }

}
