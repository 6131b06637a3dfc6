/*
 * Turns the network observer into three abstract hooks, success, fail and finish, that each
 * request subclass fills in. Data goes to success. An error with one specific code logs the user
 * out instead, then closes the current activity and opens the login screen whether logout succeeds
 * or fails, and for that code fail is not called. finished passes its flag straight to finish.
 */
package com.syvozo.ecard.api

import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.appcore.framework.app.ActivityTask
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.observer.ApiObserver
import com.torroria.uires.router.providers.RouteCallback
import com.torroria.uires.wechat.WechatUtils
import com.syvozo.ecard.route.RouteProvider

abstract class AppCallback<T> : ApiObserver<T>() {
    override fun onSuccess(data: T) {
        success(data)
    }

    override fun onError(exception: ApiException?) {
        // A null exception gives a null code, so it falls through to fail(null).
        if (exception?.code == "C00995") {
            RouteProvider.user.logout(object : RouteCallback {
                override fun onSuccess(code: String?, msg: String?) {
                    //退出登录成功之后关闭当前页面并跳转到登录界面
                    ActivityTask.getInstance().currentActivity().finish()
                    ARouter.getInstance().build("/user/LoginActivity").navigation(AppUtils.getContext())
                }

                override fun onFail(code: String?, msg: String?) {
                    //即使退出登录失败，也强制跳转到登录界面
                    ActivityTask.getInstance().currentActivity().finish()
                    ARouter.getInstance().build("/user/LoginActivity").navigation(AppUtils.getContext())
                }
            })
        } else {
            fail(exception)
        }
    }

    override fun finished(success: Boolean) {
        finish(success)
        WechatUtils
    }

    abstract fun success(data: T)
    abstract fun fail(exception: ApiException?)
    abstract fun finish(success: Boolean)
}
