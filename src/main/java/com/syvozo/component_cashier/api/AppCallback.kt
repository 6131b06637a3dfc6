/*
 * Adapts the ApiObserver callbacks into success, fail and finish hooks for subclasses. On error
 * code C00995 it first closes the current activity and opens the login route, and then still calls
 * fail.
 */
package com.syvozo.component_cashier.api

import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.appcore.framework.app.ActivityTask
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.observer.ApiObserver

/**
 * Describe:请求回调
 */
abstract class AppCallback<T : Any> : ApiObserver<T>() {
    override fun onSuccess(data: T) {
        success(data)
    }

    abstract fun success(data: T)

    override fun onError(exception: ApiException?) {
        // Only this code triggers the login redirect; a null exception skips it and goes straight
        // to fail.
        if (exception?.code == "C00995") {
            //登陆token失效,进行登陆
            ActivityTask.getInstance().currentActivity().finish()
            ARouter.getInstance().build("/user/LoginActivity")
                .navigation(AppUtils.getContext())
        }
        fail(exception)
    }

    override fun finished(success: Boolean) {
        finish(success)
    }

    abstract fun finish(success: Boolean)

    abstract fun fail(exception: ApiException?)
}
