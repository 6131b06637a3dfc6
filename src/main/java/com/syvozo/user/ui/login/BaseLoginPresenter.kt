/*
 * Shared presenter step run after login: it logs the user into IM and sets the push alias, both
 * with the same id made of "cu" plus userId. An IM failure is only logged and does not stop the
 * alias call.
 */
package com.syvozo.user.ui.login

import com.torroria.appcore.log.PLogger
import com.torroria.uires.mvp.core.IView
import com.torroria.uires.router.providers.RouteCallback
import com.syvozo.user.base.UserBasePresenter
import com.syvozo.user.route.RouteProvider

abstract class BaseLoginPresenter<V : IView> : UserBasePresenter<V>() {

    protected fun loginPushAndIM(userId: String) {
        RouteProvider.im.loginIm("cu$userId", object : RouteCallback {
            override fun onFail(code: String, message: String) {
                PLogger.d("IM", "code :$code message:$message")
            }

            override fun onSuccess(code: String, message: String?) {
                PLogger.d("IM", "IM 登录成功")
            }
        })
        RouteProvider.main.setPushAlias("cu$userId")
    }

}
