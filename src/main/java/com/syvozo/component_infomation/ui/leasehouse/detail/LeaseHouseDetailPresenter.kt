/*
 * Loads one lease-house detail and sets or clears its collected state through the shared `api`,
 * passing each result to the view. Both requests hand their subscription to `addDisposable` as
 * soon as they are subscribed, then go through `RxScheduler.sync()`, and report back through an
 * `AppCallback`. When a detail loads, the view first gets the data, then is switched to content,
 * and only after that is a visit recorded under the `LEASE_HOUSE` business key.
 */
package com.syvozo.component_infomation.ui.leasehouse.detail

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.common.map.MapHelper
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.CollectBody
import com.syvozo.component_infomation.entity.LeaseHouseDetail
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.route.RouteProvider

class LeaseHouseDetailPresenter : InfoBasePresenter<ILeaseHouseDetailView>() {

    fun getHouseInfo(id: String) {
        // When there is no last address, or it lacks lon or lat, the request sends the text "0.0"
        // for that coordinate.
        val city = MapHelper.lastAddress
        api.getLeaseHouseDetail(
            RouteProvider.user.userId,
            id,
            city?.lon?.toString() ?: "0.0",
            city?.lat?.toString() ?: "0.0"
        ).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<LeaseHouseDetail>() {
                override fun success(data: LeaseHouseDetail) {
                    mView?.showLeaseHouseDetail(data)
                    mView?.showContent()
                    // The visit is recorded with the id from the response, not with the `id`
                    // argument.
                    recordVisit(Business.LEASE_HOUSE.key, data.id)
                }

                override fun fail(exception: ApiException?) {
                    showError(exception)
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    fun collect(id: String?, isCancel: Boolean) {
        // The first field is `!isCancel`: cancelling sends false. A null `id` is sent as 0, and a
        // non-numeric `id` makes `toInt` throw before any request is made.
        val body = CollectBody(!isCancel, id?.toInt() ?: 0, Business.LEASE_HOUSE.key, RouteProvider.user.userId)
        api.collect(body)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    // The view learns the new state only after the server accepts the change.
                    mView?.collected(!isCancel)
                }

                override fun fail(exception: ApiException?) {
                    mView?.toastMessage(exception?.message.toString())
                }

                override fun finish(success: Boolean) {

                }
            })
    }
}
