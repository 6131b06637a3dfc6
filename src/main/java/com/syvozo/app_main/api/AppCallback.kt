/*
 * Adapts ApiObserver into three abstract hooks, success, fail and finish, which each subclass
 * implements per request. An error whose code is C00995 is handled here by logging out and opening
 * the login route, so only other errors reach fail.
 */
package com.syvozo.app_main.api

import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.appcore.framework.app.ActivityTask
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.observer.ApiObserver
import com.torroria.uires.router.providers.RouteCallback
import com.syvozo.app_main.route.RouteProvider

abstract class AppCallback<T : Any> : ApiObserver<T>() {
    override fun onSuccess(data: T) {
        success(data)
    }

    override fun onError(exception: ApiException?) {
        // C00995: the login is no longer valid, so log out and go back to the login screen
        if (exception?.code == "C00995") {
            // Both outcomes of logout run the same steps, so the user reaches the login screen
            // even when logout itself fails; the current activity is closed before navigating.
            RouteProvider.user.logout(object : RouteCallback {
                override fun onSuccess(code: String?, message: String?) {
                    val activity = ActivityTask.getInstance().currentActivity()
                    activity.finish()
                    ARouter.getInstance()
                        .build("/user/LoginActivity")
                        .navigation(AppUtils.getContext())
                }

                override fun onFail(code: String?, message: String?) {
                    val activity = ActivityTask.getInstance().currentActivity()
                    activity.finish()
                    ARouter.getInstance()
                        .build("/user/LoginActivity")
                        .navigation(AppUtils.getContext())
                }
            })

        } else {
            // Covers every other error, including a null exception, which is passed on unchanged.
            fail(exception)
        }
    }

    override fun finished(success: Boolean) {
        finish(success)
    }

    abstract fun success(data: T)

    abstract fun fail(exception: ApiException?)

    abstract fun finish(success: Boolean)
}
