/*
 * Loads the user's unused red packet and coupon counts and gives them to the view through
 * showCount. Failures are shown as an error toast.
 */
package com.syvozo.takeout.ui.coupons

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.takeout.api.AppCallback
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.entity.CouponCount
import com.syvozo.takeout.route.RouteProvider

class CouponAndRedPacketPresenter : TakeoutBasePresenter<ICouponAndRedPacketView>() {

    /**
     * 用户各种数据信息 - 首页
     */
    fun queryUserIndexData() {
        // A null user id sends 0. doOnSubscribe registers the subscription with addDisposable.
        api.queryUserIndexData(RouteProvider.user.userId?.toInt() ?: 0)
                .doOnSubscribe(::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<CouponCount>() {
                    override fun success(data: CouponCount) {
                        mView?.showCount(data)
                    }

                    override fun fail(exception: ApiException) {
                        toastError(exception)
                    }

                    override fun finish(success: Boolean) {
                    }
                })
    }

}
