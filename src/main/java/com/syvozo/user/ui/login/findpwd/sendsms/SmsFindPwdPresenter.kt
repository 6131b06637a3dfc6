/*
 * Presenter for the SMS step: it requests a find-password code by SMS or voice and checks an
 * entered code against the phone. Each request adds its subscription with addDisposable and
 * applies RxScheduler.sync(). It then reports success to the view or toasts the error message.
 */
package com.syvozo.user.ui.login.findpwd.sendsms

import com.torroria.appcore.utils.crypto.CodeFactory
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.user.api.AppCallback
import com.syvozo.user.base.UserBasePresenter
import com.syvozo.user.route.RouteProvider

import io.reactivex.Observable

class SmsFindPwdPresenter : UserBasePresenter<ISmsFindPwdView>() {

    fun verify(captcha: String, phone: String) {
        api.findPwdCaptchaValidate(captcha, phone)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    mView?.verifySuccess()
                }

                override fun fail(exception: ApiException?) {
                    mView?.toastMessage(exception?.message.toString())
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    /**
     * 发送短信验证码
     *
     * @param mobile 手机号
     */
    fun sendSms(mobile: String, voice: Boolean) {
        var mobile = mobile
        // Only the code request encodes the phone, with CodeFactory.AES and two values from
        // RouteProvider.main; verify sends the phone as given.
        mobile = CodeFactory.AES.encode(RouteProvider.main.getCaptchaSk(), RouteProvider.main.getAesKiv(), mobile)
        if (voice) {
            handApplyCaptcha(api.applyVoiceFindPwdSmsCode(mobile), voice)
        } else {
            handApplyCaptcha(api.applyFindPwdSmsCode(mobile), voice)
        }
    }

    /**
     * Both request kinds share this handler; voice is inverted so the view gets true for SMS, e.g.
     * voice false yields sendSuccess(true) and starts the countdown.
     */
    private fun handApplyCaptcha(observable: Observable<Any>, voice: Boolean) {
        observable
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    mView?.sendSuccess(!voice)
                }

                override fun fail(exception: ApiException?) {
                    mView?.toastMessage(exception?.message.toString())

                }

                override fun finish(success: Boolean) {

                }
            })
    }
}
