/*
 * Implements IUserProvider at the "/user/service" route and answers profile and session queries
 * from the local UserDB. Token, mobile and login state come from the current login-info row.
 * Profile and payment settings come from the current user-info row, and defaults apply when a row
 * is missing. logout and refreshUserInfo call UserApi through RxPanda; logout reports back through
 * the caller's RouteCallback, and refreshUserInfo caches the fetched profile and pushes it to the
 * IM module. Each keeps its subscription in a local variable and disposes it in finish.
 */
package com.syvozo.user.route

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.appcore.log.PLogger
import com.torroria.rxpanda.RxPanda
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.router.providers.IUserProvider
import com.torroria.uires.router.providers.RouteCallback
import com.syvozo.user.api.AppCallback
import com.syvozo.user.api.UserApi
import com.syvozo.user.database.UserDB
import com.syvozo.user.database.model.UserInfo
import com.syvozo.user.utils.UserHelper
import com.tencent.bugly.crashreport.CrashReport

import io.reactivex.disposables.Disposable

@Route(path = "/user/service")
class UserProvider : IUserProvider {
    override fun getAvatar(): String? {
        val current = UserDB.instance.userInfoDao().queryCurrent()
        // No user or no headPortrait gives an empty path.
        return current?.headPortrait ?: ""
    }

    override fun getUserId(): String {
        return UserHelper.getUserId()
    }

    override fun getMobile(): String? {
        val current = UserDB.instance.loginInfoDao().queryCurrent()
        return current?.mobile
    }

    /**
     * The quota is 5000 when there is no current user row or the stored amount is null.
     */
    override fun getNoPwdQuota(): Int {
        val current = UserDB.instance.userInfoDao().queryCurrent()
        return current?.noPwdQuotaAmount ?: 5000
    }

    override fun getToken(): String? {
        return UserDB.instance.loginInfoDao().queryCurrent()?.token
    }

    override fun getUserName(): String {
        // The literal guest label is used when there is no user row or the nickname is null.
        return UserDB.instance.userInfoDao().queryCurrent()?.nickname ?: "游客"
    }

    override fun getZipCode(): String {
        return UserDB.instance.userInfoDao().queryCurrent()?.zipCode ?: ""
    }

    override fun hasOpenNoPwdPay(): Boolean {
        // This is true only for noPwdSwitch equal to 2; with no user row it compares null with 2
        // and gives false.
        return UserDB.instance.userInfoDao().queryCurrent()?.noPwdSwitch == 2
    }

    override fun hasSetPayPwd(): Boolean {
        val current = UserDB.instance.userInfoDao().queryCurrent()
        return current?.payPwdIsExisted ?: false
    }

    override fun isLogin(): Boolean {
        // Login state means a current login-info row exists, whatever the user-info table holds.
        return UserDB.instance.loginInfoDao().queryCurrent() != null
    }

    override fun isVip(): Boolean {
        return false
    }

    override fun loginAndReturn() {
        ARouter.getInstance()
                .build("/user/LoginActivity")
                .withBoolean("RETURN_AFTER_LOGIN_KEY", true)
                .navigation()
    }

    override fun logout(routeCallback: RouteCallback) {
        // This is captured in doOnSubscribe so finish can dispose the subscription; it stays null
        // until subscription happens.
        var disposable: Disposable? = null
        RxPanda.retrofit().create(UserApi::class.java)
                .appExit(UserHelper.getUserId())
                .doOnSubscribe {
                    disposable = it
                }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        // The caller hears of success before local data is cleared, so a
                        // synchronous check inside onSuccess still finds the user logged in.
                        routeCallback.onSuccess()
                        removeLocalData()
                    }

                    override fun fail(exception: ApiException?) {
                        // Code and message are both null when no exception is given, and local
                        // data is kept on failure.
                        routeCallback.onFail(exception?.code, exception?.message)
                    }

                    override fun finish(success: Boolean) {
                        disposable?.dispose()
                        disposable = null
                    }
                })
    }

    /**
     * After both tables are cleared, isLogin returns false and the getters fall back to their
     * defaults.
     */
    private fun removeLocalData() {
        UserDB.instance.loginInfoDao().deleteAll()
        UserDB.instance.userInfoDao().deleteAll()
        RouteProvider.im.loginOut()
        RouteProvider.main.setPushAlias("")
    }

    override fun refreshUserInfo() {
        // No request is made for a logged-out user.
        if (!UserHelper.isLogin()) return
        var disposable: Disposable? = null
        RxPanda.retrofit().create(UserApi::class.java)
                .getUserInfo(getUserId())
                .doOnSubscribe {
                    disposable = it
                }
                .compose(RxScheduler.sync())
                .map {
                    // store the fetched profile locally and sync it to the IM module
                    UserDB.instance.userInfoDao().insert(it)
                    // This step runs before success, so the profile is saved and the IM module
                    // updated even though success only logs; anything thrown here takes the
                    // subscriber's error path instead.
                    RouteProvider.im.updateUserInfo(
                            it.avatar,
                            it.nickname ?: "游客",
                            it.birthDay,
                            it.gender ?: 0
                    )
                    return@map it
                }
                .subscribe(object : AppCallback<UserInfo>() {
                    override fun success(data: UserInfo) {
                        // Crash reports are tagged with the fetched user's mobile.
                        CrashReport.setUserId(data.mobile)
                        PLogger.d("save user info")
                    }

                    override fun fail(exception: ApiException?) {
                        PLogger.d("save user info fail")
                        exception?.printStackTrace()
                    }

                    override fun finish(success: Boolean) {
                        PLogger.d("save user info finish")
                        disposable?.dispose()
                        disposable = null
                    }
                })
    }

    /**
     * This is left empty because each method looks up its data when called.
     */
    override fun init(context: Context) {
    }
}
