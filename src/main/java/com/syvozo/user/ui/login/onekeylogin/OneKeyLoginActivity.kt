/*
 * Runs one-key phone-number login through the gateway auth SDK, and falls back to the phone-input
 * screen when that login cannot go ahead. initView shows a covering loader and calls initAuth,
 * which sets up PhoneNumberAuthHelper and starts an environment check. handleAuthResult parses
 * every SDK callback, success or failure, and picks the next step from the result code. A token
 * goes to OneKeyLoginPresenter, whose success comes back through loginSuccess, and
 * getPhoneNumberCount is shared by the token and failure branches to cap retries. Every exit runs
 * through the overridden finish, which quits the SDK page first.
 */
package com.syvozo.user.ui.login.onekeylogin

import android.graphics.Color
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.torroria.appcore.framework.app.ActivityTask
import com.torroria.appcore.log.PLogger
import com.torroria.rxpanda.utils.GsonUtil
import com.torroria.rxpanda.utils.ThreadUtils
import com.torroria.uires.loading.LoadingDialogUtil
import com.torroria.uires.msgwindow.Toaster
import com.torroria.uires.mvp.core.IView
import com.syvozo.user.R
import com.syvozo.user.databinding.UserActivityOnekeyLoginBinding
import com.syvozo.user.entity.AuthResult
import com.syvozo.user.route.RouteProvider
import com.syvozo.user.route.interceptor.LoginInterceptor
import com.syvozo.user.ui.login.BaseLoginActivity

/**
 * Registered under the login route path, so ARouter navigation to that path opens this one-key
 * screen.
 */
@Route(path = "/user/LoginActivity")
class OneKeyLoginActivity : BaseLoginActivity<OneKeyLoginPresenter, UserActivityOnekeyLoginBinding>(), IOneKeyLoginView {

    private lateinit var authHelper: PhoneNumberAuthHelper
    /**
     * Counts token successes and retry attempts; handleAuthResult retries a CODE_GET_NO_FAIL
     * result only while this count is below 2.
     */
    private var getPhoneNumberCount = 0

    /**
     * 登录后返回而不进行跳转
     */
    private var isReturnAfterLogin: Boolean = false

    override fun initVariable() {
    }

    override fun initView() {
        // Covers the current activity until handleAuthResult hides it on CODE_AUTH_PAGE_SUCCESS or
        // CODE_USER_CANCEL; the fallback branches do not hide it there.
        LoadingDialogUtil.showWithCover(ActivityTask.getInstance().currentActivity(), "正在加载", false)
        initAuth()
        // Keeps the field's current value, false, when the extra is absent, and copies the result
        // to BaseLoginActivity's shared flag so that code sees the same choice.
        isReturnAfterLogin = intent.getBooleanExtra("RETURN_AFTER_LOGIN_KEY", isReturnAfterLogin)
        BaseLoginActivity.isReturnAfterLogin = isReturnAfterLogin
    }

