/*
 * Loads the message previews and clears the server-side unread notices for the logged-in user,
 * handing results to the view. Both requests are skipped entirely when there is no user id. Each
 * subscription is registered with addDisposable at subscribe time so the presenter can cancel it,
 * runs through the RxScheduler.sync transformer, and shows failures as a toast.
 */
package com.syvozo.app_main.ui.message

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.app_main.api.AppCallback
import com.syvozo.app_main.base.MainBasePresenter
import com.syvozo.app_main.entity.HomeMsgPreview
import com.syvozo.app_main.route.RouteProvider

class MessageCatePresenter : MainBasePresenter<IMessageCateView>() {

    /**
     * The latest message of each kind (system, service, order) with its unread count; only for a
     * logged-in user.
     */
    fun getPreviewMsg() {
        // With no user id the let block is skipped, so no request is made and the view gets no
        // callback.
        RouteProvider.user.userId?.toInt()?.let { userId ->
            api.getHomeMsgPreview(userId = userId)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<ArrayList<HomeMsgPreview>>() {
                    override fun success(data: ArrayList<HomeMsgPreview>) {
                        // mView may be null once the view has detached, in which case the result
                        // is dropped.
                        mView?.updatePreviewMsg(data)
                    }

                    override fun fail(exception: ApiException?) {
                        toastError(exception)
                    }

                    override fun finish(success: Boolean) {
                    }
                })
        }
    }

    fun clearUnReadMsg() {
        // After a successful clear the view is told so it can reload the previews.
        RouteProvider.user.userId?.toInt()?.let { userId ->
            api.clearUnReadMsg(userId)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        mView?.clearUnReadMsgSuccess()
                    }

                    override fun fail(exception: ApiException?) {
                        toastError(exception)
                    }

                    override fun finish(success: Boolean) {
                    }
                })
        }
    }
}
