/*
 * Drives the after-sales application screen by running each backend request as an Rx stream and
 * reporting results to the attached ApplyAfterSalesView. Every method follows the same pattern:
 * register the subscription through addDisposable, switch threads with RxScheduler.sync(), then
 * route the AppCallback outcome to a view callback on success. Failures go to toastError in all
 * but the reason lookup. All view calls use mView?., so a detached view turns them into no-ops.
 */
package com.syvozo.takeout.ui.order.aftersales

import android.util.ArrayMap
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.api.AppCallback
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.entity.AfterSalesReason
import com.syvozo.takeout.entity.ApplyAfterSales
import com.syvozo.takeout.entity.OrderDetail

class ApplyAfterSalesPresenter : TakeoutBasePresenter<ApplyAfterSalesView>() {

    /**
     * Shows a forced loading dialog before the upload; on success the returned strings go to
     * uploadSuccess and the content view is restored.
     */
    fun uploadImages(images: List<String>) {
        mView?.showLoading(IView.LoadType.DIALOG_FORCE)
        uploadImageBatch(images, 100)
                .doOnSubscribe {
                    // Handing the Disposable to the base presenter at subscribe time lets it be
                    // tracked before any result arrives; every request below repeats this step.
                    addDisposable(it)
                }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<List<String>>() {
                    override fun success(data: List<String>) {
                        mView?.uploadSuccess(data)
                        mView?.showContent()
                    }

                    override fun fail(exception: ApiException) {
                        toastError(exception)
                    }

                    override fun finish(success: Boolean) {

                    }
                })
    }

    /**
     * Fetches the reason list without showing a loading state and passes the list straight to
     * getAfterSaleReasonSuccess.
     */
    fun getAfterSaleReason() {
        api.getAfterSaleReason()
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<ArrayList<AfterSalesReason>>() {
                    override fun success(data: ArrayList<AfterSalesReason>) {
                        mView?.getAfterSaleReasonSuccess(data)
                    }

                    override fun fail(exception: ApiException) {

                    }

                    override fun finish(success: Boolean) {

                    }
                })
    }

    /**
     * The map step runs before the result reaches the view, so getOrderDetailSuccess receives
     * foods already marked checked with checkCount equal to quantity; for example, a food with
     * quantity 3 arrives with checkCount 3. A null foodList passes through unchanged.
     */
    fun getOrderDetail(orderNo: String) {
        api.getOrderDetail(orderNo)
                .doOnSubscribe {
                    addDisposable(it)
                }
                .map {
                    // preselect every food with its full quantity
                    it.foodList?.forEach { food ->
                        food.isChecked = true
                        food.checkCount = food.quantity
                    }
                    return@map it
                }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<OrderDetail>() {
                    override fun success(data: OrderDetail) {
                        mView?.getOrderDetailSuccess(data)
                    }

                    override fun fail(exception: ApiException) {
                        toastError(exception)
                    }

                    override fun finish(success: Boolean) {

                    }
                })
    }

    /**
     * Submits the application; on success it signals submitSuccess and then restores the content
     * view.
     */
    fun applyAfterSales(params: ApplyAfterSales) {
        api.applyAfterSales(params)
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        mView?.submitSuccess()
                        mView?.showContent()
                    }

                    override fun fail(exception: ApiException) {
                        toastError(exception)
                    }

                    override fun finish(success: Boolean) {

                    }
                })
    }

    fun calculateRefundQuantity(refundFoodList: ArrayList<ArrayMap<String, Any>>, orderNo: String) {
        mView?.showLoading(IView.LoadType.DIALOG)
        // Wraps the order number and the caller-built per-food maps into one request body under
        // the keys orderNo and refundFoodList; the returned string goes to calculateSuccess
        // unchanged.
        val map = ArrayMap<String, Any>()
        map["orderNo"] = orderNo
        map["refundFoodList"] = refundFoodList
        api.calculateRefundQuantity(map)
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<String>() {
                    override fun success(data: String) {
                        mView?.calculateSuccess(data)
                        mView?.showContent()
                    }

                    override fun fail(exception: ApiException) {
                        toastError(exception)
                    }

                    override fun finish(success: Boolean) {

                    }
                })
    }
}
