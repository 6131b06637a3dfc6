/*
 * Base for login screens that closes them together and routes onward once login succeeds. Each
 * instance registers for events in onCreate and unregisters in onDestroy, so a single
 * LoginFinishEvent finishes every open login screen. After login, subclasses call loginFinished.
 * It either just closes the screens when isReturnAfterLogin is set, or navigates to the target
 * LoginInterceptor holds and closes them when that navigation arrives or is interrupted.
 */
package com.syvozo.user.ui.login

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.torroria.appcore.log.PLogger
import com.torroria.appcore.utils.EventUtils
import com.syvozo.user.base.UserBaseActivity
import com.syvozo.user.base.UserBasePresenter
import com.syvozo.user.entity.LoginFinishEvent
import com.syvozo.user.route.interceptor.LoginInterceptor

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * <pre>
 *     desc   :   内部包含了登录成功后跳转到的处理逻辑
 * </pre>
 */
abstract class BaseLoginActivity<P : UserBasePresenter<*>, VB : ViewBinding> : UserBaseActivity<P, VB>() {

    companion object {
        /**
         * 判断当前登录界面是否从登陆成功后的界面跳入的,如果是,返回上个界面就行了,不从主页重启
         * The login entry (OneKeyLoginActivity) sets it from RETURN_AFTER_LOGIN_KEY; it holds for
         * every login screen opened after it.
         */
        var isReturnAfterLogin = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventUtils.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventUtils.getDefault().unregister(this)
    }

    /**
     * Receives the event posted by finishAllLoginActivity; every registered login screen handles
     * it, so one post finishes the whole chain of login screens.
     */
    @Subscribe
    fun finishSelf(event: LoginFinishEvent) {
        finish()
    }

    protected fun finishAllLoginActivity() {
        EventBus.getDefault().post(LoginFinishEvent())
    }

    /**
     * Logs the stored target path first; on the navigation path onFound and onLost only log, so a
     * lost route leaves the login screens open.
     */
    protected fun loginFinished() {
        PLogger.d("jump Path:", LoginInterceptor.targetPostcard().path)
        // When set, login just closes the login screens and goes back to the screen that asked,
        // instead of opening the stored target.
        if (isReturnAfterLogin) {
            finishAllLoginActivity()
            return
        }
        LoginInterceptor.targetPostcard()
            .navigation(this, object : NavigationCallback {
                override fun onFound(postcard: Postcard) {
                    PLogger.d("onFound")
                }

                override fun onLost(postcard: Postcard) {
                    PLogger.d("onLost")
                }

                override fun onArrival(postcard: Postcard) {
                    PLogger.d("onArrival")
                    finishAllLoginActivity()
                }

                override fun onInterrupt(postcard: Postcard) {
                    PLogger.d("onInterrupt")
                    finishAllLoginActivity()
                }
            })
        // The stored target is cleared once navigation has been requested; the early return above
        // skips this and leaves it in place.
        LoginInterceptor.clearPostcard()
    }

    override fun isFullScreen(): Boolean {
        return true
    }
}
