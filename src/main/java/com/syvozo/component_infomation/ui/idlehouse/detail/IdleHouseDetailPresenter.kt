/*
 * Loads one resale-house detail and changes its collect state for the current user. Each request
 * goes through the shared API and registers its subscription with addDisposable. Results go to the
 * attached view, which may be null, so every view call is null-safe.
 */
package com.syvozo.component_infomation.ui.idlehouse.detail

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.common.map.MapHelper
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.CollectBody
import com.syvozo.component_infomation.entity.IdleHouseDetail
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.route.RouteProvider

class IdleHouseDetailPresenter : InfoBasePresenter<IIdleHouseDetailView>() {
    /**
     * The last known map position is sent with the request; with no saved address both coordinates
     * go as "0.0".
     */
    fun getHouseInfo(id: String) {
        val lastAddress = MapHelper.getLastAddress()
        api.getIdleHouseDetail(
            RouteProvider.getUser().userId,
            id,
            (lastAddress?.lon ?: 0.0).toString(),
            (lastAddress?.lat ?: 0.0).toString()
        )
            .doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<IdleHouseDetail>() {
                // The view gets the data before showContent. The visit is recorded under the
                // resell-house key only after a successful load, using the id returned by the
                // server rather than the requested one.
                override fun success(data: IdleHouseDetail) {
                    mView?.showIdleHouseDetail(data)
                    mView?.showContent()
                    recordVisit(Business.RESELL_HOUSE.key, data.id)
                }

                override fun fail(exception: ApiException?) {
                    showError(exception)
                }

                override fun finish(success: Boolean) {}
            })
    }

    /**
     * isCancel true sends a false flag, and false sends true; a null id is sent as 0. On success
     * the view gets the new state, the opposite of isCancel.
     */
    fun collect(id: String?, isCancel: Boolean) {
        val body = CollectBody(
            !isCancel,
            (id?.toInt() ?: 0),
            Business.RESELL_HOUSE.key,
            RouteProvider.getUser().userId
        )
        api.collect(body)
            .doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    mView?.collected(!isCancel)
                }

                // A failure only shows a toast and leaves the view's collect state unchanged.
                override fun fail(exception: ApiException?) {
                    mView?.toastMessage(exception?.message.toString())
                }

                override fun finish(success: Boolean) {}
            })
    }
}
