/*
 * Fetches cart recommendations for the current user and forwards them to the pay result view. The
 * subscription is handed to addDisposable as soon as it starts. Failures go to showError.
 */
package com.syvozo.app_main.ui.payresult

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.app_main.api.AppCallback
import com.syvozo.app_main.base.MainBasePresenter
import com.syvozo.app_main.entity.RecommendFood
import com.syvozo.app_main.route.RouteProvider

class PayResultPresenter : MainBasePresenter<IPayResultView>() {
    fun loadRecommend() {
        api.getCartRecommend(RouteProvider.getUser().userId)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<MutableList<RecommendFood>>() {
                    // If mView is null, the data is dropped.
                    override fun success(data: MutableList<RecommendFood>) {
                        mView?.showRecommend(data)
                    }

                    override fun fail(exception: ApiException?) {
                        showError(exception)
                    }

                    // Switches the view to its content state whatever the success flag says.
                    override fun finish(success: Boolean) {
                        mView?.showContent()
                    }
                })
    }
}
