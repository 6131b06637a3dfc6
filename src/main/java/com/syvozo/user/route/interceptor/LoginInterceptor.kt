/*
 * An ARouter interceptor at priority 2 that stops any route whose extras set
 * "route_jump_with_login" to true while no user is logged in. For such a route it opens
 * "/user/LoginActivity" and, once that page has arrived, interrupts the original navigation. It
 * keeps the blocked postcard in the companion's shared targetPostcard, marked green channel, so it
 * can be navigated to again later without passing interceptors. When a later continued route has
 * the same path, the saved postcard is dropped.
 */
package com.syvozo.user.route.interceptor

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.appcore.log.PLogger
import com.syvozo.user.utils.UserHelper

@Interceptor(priority = 2)
class LoginInterceptor : IInterceptor {
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // A Bundle's getBoolean returns false for a missing key, so needLogin is null only when
        // the postcard or its extras is null, and then the route continues.
        val needLogin = postcard?.extras?.getBoolean("route_jump_with_login")
        needLogin?.let {
            PLogger.d("${UserHelper.isLogin()}")
            if (it) {
                if (!UserHelper.isLogin()) {
                    ARouter.getInstance().build("/user/LoginActivity")
                        .navigation(postcard.context, object : NavigationCallback {
                            override fun onFound(p0: Postcard?) {

                            }

                            override fun onLost(p0: Postcard?) {

                            }

                            override fun onArrival(p0: Postcard?) {
                                callback?.onInterrupt(java.lang.Exception("拦截跳转到登陆页面"))
                            }

                            override fun onInterrupt(p0: Postcard?) {

                            }
                        })
                    // A green-channel postcard skips interceptors, so replaying this saved target
                    // after login is not blocked here a second time.
                    targetPostcard = postcard.greenChannel()
                    return
                }
            }
        }
        callback?.onContinue(postcard)
        // Reaching the saved path means the saved target has been used. For example, if "/a" was
        // saved and "/a" now continues, the field is set back to null.
        if (postcard?.path == targetPostcard?.path) {
            targetPostcard = null
        }
    }

    override fun init(context: Context?) {
        PLogger.d("RouteInterceptor init finished")
    }

    companion object {
        private var targetPostcard: Postcard? = null
        /**
         * Callers always get a postcard: the saved blocked route, or else a "/main/MainActivity"
         * route that is built and then kept.
         */
        fun targetPostcard(): Postcard {
            if (targetPostcard == null) {
                targetPostcard = ARouter.getInstance().build("/main/MainActivity")
            }
            return targetPostcard!!
        }

        fun clearPostcard() {
            targetPostcard = null
        }
    }


}
