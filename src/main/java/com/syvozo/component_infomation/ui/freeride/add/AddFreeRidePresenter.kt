/*
 * Talks to the free-ride API for the add/edit screen. publish sends the body taken from the view
 * and tells the view on success, while getFreeRide loads one trip for the current user and hands
 * it to the view for re-display. Each subscription is registered through addDisposable, and every
 * callback goes through the nullable mView.
 */
package com.syvozo.component_infomation.ui.freeride.add

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.FreeRideDetail
import com.syvozo.component_infomation.route.RouteProvider

class AddFreeRidePresenter : InfoBasePresenter<IAddFreeRideView>() {

    fun publish() {
        // The loading dialog is cleared in finish, which runs whether the request succeeded or
        // failed.
        mView?.showLoading(IView.LoadType.DIALOG, "正在发布")
        api.publishFreeRide(mView?.getPublishParams()!!)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        mView?.publishSuccess()
                    }

                    override fun fail(exception: ApiException?) {
                        // A failure without a message shows nothing.
                        exception?.message?.let { mView?.toastMessage(it) }
                    }

                    override fun finish(success: Boolean) {
                        mView?.showContent()
                    }
                })
    }

    fun getFreeRide(id: String) {
        // No loading state is shown here; on failure the error view receives the message as text.
        api.getFreeRideDetail(RouteProvider.user.userId, id)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<FreeRideDetail>() {
                    override fun success(data: FreeRideDetail) {
                        mView?.reShowInfo(data)
                        mView?.showContent()
                    }

                    override fun fail(exception: ApiException?) {
                        mView?.showError(exception?.message.toString())
                    }

                    override fun finish(success: Boolean) {

                    }
                })
    }

}
