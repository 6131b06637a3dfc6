/*
 * Runs the network calls for the store detail screen and reports the results back to its view.
 * Each request is registered through addDisposable on subscribe and passed through
 * RxScheduler.sync before its callback runs.
 */
package com.syvozo.component_infomation.ui.turnshop.detail

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.CollectBody
import com.syvozo.component_infomation.entity.TurnShopDetail
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.route.RouteProvider

class TurnShopDetailPresenter : InfoBasePresenter<ITurnShopDetailView>() {

    /**
     * Fetches the record for the current user and the given id. On success it renders the data,
     * switches the view to its content state and records a visit; on failure it hands the
     * exception to showError.
     */
    fun getStoreInfo(id: String){
        api.getTurnShopDetail(RouteProvider.user.userId,id)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<TurnShopDetail>() {
                override fun success(data: TurnShopDetail) {
                    mView?.showTurnShopDetail(data)
                    mView?.showContent()
                    // The visit is logged with the id from the response, not the requested id.
                    recordVisit(Business.RESELL_STORE.key,data.id)
                }

                override fun fail(exception: ApiException?) {
                    showError(exception)
                }

                override fun finish(success: Boolean) {}

            })
    }

    /**
     * 收藏商铺
     */
    fun collect(id:String?, isCancel:Boolean){
        // The view passes its current collected flag as isCancel, so the first argument is the
        // action to apply: true to collect, false to cancel. A null id is sent as 0.
        val body = CollectBody(!isCancel, id?.toInt() ?: 0, Business.RESELL_STORE.key, RouteProvider.user.userId)
        api.collect(body)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    // The view is updated only after the server accepts the request, so a failed
                    // toggle leaves the icon unchanged and shows the error message as a toast.
                    mView?.collected(!isCancel)
                }

                override fun fail(exception: ApiException?) {
                    mView?.toastMessage("${exception?.message}")
                }

                override fun finish(success: Boolean) {}

            })
    }
}
