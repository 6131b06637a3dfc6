/*
 * Fetches the business icon list and hands every icon to the view in server order. On subscribe,
 * the disposable is tracked by the base presenter. On success the view shows content and then gets
 * the data; on failure it shows its error state.
 */
package com.syvozo.component_infomation.ui.mine.footprint

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.Icon

class MyFootPrintPresenter : InfoBasePresenter<IFootPrintView>() {

    fun getSupportBusiness() {
        api.getKingKong()
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .map { icons ->
                icons
            }
            .subscribe(object : AppCallback<List<Icon>>() {
                override fun success(data: List<Icon>) {
                    mView?.showContent()
                    mView?.showData(data)
                }

                // Any failure, whatever the exception, only shows the view's error state.
                override fun fail(exception: ApiException?) {
                    mView?.showError()
                }

                // Nothing is done once the request ends either way.
                override fun finish(success: Boolean) {
                }
            })
    }
}
