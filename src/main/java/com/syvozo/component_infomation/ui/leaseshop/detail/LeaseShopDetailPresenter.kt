/*
 * Fetches a lease shop detail and toggles its collection through the API, passing results to the
 * view. Each request registers its subscription with addDisposable and runs through
 * RxScheduler.sync() before reaching an AppCallback.
 */
package com.syvozo.component_infomation.ui.leaseshop.detail

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.CollectBody
import com.syvozo.component_infomation.entity.LeaseShopDetail
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.route.RouteProvider

class LeaseShopDetailPresenter : InfoBasePresenter<ILeaseShopDetailView>() {

    fun getShopInfo(id: String) {
        api.getLeaseShopDetail(RouteProvider.user.userId, id)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<LeaseShopDetail>() {
                // The view is filled before showContent, so the content state appears already
                // populated. The visit is recorded even if the view is already gone.
                override fun success(data: LeaseShopDetail) {
                    mView?.run {
                        showLeaseShopDetail(data)
                        showContent()
                    }
                    recordVisit(Business.LEASE_SHOP.key, data.id)
                }

                override fun fail(exception: ApiException?) {
                    showError(exception)
                }

                override fun finish(success: Boolean) {

                }
            })
    }

    /**
     * isCancel is the current collected state, and the body carries !isCancel, the state being
     * requested. The id must parse as an integer, and null becomes 0. On success, the view
     * receives !isCancel as its new state.
     */
    fun collect(id: String?, isCancel: Boolean) {
        api.collect(
            CollectBody(
                !isCancel, id?.toInt() ?: 0, Business.LEASE_SHOP.key, RouteProvider.user.userId
            )
        ).doOnSubscribe { addDisposable(it) }.compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    mView?.collected(!isCancel)
                }

                override fun fail(exception: ApiException?) {
                    // A failure only shows a toast, so the icon and hasCollected keep their
                    // previous state.
                    mView?.toastMessage("${exception?.message}")
                }

                override fun finish(success: Boolean) {

                }
            })
    }
}
