/*
 * Runs the phone-rebinding checks: it sends SMS codes to the old and new numbers and verifies the
 * codes the user types, reporting back through IValidateView. Each request reads its inputs from
 * the attached view at call time and registers its subscription with the base presenter through
 * addDisposable. It switches threads with RxScheduler.sync() and hands results to an AppCallback.
 * A successful send calls sendSmsSuccess, a successful check calls validateSuccess, and any
 * failure goes to toastError, while the finish hooks are left empty.
 */
package com.syvozo.user.ui.bindphone.validate

import com.torroria.appcore.utils.crypto.CodeFactory
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.user.api.AppCallback
import com.syvozo.user.base.UserBasePresenter
import com.syvozo.user.route.RouteProvider

class BindPhoneValidatePresenter : UserBasePresenter<IValidateView>() {

    /**
     * 发短信到旧手机
     */
    fun sendOldSms() {
        // The phone number is AES-encoded with the main route provider's captcha key and IV before
        // it is sent. If the view is detached, an empty phone goes to the encoder.
        val aesPhone = CodeFactory.AES.encode(
            RouteProvider.main.captchaSk,
            RouteProvider.main.aesKiv,
            mView?.getPhone() ?: ""
        )
        // The subscription is registered as soon as it starts so the base presenter can dispose of
        // it; the callbacks still use mView?. because the view may have detached by the time a
        // response arrives.
        api.applyOldSms(aesPhone)
                .doOnSubscribe { disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        mView?.toastMessage("验证码已发送到当前绑定手机号")
                        mView?.sendSmsSuccess()
                    }

                    override fun fail(exception: ApiException?) {
                        toastError(exception)
                    }

                    override fun finish(success: Boolean) {}
                })
    }

    /**
     * 发短信到新手机
     */
    fun sendNewSms() {
        // Encoded the same way as in sendOldSms; both send methods read the same getPhone getter,
        // so which number is used depends on what the view returns at that moment.
        val aesPhone = CodeFactory.AES.encode(
            RouteProvider.main.captchaSk,
            RouteProvider.main.aesKiv,
            mView?.getPhone() ?: ""
        )
        api.applyNewSms(aesPhone)
                .doOnSubscribe { disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        mView?.toastMessage("验证码已发送到新手机号")
                        mView?.sendSmsSuccess()
                    }

                    override fun fail(exception: ApiException?) {
                        toastError(exception)
                    }

                    override fun finish(success: Boolean) {}
                })
    }

    /**
     * 校验旧手机接收到的验证码
     */
    fun validateOld() {
        // Unlike the send methods, captcha and phone go to the API as plain values that may be
        // null; no AES encoding is applied here.
        api.validateOld(mView?.getCaptcha(), mView?.getPhone())
                .doOnSubscribe { disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        mView?.validateSuccess()
                    }

                    override fun fail(exception: ApiException?) {
                        toastError(exception)
                    }

                    override fun finish(success: Boolean) {}
                })
    }

    /**
     * 校验新手机接收到的验证码
     */
    fun validateNew() {
        // Also passes the logged-in user id from RouteProvider.user, which the old-phone check
        // does not send.
        api.validateNew(mView?.getCaptcha(), mView?.getPhone(), RouteProvider.user.userId)
                .doOnSubscribe { disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        mView?.validateSuccess()
                    }

                    override fun fail(exception: ApiException?) {
                        toastError(exception)
                    }

                    override fun finish(success: Boolean) {}
                })
    }
}
