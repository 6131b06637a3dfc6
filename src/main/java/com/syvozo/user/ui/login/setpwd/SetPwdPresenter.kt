/*
 * Sends the new password to the server for the flow the screen chose: reset, change or
 * registration. setPwd encrypts the password once with AES, and each request carries that
 * encrypted form. Reset and change report success straight back. Registration instead chains a
 * password login, stores the login record and the fetched user profile in UserDB, and only then
 * reports success. Each subscription is handed to addDisposable when it starts, and failures go
 * through toastError.
 */
package com.syvozo.user.ui.login.setpwd

import android.os.Build

import com.torroria.appcore.utils.crypto.CodeFactory
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.entity.Platform
import com.syvozo.user.api.AppCallback
import com.syvozo.user.database.UserDB
import com.syvozo.user.database.model.UserInfo
import com.syvozo.user.entity.RegisterBody
import com.syvozo.user.entity.RegisterResult
import com.syvozo.user.route.RouteProvider
import com.syvozo.user.ui.login.BaseLoginPresenter
import com.syvozo.user.utils.UserHelper

class SetPwdPresenter : BaseLoginPresenter<ISetPwdView>() {
    /**
     * Keys come from RouteProvider.main, and a null password is encoded as an empty string.
     * Unknown jumpType values take the reset path.
     */
    fun setPwd(captcha: String?, password: String?, phone: String?, jumpType: Int) {
        mView?.showLoading()
        var pwd = CodeFactory.AES.encode(
            RouteProvider.main.pwdSk, RouteProvider.main.aesKiv, password ?: ""
        )
        when (jumpType) {
            SetPwdActivity.TYPE_FIND_PWD -> resetPwd(captcha, phone, pwd)
            SetPwdActivity.TYPE_UPDATE_PWD -> updatePwd(captcha, phone, pwd)
            SetPwdActivity.TYPE_NEW_USER -> register(captcha, phone, pwd)
            else -> resetPwd(captcha, phone, pwd)
        }
    }

    /**
     * The result data is ignored; only success or failure matters, and finish has nothing to do.
     */
    private fun resetPwd(captcha: String?, phone: String?, password: String?) {
        api.resetPwd(captcha, phone, password)
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync<Any>()).subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    mView?.setPwdSuccess()
                }

                override fun fail(exception: ApiException?) {
                    toastError(exception)
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    /**
     * Same shape as resetPwd, but on the change endpoint.
     */
    private fun updatePwd(captcha: String?, phone: String?, password: String?) {
        api.updatePwd(captcha, phone, password)
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync<Any>()).subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    mView?.setPwdSuccess()
                }

                override fun fail(exception: ApiException?) {
                    toastError(exception)
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    /**
     * Calls showLoading a second time; the screen's version only sets the button label. The device
     * label joins brand and model with a dash, so brand X and model Y give "X - Y". The address
     * name is null when there is no last address.
     */
    private fun register(captcha: String?, phone: String?, password: String?) {
        mView?.showLoading()
        val address = MapHelper.getLastAddress()
        val body = RegisterBody(
            captcha,
            RouteProvider.main.deviceId,
            Platform.ANDROID.value,
            phone,
            0,
            "${Build.BRAND} - ${Build.MODEL}",
            0.0,
            0.0,
            address?.addressName,
            password
        )
        // The RegisterResult itself is not used; on success the same phone and encrypted password
        // log in.
        api.register(body)
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync<RegisterResult>())
            .subscribe(object : AppCallback<RegisterResult>() {
                override fun success(data: RegisterResult) {
                    pwdLogin(phone, password)
                }

                override fun fail(exception: ApiException?) {
                    toastError(exception)
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    /**
     * Runs three steps in order: log in, save the login info and fetch the profile by its userId,
     * then save the profile. The database therefore holds both before success is reported, and an
     * error at any step ends in fail.
     */
    private fun pwdLogin(phone: String?, password: String?) {
        api.pwdLogin(
            RouteProvider.main.deviceId,
            RouteProvider.main.deviceId,
            phone,
            password,
            Platform.ANDROID.value.toString()
        )
            .doOnSubscribe(this::addDisposable)
            .flatMap {
                UserDB.getInstance().loginInfoDao().insert(it)
                // The inner request is registered for disposal as well.
                api.getUserInfo(it.userId).doOnSubscribe(this::addDisposable)
            }
            .map {
                UserDB.getInstance().userInfoDao().insert(it)
                return@map it
            }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<UserInfo>() {
                // Notifies the screen first, then signs into push and IM with the id UserHelper
                // reports.
                override fun success(data: UserInfo) {
                    mView?.setPwdSuccess()
                    loginPushAndIM(UserHelper.getUserId().toString())
                }

                // Only reached after registration succeeded, so the user is sent to password login
                // rather than left on this screen.
                override fun fail(exception: ApiException?) {
                    mView?.loginFail()
                    toastError(exception)
                }

                override fun finish(success: Boolean) {
                }
            })
    }
}