    override fun loadData() {
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    /**
     * Shows no loader of its own: the presenter calls this when its request starts, and the call
     * only hides the SDK's login loading.
     */
    override fun showLoading(loadType: IView.LoadType, msg: String?) {
        authHelper.hideLoginLoading()
    }

    override fun showContent(hasMore: Boolean) {
    }

    override fun showEmpty(msg: String?) {

    }

    override fun showError(errMsg: String?) {
        if (null != errMsg) {
            toastMessage(errMsg)
        }
        // Runs whether or not there is a message, so after any failure the SDK page leaves its
        // loading state.
        authHelper.hideLoginLoading()
    }

    override fun toastMessage(message: String) {
        Toaster.show(message)
    }

    companion object {
        /**
         * Passed to setAuthSDKInfo in initAuth before the page is preloaded and the environment
         * check starts.
         */
        private const val ONE_KEY_AUTH_SECURITY = "YOUR_AUTH_SDK_SECRET"

        /**
         * 获取认证页成功或之前的某个步骤成功
         */
        private const val CODE_AUTH_PAGE_SUCCESS = 600001

        /**
         * 成功请求并拿到运营商认证返回的token
         */
        private const val CODE_TOKEN_SUCCESS = 600000

        /**
         * 取号失败
         */
        private const val CODE_GET_NO_FAIL = 600012

        /**
         * 环境检查通过，可以获取登录token
         */
        private const val CODE_INIT_OK = 600024

        /**
         * 用户取消登录
         */
        private const val CODE_USER_CANCEL = 700000
    }


    /**
     * Parses the JSON given to either listener method into AuthResult and branches on its code;
     * any code not listed is handled like an unrecoverable failure and leads to the phone-input
     * screen.
     */
    private fun handleAuthResult(result: String) {
        val authResult: AuthResult = GsonUtil.gson().fromJson(result, AuthResult::class.java)
        PLogger.d("一键登录结果：${authResult}")
        when (authResult.code) {
            CODE_AUTH_PAGE_SUCCESS -> {
                closeLaunchActivity()
                LoadingDialogUtil.hideProgress()
            }
            CODE_TOKEN_SUCCESS -> {
                // A missing token skips the presenter call, but the counter still goes up.
                authResult?.token?.let { mPresenter?.getUserPhone(it) }
                getPhoneNumberCount++
            }
            CODE_INIT_OK -> {
                // Reached after the checkEnvAvailable call in initAuth succeeds; the requested
                // token comes back into this method.
                authHelper.getLoginToken(this, 5000)
            }
            CODE_GET_NO_FAIL -> {
                // Trace with no token success in between: count 0 fails, so it retries and becomes
                // 1; it fails again, retries and becomes 2; a third failure falls through to the
                // phone-input screen, which allows at most two retries.
                if (getPhoneNumberCount < 2) {
                    // The retry is posted 500 ms later, but the counter goes up at once, before
                    // the retry runs.
                    ThreadUtils.getMainHandler().postDelayed({
                        // The retry requests a new login token; its result comes back through
                        // handleAuthResult.
                        authHelper.getLoginToken(this, 5000)
                    }, 500)
                    getPhoneNumberCount++
                } else {
                    // Fallback: open the phone-input screen, then remove the launcher after its
                    // delay.
                    jumpOtherLogin()
                    closeLaunchActivity()
                }
            }
            CODE_USER_CANCEL -> {
                LoadingDialogUtil.hideProgress()
                // Goes through the overridden finish, which also quits the SDK page.
                this.finish()
            }
            else -> {
                jumpOtherLogin()
                closeLaunchActivity()
            }
        }
    }

    /**
     * 延迟关闭启动页
     */
    private fun closeLaunchActivity() {
        // Posted 800 ms later on the main handler; called when the auth page appears and on each
        // fallback to the phone-input screen.
        ThreadUtils.getMainHandler().postDelayed({
            ActivityTask.getInstance().killWithName("LauncherActivity")
        }, 800)
    }

    private fun initAuth() {
        // Both listener methods feed the same handler, so success and failure are told apart only
        // by the code inside the JSON.
        authHelper =
            PhoneNumberAuthHelper.getInstance(
                application,
                object : TokenResultListener {
                    override fun onTokenSuccess(param: String) {
                        handleAuthResult(param) //处理返回结果
                        PLogger.d("AUTH param success", param)
                    }

                    override fun onTokenFailed(param: String) {
                        handleAuthResult(param) //处理返回结果
                        PLogger.d("AUTH param fail", param)
                    }
                })
        authHelper.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setLogBtnText("使用本机号码一键登录").setLogBtnHeight(44)
                .setLogBtnMarginLeftAndRight(30)
                .setLogBtnBackgroundDrawable(resources.getDrawable(R.drawable.user_login_background))
                .setLogoImgDrawable(resources.getDrawable(R.drawable.res_icon_avatar_default))
                .setNavColor(Color.WHITE).setNavReturnImgDrawable(resources.getDrawable(R.drawable.res_icon_close_page))
                .setNavText("").setNumberSizeDp(18)
                .setNumberColor(resources.getColor(R.color.res_colorTextMain))
                .setSwitchAccText("使用其他手机号登录")
                .setSwitchAccTextColor(resources.getColor(R.color.res_colorTextLink))
                .setSwitchAccTextSizeDp(13)
                .setAppPrivacyOne("《用户协议》", RouteProvider.main.protocolUrl)
                .setAppPrivacyTwo("《隐私政策》", RouteProvider.main.privacyUrl)
                .setAppPrivacyColor(
                    resources.getColor(R.color.res_colorTextMinor),
                    resources.getColor(R.color.res_colorTextLink)
                )
                .setWebNavTextColor(resources.getColor(R.color.res_colorTextMain))
                .setWebNavTextSizeDp(18).setWebNavColor(Color.WHITE)
                .setWebNavTextColor(resources.getColor(R.color.res_colorTextMain))
                .setWebViewStatusBarColor(Color.WHITE).setPrivacyBefore("已阅读并同意")
                .setVendorPrivacyPrefix("《").setVendorPrivacySuffix("》")
                .setCheckedImgDrawable(resources.getDrawable(R.drawable.res_icon_checkbox_checked))
                .setUncheckedImgDrawable(resources.getDrawable(R.drawable.res_icon_checkbox_unchecked))
                .setSloganText("未注册的手机验证后将自动登录").setSloganTextSizeDp(13)
                .setSwitchAccTextColor(resources.getColor(R.color.res_colorTextLink))
                .setLogoHeight(80).setLogoWidth(80).setLogoOffsetY(65).setNumFieldOffsetY(145).setLogBtnOffsetY(190)
                .setSloganOffsetY(250).setSwitchOffsetY(290).setPrivacyOffsetY(570).setLightColor(true)
                .setAuthPageActIn("user_one_key_in", "user_one_key_out")
                .create()
        )
        authHelper.setAuthSDKInfo(ONE_KEY_AUTH_SECURITY)
        authHelper.accelerateLoginPage(30000, null)
        // 登录服务类型
        authHelper.checkEnvAvailable(2)
    }

