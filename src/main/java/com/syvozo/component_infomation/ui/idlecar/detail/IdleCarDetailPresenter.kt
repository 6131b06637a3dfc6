/*
 * Loads an idle car listing and changes its collection state for the detail view. Each request
 * adds its subscription to the base presenter's disposables and is composed with RxScheduler.sync
 * before the callback reports results back to the view.
 */
package com.syvozo.component_infomation.ui.idlecar.detail

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.CollectBody
import com.syvozo.component_infomation.entity.IdleCarDetail
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.route.RouteProvider

class IdleCarDetailPresenter : InfoBasePresenter<IIdleCarDetailView>() {
    /**
     * On success, the view is filled before showContent is called, and the visit is recorded
     * afterwards; on failure, showError receives the exception.
     */
    fun getCarInfo(id: String) {
        api.getIdleCarDetail(RouteProvider.user.userId, id)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<IdleCarDetail>() {
                override fun success(data: IdleCarDetail) {
                    mView?.showDetail(data)
                    mView?.showContent()
                    recordVisit(Business.RESELL_CAR.key, data.id)
                }

                override fun fail(exception: ApiException?) {
                    showError(exception)
                }

                override fun finish(success: Boolean) {
                }

            })
    }

    /**
     * If isCancel is true, the request carries false and success reports the listing as
     * uncollected; if isCancel is false, the result is the reverse.
     */
    fun collect(id: String?, isCancel: Boolean) {
        // A null id is sent as 0.
        val collectBody = CollectBody(!isCancel, id?.toInt() ?: 0, Business.RESELL_CAR.key, RouteProvider.user.userId)
        api.collect(collectBody)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    mView?.collected(!isCancel)
                }

                override fun fail(exception: ApiException?) {
                    // A failed request only shows a toast; the view keeps its previous collection
                    // state.
                    mView?.toastMessage(exception?.message.toString())
                }

                override fun finish(success: Boolean) {
                }

            })
    }
}
