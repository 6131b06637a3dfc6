/*
 * Checks the user's current payment password with the server before it can be changed.
 * verifyOriginPassword encrypts the entered password with CodeFactory.AES.encode, using
 * RouteProvider.main.pwdSk and aesKiv, and posts it to api.validateOriginPassword together with
 * the signed-in user's id. The subscription is handed to addDisposable, and the result reaches
 * ChangePasswordView as verifySuccess or verifyFailed.
 */
package com.syvozo.ecard.ui.password.change

import android.text.TextUtils

import com.torroria.appcore.utils.crypto.CodeFactory
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.ecard.api.AppCallback
import com.syvozo.ecard.base.ECardBasePresenter
import com.syvozo.ecard.route.RouteProvider

class ChangePasswordPresenter : ECardBasePresenter<ChangePasswordView>() {

    /**
     * 验证原密码
     */
    fun verifyOriginPassword(password: String) {
        val userId = RouteProvider.user.userId
        userId ?: return
        // A missing or non-numeric id ends the call silently, and the view gets no callback,
        // because the request sends the id as an Int.
        if (TextUtils.isDigitsOnly(userId).not()) return
        val encodePwd =
            CodeFactory.AES.encode(RouteProvider.main.pwdSk, RouteProvider.main.aesKiv, password)
        val params = hashMapOf<String, Any>(
            "userId" to userId.toInt(),
            "originalPayPwd" to encodePwd
        )
        api.validateOriginPassword(params).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    mView?.verifySuccess()
                }

                override fun fail(exception: ApiException?) {
                    mView?.verifyFailed()
                    toastError(exception)
                }

                override fun finish(success: Boolean) {

                }
            })
    }

}
