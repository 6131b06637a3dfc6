/*
 * Fetches the banners for the lease-house type and passes them to the attached view. Errors go
 * through showError. Whether the call succeeds or fails, finish switches the view to its content
 * state.
 */
package com.syvozo.component_infomation.ui.leasehouse

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.BannerItem
import com.syvozo.component_infomation.enums.BannerType

class LeaseHousePresenter : InfoBasePresenter<ILeaseHouseView>() {
    fun getBanner() {
        // The subscription is registered through addDisposable, so the presenter can dispose of it
        // later.
        api.getBanner(BannerType.LEASE_HOUSE.key)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .map { it }
            .subscribe(object : AppCallback<List<BannerItem>>() {
                override fun success(data: List<BannerItem>) {
                    mView?.showBanner(data)
                }

                override fun fail(exception: ApiException?) {
                    showError(exception)
                }

                // Runs after both success and failure, so showContent is called either way. mView
                // may be null, in which case nothing is shown.
                override fun finish(success: Boolean) {
                    mView?.showContent()
                }
            })
    }
}
