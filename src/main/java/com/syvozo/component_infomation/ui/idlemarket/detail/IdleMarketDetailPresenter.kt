/*
 * Loads resale item details and toggles their collect state through the API, reporting results to
 * the detail view. Each request registers its subscription with addDisposable and is composed with
 * RxScheduler.sync() before AppCallback handles the result.
 */
package com.syvozo.component_infomation.ui.idlemarket.detail

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.CollectBody
import com.syvozo.component_infomation.entity.IdleThingsDetail
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.route.RouteProvider

class IdleMarketDetailPresenter : InfoBasePresenter<IIdleMarketDetailView>() {
    fun getDetail(id: String) {
        api.getIdleThingsDetail(RouteProvider.user.userId, id)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<IdleThingsDetail>() {
                override fun success(data: IdleThingsDetail) {
                    // The view is filled before showContent leaves the default state, and the
                    // visit is recorded only after a successful load.
                    mView?.showDetail(data)
                    mView?.showContent()
                    recordVisit(Business.RESELL_MARKET.key, data.id)
                }

                override fun fail(exception: ApiException?) {
                    showError(exception)
                }

                override fun finish(success: Boolean) {
                }

            })
    }

    fun collect(id: String?, isCancel: Boolean) {
        // isCancel true means the item is collected now, so the body asks for the opposite; a null
        // id becomes 0, and a non-numeric one throws from toInt.
        val body = CollectBody(
            !isCancel,
            id?.toInt() ?: 0,
            Business.RESELL_MARKET.key,
            RouteProvider.user.userId
        )
        api.collect(body)
            .doOnSubscribe {
                addDisposable(it)
            }.compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {

                override fun success(data: Any) {
                    mView?.collected(!isCancel)
                }

                override fun fail(exception: ApiException?) {
                    // On failure the icon stays unchanged; only a toast appears.
                    mView?.toastMessage("${exception?.message}")
                }

                override fun finish(success: Boolean) {
                }
            })
    }

}
