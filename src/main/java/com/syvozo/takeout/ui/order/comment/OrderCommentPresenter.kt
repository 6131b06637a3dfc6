/*
 * Uploads the chosen pictures and publishes the comment as two separate requests, each reporting
 * to OrderCommentView. Both requests register their disposable with the base presenter and pass
 * through RxScheduler.sync() before subscribing. uploadPics shows a dialog loading state and hands
 * the returned picture addresses to uploadSuccess, while publishComment calls success. Either
 * failure calls onFailed and shows a toast.
 */
package com.syvozo.takeout.ui.order.comment

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.api.AppCallback
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.entity.OrderCommentParams

class OrderCommentPresenter : TakeoutBasePresenter<OrderCommentView>() {

    fun uploadPics(data: List<String>) {
        mView?.showLoading(IView.LoadType.DIALOG)
        uploadImageBatch(data, 100)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<List<String>>() {
                // On failure the view gets onFailed, so a publish can be tried again, and a toast.
                override fun fail(exception: ApiException) {
                    mView?.onFailed()
                    toastError(exception)
                }

                // Nothing happens on finish, so the view learns the outcome only through
                // uploadSuccess or onFailed.
                override fun finish(success: Boolean) {}

                override fun success(data: List<String>) {
                    mView?.uploadSuccess(data)
                }

            })
    }

    /**
     * Unlike uploadPics, this shows no loading state of its own.
     */
    fun publishComment(params: OrderCommentParams) {
        api.publishComment(params)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun fail(exception: ApiException) {
                    mView?.onFailed()
                    toastError(exception)
                }

                override fun finish(success: Boolean) {}

                // The response body is ignored, and any successful reply triggers success().
                override fun success(data: Any) {
                    mView?.success()
                }
            })
    }
}
