/*
 * Turns the ApiObserver callbacks into three abstract hooks, finish, fail and success, that
 * subclasses implement. Each callback is forwarded unchanged, except that onError first checks for
 * one specific error code, closes the current activity and routes to the login screen.
 */
package com.syvozo.component_infomation.api

import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.appcore.framework.app.ActivityTask
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.observer.ApiObserver

abstract class AppCallback<T : Any> : ApiObserver<T>() {

    override fun finished(success: Boolean) {
        finish(success)
    }

    override fun onError(exception: ApiException?) {
        // this error code closes the current page and opens the login screen
        if (exception?.code == "C00995") {
            ActivityTask.getInstance().currentActivity().finish()
            ARouter.getInstance().build("/user/LoginActivity")
                    .navigation(AppUtils.getContext())
        }
        // fail still runs after the login redirect, so subclasses see that error as well.
        fail(exception)
    }

    override fun onSuccess(data: T) {
        success(data)
    }

    abstract fun finish(success: Boolean)

    abstract fun fail(exception: ApiException?)

    abstract fun success(data: T)
}
