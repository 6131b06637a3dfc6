/*
 * Fetches cart recommendations for the current user id and passes them to showRecommend. A failure
 * goes to showError, and finish always calls showContent.
 */
package com.syvozo.takeout.ui.order.comment.result

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.takeout.api.AppCallback
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.entity.CartRecommendFood
import com.syvozo.takeout.route.RouteProvider

class OrderCommentSuccessPresenter : TakeoutBasePresenter<OrderCommentSuccessView>() {

    fun getCartRecommend() {
        api.getCartRecommend(RouteProvider.user.getUserId())
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<List<CartRecommendFood>>() {
                override fun fail(exception: ApiException) {
                    showError(exception)
                }

                // finish receives a success flag, but showContent is called whatever its value.
                override fun finish(success: Boolean) {
                    mView?.showContent()
                }

                override fun success(data: List<CartRecommendFood>) {
                    mView?.showRecommend(data)
                }
            })
    }
}
