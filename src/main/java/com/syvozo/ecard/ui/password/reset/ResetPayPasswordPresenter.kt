/*
 * Sends the two reset-code requests for ResetPayPasswordActivity and reports the results back to
 * it. Each request registers its subscription through addDisposable and runs through
 * RxScheduler.sync. On success it calls the matching view method, and on failure it shows the
 * error with toastError.
 */
package com.syvozo.ecard.ui.password.reset

import com.torroria.appcore.utils.crypto.CodeFactory
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.ecard.api.AppCallback
import com.syvozo.ecard.base.ECardBasePresenter
import com.syvozo.ecard.route.RouteProvider

class ResetPayPasswordPresenter : ECardBasePresenter<ResetPayPasswordView>() {

    fun validateCode(code: String, mobile: String?) {
        // The code and mobile are sent as entered, unlike getCode, which encrypts the number.
        api.validateResetPaymentPasswordCode(hashMapOf("captcha" to code, "mobile" to mobile))
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        mView?.validateCodeSuccess()
                    }

                    override fun finish(success: Boolean) {
                    }

                    // No view method is called on failure, so the activity's state stays as it
                    // was.
                    override fun fail(exception: ApiException?) {
                        toastError(exception)
                    }

                })
    }

    fun getCode(mobile: String?) {
        // A null mobile is encrypted as an empty string, so the request is still sent.
        val aes = CodeFactory.AES.encode(RouteProvider.main.captchaSk, RouteProvider.main.aesKiv, mobile ?: "")
        api.getResetPaymentPasswordCode(hashMapOf("mobile" to aes))
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        mView?.getCodeSuccess()
                    }

                    override fun finish(success: Boolean) {
                    }

                    override fun fail(exception: ApiException?) {
                        toastError(exception)
                    }

                })
    }
}
