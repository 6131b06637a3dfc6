/*
 * Loads the coupon detail for the redemption screen. It first shows a state-layout loading
 * indicator, then queries by the view's coupon code and the current user's id. On success it hands
 * the data to the view and switches to content; on failure it shows the error message instead.
 */
package com.syvozo.ecard.ui.citycoupon

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.mvp.core.IView
import com.syvozo.ecard.api.AppCallback
import com.syvozo.ecard.base.ECardBasePresenter
import com.syvozo.ecard.entity.CityCouponDetail
import com.syvozo.ecard.route.RouteProvider

class CityCouponWriteOffPresenter : ECardBasePresenter<ICityCouponWriteOffView>() {

    fun getCouponDetail() {
        // Loading is shown before the request. Success ends it through showContent(false) and
        // failure through showError, so either outcome leaves the loading state.
        mView?.showLoading(IView.LoadType.STATE_LAYOUT)
        // The subscription is passed to addDisposable as it starts, and RxScheduler.sync sets the
        // threading before subscribe.
        api.getCouponDetail(mView?.getCouponCode(), RouteProvider.user.userId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<CityCouponDetail>() {
                override fun success(data: CityCouponDetail) {
                    // The data is bound before the content is shown, so the layout is already
                    // filled when it appears.
                    mView?.showCouponData(data)
                    mView?.showContent(false)
                }

                override fun fail(exception: ApiException?) {
                    mView?.showError(exception?.message)
                }

                override fun finish(success: Boolean) {

                }
            })
    }
}
