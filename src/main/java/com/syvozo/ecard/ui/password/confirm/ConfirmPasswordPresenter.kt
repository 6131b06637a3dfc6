/*
 * Sends the three payment-password requests behind ConfirmPasswordActivity: setting a first
 * password, changing it with the old one, and resetting it. Each method reads the user id from
 * RouteProvider.user and stops silently if the id is null or not all digits. Every password is
 * encrypted with CodeFactory.AES.encode using RouteProvider.main.pwdSk and aesKiv, and the request
 * map carries the id as an Int. The subscription goes to addDisposable, and success calls the
 * matching ConfirmPasswordView method. Failure only shows toastError, without notifying the view.
 */
package com.syvozo.ecard.ui.password.confirm

import android.text.TextUtils

import com.torroria.appcore.utils.crypto.CodeFactory
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.ecard.api.AppCallback
import com.syvozo.ecard.base.ECardBasePresenter
import com.syvozo.ecard.route.RouteProvider

class ConfirmPasswordPresenter : ECardBasePresenter<ConfirmPasswordView>() {

    /**
     * 设置支付密码
     */
    fun setPaymentPassword(password: String) {
        val userId = RouteProvider.user.userId ?: return
        // Encryption runs before the id check here, unlike in the other two methods, so it happens
        // even when the request is then skipped.
        val encodePwd =
            CodeFactory.AES.encode(RouteProvider.main.pwdSk, RouteProvider.main.aesKiv, password)
        if (TextUtils.isDigitsOnly(userId)) {
            val params = hashMapOf<String, Any>(
                "userId" to userId.toInt(),
                "payPwd" to encodePwd
            )
            api.setPaymentPassword(params).doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync()).subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        mView?.setPasswordSuccess()
                    }

                    override fun fail(exception: ApiException?) {
                        toastError(exception)
                    }

                    override fun finish(success: Boolean) {
                    }
                })

        }
    }

    /**
     * 修改密码
     */
    fun updatePaymentPassword(newPayPwd: String, originalPayPwd: String) {
        val userId = RouteProvider.user.userId ?: return
        if (TextUtils.isDigitsOnly(userId)) {
            val encodePwd =
                CodeFactory.AES.encode(RouteProvider.main.pwdSk, RouteProvider.main.aesKiv, newPayPwd)
            // Both passwords use the same key and IV, so the old one reaches the server in the
            // same form that validateOriginPassword sends.
            val originEncodePWD =
                CodeFactory.AES.encode(RouteProvider.main.pwdSk, RouteProvider.main.aesKiv, originalPayPwd)
            val params = hashMapOf<String, Any>(
                "userId" to userId.toInt(),
                "newPayPwd" to encodePwd,
                "originalPayPwd" to originEncodePWD
            )
            api.updatePaymentPassword(params).doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync()).subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        mView?.updatePasswordSuccess()
                    }

                    override fun fail(exception: ApiException?) {
                        toastError(exception)
                    }

                    override fun finish(success: Boolean) {
                    }
                })
        }
    }

    /**
     * 重置密码
     */
    fun resetPaymentPassword(payPwd: String) {
        val userId = RouteProvider.user.userId ?: return
        if (TextUtils.isDigitsOnly(userId)) {
            val encodePwd =
                CodeFactory.AES.encode(RouteProvider.main.pwdSk, RouteProvider.main.aesKiv, payPwd)
            // Same body as setPaymentPassword; only the endpoint and the view callback differ.
            val params = hashMapOf<String, Any>(
                "userId" to userId.toInt(),
                "payPwd" to encodePwd
            )
            api.resetPaymentPassword(params).doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync()).subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        mView?.resetPasswordSuccess()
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
