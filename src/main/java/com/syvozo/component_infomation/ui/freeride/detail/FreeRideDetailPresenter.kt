/*
 * Loads a free-ride detail for the signed-in user and sends collect requests, registering each
 * subscription with addDisposable and applying RxScheduler.sync. A successful load fills the view,
 * switches it to content and then records a visit; a failed load shows the error state.
 */
package com.syvozo.component_infomation.ui.freeride.detail

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.CollectBody
import com.syvozo.component_infomation.entity.FreeRideDetail
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.route.RouteProvider

class FreeRideDetailPresenter : InfoBasePresenter<IFreeRideDetailView>() {

    fun getFreeRide(id: String) {
        api.getFreeRideDetail(RouteProvider.user.userId,id)
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<FreeRideDetail>() {

                override fun success(data: FreeRideDetail) {
                    mView?.showDetail(data)
                    mView?.showContent()
                    recordVisit(Business.FREE_RIADE.key,data.id)
                }

                override fun fail(exception: ApiException?) {
                    // A null exception shows the text "null".
                    mView?.showError(exception?.message.toString())

                }

                override fun finish(success: Boolean) {
                }
            })
    }

    fun collect(id: String?, isCancel: Boolean) {
        // isCancel is the current collected flag, so the body asks for its opposite; for example,
        // true sends false and success then calls collected(false). A null id becomes 0, while
        // non-numeric text makes toInt throw.
        val body = CollectBody(!isCancel, id?.toInt()?:0,Business.FREE_RIADE.key, RouteProvider.user.userId)
        api.collect(body)
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {

                override fun success(data: Any) {
                    mView?.collected(!isCancel)
                }

                override fun fail(exception: ApiException?) {
                    // On failure only a toast appears; the icon and stored flag stay unchanged.
                    mView?.toastMessage(exception?.message.toString())
                }

                override fun finish(success: Boolean) {
                }
            })
    }
}
