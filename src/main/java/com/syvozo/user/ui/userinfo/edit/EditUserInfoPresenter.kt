/*
 * Sends profile edits to the server and copies each accepted change into the local user database.
 * All three public methods run the same pipeline: show a loading dialog, call the API with the
 * current user's id, hand the subscription to addDisposable, then write the new value through the
 * DAO in map. The outcome goes back to the view: updateSuccess on success, a toast on failure, and
 * showContent in finish to clear the loading state.
 */
package com.syvozo.user.ui.userinfo.edit

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.mvp.core.IView
import com.syvozo.user.api.AppCallback
import com.syvozo.user.base.UserBasePresenter
import com.syvozo.user.database.UserDB
import com.syvozo.user.utils.UserHelper

class EditUserInfoPresenter : UserBasePresenter<IEditUserInfoView>() {

    fun editNickName(nickname: String) {
        mView?.showLoading(IView.LoadType.DIALOG)
        // The user id may be null when no user is stored, and it is passed to the API as it is.
        api.updateNickName(UserHelper.getUser()?.userId, nickname)
                .doOnSubscribe {
                    // The subscription is handed to addDisposable as soon as it starts, so it is
                    // tracked before any result arrives.
                    addDisposable(it)
                }
                .map {
                    // This step runs only after the server call emits, so the local row changes
                    // only when the server accepted the edit. With no stored user it yields Unit
                    // and the database is untouched, and the server's response value is dropped.
                    UserHelper.getUser()?.userId?.let { userId ->
                        UserDB.getInstance().userInfoDao().updateNickName(userId, nickname)
                    } ?: Unit
                }
                .compose(RxScheduler.sync<Any>())
                .subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        mView?.updateSuccess()
                    }

                    override fun fail(exception: ApiException?) {
                        // On failure the screen stays open, because only updateSuccess finishes
                        // it.
                        mView?.toastMessage(exception?.message.toString())
                    }

                    override fun finish(success: Boolean) {
                        // Clears the loading dialog raised at the start of the method.
                        mView?.showContent()
                    }
                })
    }

    /**
     * Same pipeline as editNickName, using the signature endpoint and DAO update.
     */
    fun editSign(sign: String) {
        mView?.showLoading(IView.LoadType.DIALOG)
        api.updateSign(UserHelper.getUser()?.userId, sign)
                .doOnSubscribe {
                    addDisposable(it)
                }
                .map {
                    UserHelper.getUser()?.userId?.let { userId ->
                        UserDB.getInstance().userInfoDao().updateSign(userId, sign)
                    } ?: Unit
                }
                .compose(RxScheduler.sync<Any>())
                .subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        mView?.updateSuccess()
                    }

                    override fun fail(exception: ApiException?) {
                        mView?.toastMessage(exception?.message.toString())
                    }

                    override fun finish(success: Boolean) {
                        mView?.showContent()
                    }
                })
    }

    /**
     * Same pipeline as editNickName, using the interest endpoint and DAO update.
     */
    fun editInterest(interest: String) {
        mView?.showLoading(IView.LoadType.DIALOG)
        api.updateInterest(UserHelper.getUser()?.userId, interest)
                .doOnSubscribe {
                    addDisposable(it)
                }
                .map {
                    UserHelper.getUser()?.userId?.let { userId ->
                        UserDB.getInstance().userInfoDao().updateInterest(userId, interest)
                    } ?: Unit
                }
                .compose(RxScheduler.sync<Any>())
                .subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        mView?.updateSuccess()
                    }

                    override fun fail(exception: ApiException?) {
                        mView?.toastMessage(exception?.message.toString())
                    }

                    override fun finish(success: Boolean) {
                        mView?.showContent()
                    }
                })
    }
}
