/*
 * Adapts ApiObserver to three abstract hooks that subclasses implement: success, fail and finish,
 * which receive the result and the finished flag unchanged. Errors go to fail, except the server
 * code C00995, which logs the user out and then shows the login page.
 */
package com.syvozo.user.api

import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.appcore.framework.app.ActivityTask
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.observer.ApiObserver
import com.torroria.uires.router.providers.RouteCallback
import com.syvozo.user.route.RouteProvider

abstract class AppCallback<T : Any> : ApiObserver<T>() {
    override fun onSuccess(data: T) {
        success(data)
    }

    override fun onError(exception: ApiException?) {
        // The safe call sends a null exception to fail. For C00995, fail is never called, so
        // subclasses never see this error.
        if (exception?.code == "C00995") {
            //C00995：退出登录并回到登录页
            RouteProvider.user.logout(object : RouteCallback {
                override fun onSuccess(code: String?, message: String?) {
                    // Both logout outcomes run the same steps, so the login page opens even when
                    // logout fails.
                    ActivityTask.getInstance().currentActivity().finish()
                    ARouter.getInstance()
                            .build("/user/LoginActivity")
                            .navigation(AppUtils.getContext())
                }

                override fun onFail(code: String?, message: String?) {
                    ActivityTask.getInstance().currentActivity().finish()
                    ARouter.getInstance()
                            .build("/user/LoginActivity")
                            .navigation(AppUtils.getContext())
                }
            })

        } else {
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
