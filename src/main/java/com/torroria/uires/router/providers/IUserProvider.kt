package com.torroria.uires.router.providers

import com.alibaba.android.arouter.facade.template.IProvider
import com.torroria.uires.router.RootRoute

interface IUserProvider : IProvider {
    companion object {
        /**
         * Resolves to "/user/service". RouteProvider.user resolves it once and reuses the
         * instance.
         */
        const val path = "${RootRoute.USER}/service"
    }

    fun isLogin(): Boolean

    fun getUserId(): String

    fun isVip(): Boolean

    fun getAvatar(): String

    fun getUserName(): String

    fun getMobile(): String

    fun getZipCode(): String

    fun getToken(): String

    fun getNoPwdQuota(): Int

    /**
     * 强制登录
     */
    fun loginAndReturn()

    /**
     * The outcome is reported through routeCallback instead of a return value.
     */
    fun logout(routeCallback: RouteCallback)

    fun refreshUserInfo()

    fun hasOpenNoPwdPay(): Boolean

    fun hasSetPayPwd(): Boolean
}
