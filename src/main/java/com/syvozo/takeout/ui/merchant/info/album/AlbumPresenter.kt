/*
 * Fetches a shop's photo paths from the api on the scheduler set by RxScheduler.sync and hands a
 * successful result to the view. Errors go to showError.
 */
package com.syvozo.takeout.ui.merchant.info.album

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.takeout.api.AppCallback
import com.syvozo.takeout.base.TakeoutBasePresenter

class AlbumPresenter : TakeoutBasePresenter<IAlbumView>() {

    fun getPhotos(shopId: String) {
        // The subscription is handed to addDisposable as soon as it starts.
        api.getPhoto(shopId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<List<String>>() {
                override fun success(data: List<String>) {
                    mView?.showData(data)
                }

                override fun fail(exception: ApiException) {
                    showError(exception)
                }

                // The success flag is ignored, so the content state is shown after both outcomes.
                override fun finish(success: Boolean) {
                    mView?.showContent()
                }
            })
    }
}
