/*
 * Sends the deletion request for UserHelper.userId behind a loading dialog and passes the outcome
 * to the view.
 */
package com.syvozo.user.ui.delete

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.mvp.core.IView
import com.syvozo.user.api.AppCallback
import com.syvozo.user.base.UserBasePresenter
import com.syvozo.user.utils.UserHelper

class DeleteUserPresenter : UserBasePresenter<IDeleteUserView>() {

    fun checkAndDelete() {
        mView?.showLoading(IView.LoadType.DIALOG, "注销中")
        api.deleteUser(UserHelper.userId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    mView?.deleteUserSuccess()
                }

                override fun fail(exception: ApiException?) {
                    // toString turns a null message, or a null exception, into the text "null"
                    // rather than an empty notice.
                    mView?.showFailNotice(exception?.message.toString())
                }

                override fun finish(success: Boolean) {
                    // This pairs with the showLoading call at the start, so the dialog does not
                    // stay up after the request ends.
                    mView?.showContent()
                }

            })
    }

}
