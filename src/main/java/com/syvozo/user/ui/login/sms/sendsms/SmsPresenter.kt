/*
 * Drives the SMS and voice code screen: it AES-encodes values with keys read from
 * RouteProvider.main, picks an api call by jumpType and reports back to mView. Each request
 * registers its subscription through addDisposable, goes through RxScheduler.sync and ends in an
 * AppCallback. Login chains three steps: the captcha login, storing the login info and fetching
 * user info by its userId, then storing that user info before the view hears of success. Register
 * and password checks only validate the code and hand it back to the view.
 */
package com.syvozo.user.ui.login.sms.sendsms

import com.torroria.appcore.utils.crypto.CodeFactory.AES
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.entity.Platform
import com.syvozo.user.api.AppCallback
import com.syvozo.user.database.UserDB
import com.syvozo.user.database.model.UserInfo
import com.syvozo.user.route.RouteProvider
import com.syvozo.user.ui.login.BaseLoginPresenter
import com.syvozo.user.utils.UserHelper

import io.reactivex.Observable

class SmsPresenter : BaseLoginPresenter<ISmsView>() {

    //根据验证码登录
    private fun login(captcha: String, phone: String) {
        mView?.showLoading()
        // The deviceId fills two parameters, and here the captcha is encoded while the phone goes
        // plain, the reverse of the send methods.
        api.captchaLogin(
                RouteProvider.main.deviceId, RouteProvider.main.deviceId,
                phone,
                AES.encode(RouteProvider.main.captchaSk, RouteProvider.main.aesKiv, captcha), Platform.ANDROID.value.toString()
        )
                .doOnSubscribe { addDisposable(it)}
                .flatMap { loginInfo ->
                    UserDB.instance.loginInfoDao().insert(loginInfo)
                    api.getUserInfo(loginInfo.userId)
                            .doOnSubscribe { addDisposable(it)}
                }
                .map {
                    // Returning the same object after the insert lets success receive the stored
                    // UserInfo.
                    UserDB.instance.userInfoDao().insert(it)
                    it
                }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<UserInfo>() {
                    override fun success(data: UserInfo) {
                        mView?.loginSuccess()
                        // Push and IM login take the id from UserHelper rather than from data,
                        // after the view has been told.
                        loginPushAndIM(UserHelper.userId)
                    }

                    // Login errors go to toastError, while the validate and send paths use
                    // showError.
                    override fun fail(exception: ApiException?) {
                        toastError(exception)
                    }

                    override fun finish(success: Boolean) {}

                })
    }

    /**
     * 核验短信验证码
     * jumpType 跳转类别
     *          0：注册跳转
     *          1：修改密码跳转
     *          2：登录跳转
     */
    fun validateCaptcha(captcha: String, phone: String, jumpType: Int) {
        mView?.showLoading()
        // A jumpType other than 0, 1 or 2 starts no request, though showLoading has already run.
        when (jumpType) {
            0 -> handleValidate(api.registerCaptchaValidate(captcha, phone), captcha) //注册核验
            1 -> handleValidate(api.updatePwdCaptchaValidate(captcha, phone), captcha) //修改密码核验
            2 -> login(captcha, phone)  //登录
        }
    }

    /**
     * The response body is ignored; on success the view gets back the captcha it sent, so it can
     * carry that code into its next step.
     */
    private fun handleValidate(observable: Observable<Any>, captcha: String) {
        observable.doOnSubscribe { addDisposable(it)}
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        //短信验证码核验成功
                        mView?.validateSuccess(captcha)
                    }

                    override fun fail(exception: ApiException?) {
                        //短信验证码核验失败
                        showError(exception)
                    }

                    override fun finish(success: Boolean) {

                    }
                })
    }

    /**
     * 发送短信验证码
     * jumpType 跳转类别
     *          0：注册跳转
     *          1：修改密码跳转
     *          2：登录跳转
     */
    fun sendSmsCaptcha(phone: String, jumpType: Int) {
        // The phone is encoded once, and that one value goes to whichever send call jumpType
        // picks.
        val encodePhone = AES.encode(RouteProvider.main.captchaSk, RouteProvider.main.aesKiv, phone)
        when (jumpType) {
            0 -> handApplyCaptcha(api.applyRegisterSmsCode(encodePhone), false) //注册短信验证码
            1 -> handApplyCaptcha(api.applyUpdatePwdSmsCode(encodePhone), false) //修改密码短信验证码
            2 -> handApplyCaptcha(api.applyLoginSmsCode(encodePhone), false) //登录短信验证码
        }
    }

    /**
     * 发送语音验证码
     * jumpType 跳转类别
     *          0：注册跳转
     *          1：修改密码跳转
     *          2：登录跳转
     */
    fun getVoiceCaptcha(phone: String, jumpType: Int) {
        val encodePhone = AES.encode(RouteProvider.main.captchaSk, RouteProvider.main.aesKiv, phone)
        when (jumpType) {
            0 -> handApplyCaptcha(api.applyVoiceRegisterSmsCode(encodePhone), true) //注册语音验证码
            1 -> handApplyCaptcha(api.applyVoiceUpdatePwdSmsCode(encodePhone), true) //修改密码语音验证码
            2 -> handApplyCaptcha(api.applyVoiceLoginSmsCode(encodePhone), true) //登录语音验证码
        }
    }

    /**
     * voice only chooses which view method runs on success, for example true leads to
     * sendVoiceSuccess; failures go to showError either way.
     */
    private fun handApplyCaptcha(observable: Observable<Any>, voice: Boolean) {
        observable.doOnSubscribe { addDisposable(it)}
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        if (voice) {
                            mView?.sendVoiceSuccess()
                        } else {
                            mView?.sendSmsSuccess()
                        }
                    }

                    override fun fail(exception: ApiException?) {
                        showError(exception)
                    }

                    override fun finish(success: Boolean) {

                    }
                })
    }

}
