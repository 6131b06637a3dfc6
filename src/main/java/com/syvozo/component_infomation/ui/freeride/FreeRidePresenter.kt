/*
 * Loads the free-ride banners and hands the result back to IFreeRideView.
 */
package com.syvozo.component_infomation.ui.freeride

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.BannerItem
import com.syvozo.component_infomation.enums.BannerType

class FreeRidePresenter : InfoBasePresenter<IFreeRideView>() {
    fun getBanner() {
        // Requests banners for the FREE_RIDE key and registers the subscription through
        // addDisposable. On success the list goes to showBanner, and on failure the exception goes
        // to the base showError. finish calls showContent whether or not the call succeeded.
        api.getBanner(BannerType.FREE_RIDE.key)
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

                override fun finish(success: Boolean) {
                    mView?.showContent()
                }

            })
    }
}
