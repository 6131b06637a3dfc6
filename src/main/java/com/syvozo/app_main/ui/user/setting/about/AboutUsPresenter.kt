/*
 * Fetches the about info with the argument "0" and passes the result to the view. A loading state
 * is shown before the request. The subscription is registered through addDisposable so it can be
 * disposed with the presenter, and RxScheduler.sync sets the threads it runs on.
 */
package com.syvozo.app_main.ui.user.setting.about

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.app_main.api.AppCallback
import com.syvozo.app_main.base.MainBasePresenter
import com.syvozo.app_main.entity.AboutInfo

class AboutUsPresenter : MainBasePresenter<IAboutUsView>() {

    fun loadAboutInfo() {
        mView?.showLoading()
        api.getAboutInfo("0")
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<AboutInfo>() {
                override fun success(data: AboutInfo) {
                    mView?.showAbout(data)
                }

                override fun fail(exception: ApiException?) {
                    showError(exception)
                }

                // The success flag is ignored, so the content view returns after both success and
                // failure, and errors are reported separately through showError.
                override fun finish(success: Boolean) {
                    mView?.showContent()
                }
            })
    }

}