    /**
     * This activity finishes when navigation arrives or is interrupted; when the route is not
     * found, only a log line is written and the activity stays open.
     */
    private fun jumpOtherLogin() {
        ARouter.getInstance().build("/user/InputPhoneActivity")
            .navigation(this, object : NavigationCallback {
                override fun onFound(postcard: Postcard?) {
                    PLogger.d("onFound")
                }

                override fun onLost(postcard: Postcard?) {
                    PLogger.d("onLost")
                }

                override fun onArrival(postcard: Postcard?) {
                    PLogger.d("onArrival")
                    this@OneKeyLoginActivity.finish()
                }

                override fun onInterrupt(postcard: Postcard?) {
                    PLogger.d("onInterrupt")
                    this@OneKeyLoginActivity.finish()
                }
            })
    }

    /**
     * Called by the presenter after both the login info and the user info are saved.
     */
    override fun loginSuccess() {
        authHelper.hideLoginLoading()
        // targetPostcard holds the destination stored by LoginInterceptor; it is read here for the
        // log and again below for navigation.
        PLogger.d("jump Path:", LoginInterceptor.targetPostcard().path)
        // With the return flag set, the activity only closes so the caller resumes; the early
        // return also skips clearPostcard below.
        if (isReturnAfterLogin) {
            this.finish()
            return
        } else {
            // Otherwise goes to the stored destination and closes in onArrival or onInterrupt, as
            // jumpOtherLogin does.
            LoginInterceptor.targetPostcard().navigation(this, object : NavigationCallback {
                override fun onFound(postcard: Postcard?) {
                    PLogger.d("onFound")
                }

                override fun onLost(postcard: Postcard?) {
                    PLogger.d("onLost")
                }

                override fun onArrival(postcard: Postcard?) {
                    PLogger.d("onArrival")
                    this@OneKeyLoginActivity.finish()
                }

                override fun onInterrupt(postcard: Postcard?) {
                    PLogger.d("onInterrupt")
                    this@OneKeyLoginActivity.finish()
                }
            })
        }
        // Runs right after navigation is started, so a later login begins without this target.
        LoginInterceptor.clearPostcard()
    }

    /**
     * Every close path in this class ends here: the SDK auth page is quit first, and the real
     * finish is posted 200 ms later on the main handler.
     */
    override fun finish() {
        authHelper.quitLoginPage()
        ThreadUtils.getMainHandler().postDelayed({ super@OneKeyLoginActivity.finish() }, 200)
        PLogger.d("OneKey","finish")
    }

    override fun onDestroy() {
        // Removing the listener stops SDK results from reaching handleAuthResult once this
        // activity is gone.
        authHelper.setAuthListener(null)
        super.onDestroy()
    }
}
