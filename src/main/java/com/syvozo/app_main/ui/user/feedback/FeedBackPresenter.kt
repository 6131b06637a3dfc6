/*
 * Posts one feedback entry built from the phone, the text, a comma-joined list of uploaded picture
 * names and the user's id. The loading dialog opens before any work, the subscription is
 * registered with addDisposable once it starts, and the callback switches the view back when the
 * request ends.
 */
package com.syvozo.app_main.ui.user.feedback

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.mvp.core.IView
import com.syvozo.app_main.api.AppCallback
import com.syvozo.app_main.base.MainBasePresenter
import com.syvozo.app_main.entity.SubmitFeedBack
import com.syvozo.app_main.route.RouteProvider
import io.reactivex.Observable

class FeedBackPresenter : MainBasePresenter<IFeedBackView>() {

    /**
     * Uploads the pictures first (when there are any), then sends the feedback with their names.
     */
    fun submit(phone: String, content: String, images: List<String>) {
        mView?.showLoading(IView.LoadType.DIALOG_FORCE)
        // An empty list skips the upload but still emits one empty list, so the request is still
        // sent, with "" as the picture field.
        val pictures = if (images.isEmpty()) Observable.just(emptyList()) else uploadImageBatch(images, 100)
        pictures.flatMap {
            // A null userId is sent as null.
            api.submitFeedBack(SubmitFeedBack(phone, content, it.joinToString(","), RouteProvider.user.userId?.toInt()))
        }
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    mView?.submitSuccess()
                }

                override fun fail(exception: ApiException?) {
                    toastError(exception)
                }

                override fun finish(success: Boolean) {
                    mView?.showContent()
                }
            })
    }
}
