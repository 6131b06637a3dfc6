/*
 * Performs password login as one chain: it encrypts the password, calls the login API, stores the
 * returned login info, then fetches and stores the user profile. Each request's subscription is
 * passed to addDisposable so it can be tracked with the presenter. On success the view is told
 * first, then loginPushAndIM runs with the user id. Failures passed to fail are shown through
 * toastError.
 */
package com.syvozo.user.ui.login.pwdlogin

import com.torroria.appcore.utils.crypto.CodeFactory
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.entity.Platform
import com.syvozo.user.api.AppCallback
import com.syvozo.user.database.UserDB
import com.syvozo.user.database.model.UserInfo
import com.syvozo.user.route.RouteProvider
import com.syvozo.user.ui.login.BaseLoginPresenter

class PwdLoginPresenter : BaseLoginPresenter<IPwdLoginView>() {

    fun pwdLogin(phone: String, password: String) {
        // the password is sent AES-encrypted
        val pwd = CodeFactory.AES.encode(
            RouteProvider.main.pwdSk,
            RouteProvider.main.aesKiv, password
        )
        api.pwdLogin(
            RouteProvider.main.deviceId, RouteProvider.main.deviceId, phone, pwd,
            Platform.ANDROID.value.toString()
        )
            .doOnSubscribe { addDisposable(it) }
            .flatMap {
                // store the login info, then fetch the user's profile
                UserDB.getInstance().loginInfoDao().insert(it)
                // The profile request starts only after the login info is inserted, and its
                // subscription is tracked separately.
                api.getUserInfo(it.userId)
                    .doOnSubscribe { addDisposable(it) }
            }
            .map {
                // Saves the profile and returns the same UserInfo, so the callback receives the
                // stored object.
                UserDB.getInstance().userInfoDao().insert(it)
                it
            }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<UserInfo>() {
                override fun success(data: UserInfo) {
                    mView?.loginSuccess()
                    // Push and IM login starts only after the view has been updated.
                    loginPushAndIM(data.userId)
                }

                override fun fail(exception: ApiException?) {
                    toastError(exception)
                }

                override fun finish(success: Boolean) {
                }
            })
    }

}
