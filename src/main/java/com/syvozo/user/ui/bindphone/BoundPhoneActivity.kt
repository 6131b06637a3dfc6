/*
 * Shows the user's bound phone number in one of two modes. In plain mode it shows secretMobile,
 * and its button opens the validation flow. In result mode it shows the new number, and both the
 * button and the back arrow run onBackPressed, which logs out. isResultPage and newPhone are set
 * only in onNewIntent. Until that runs they keep false and null, so the page opens in plain mode.
 */
package com.syvozo.user.ui.bindphone

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.router.providers.RouteCallback
import com.syvozo.user.base.UserBaseActivity
import com.syvozo.user.base.UserBasePresenter
import com.syvozo.user.databinding.UserActivityBoundPhoneBinding
import com.syvozo.user.route.RouteProvider
import com.syvozo.user.utils.UserHelper
import com.torroria.appcore.framework.app.ActivityTask
import com.torroria.appcore.utils.system.AppUtils

@Route(path = "/user/BoundPhoneActivity")
class BoundPhoneActivity : UserBaseActivity<UserBasePresenter<*>, UserActivityBoundPhoneBinding>() {

    private var isResultPage = false
    private var newPhone: String? = null

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        isResultPage = intent.getBooleanExtra("isResultPage", false)
        newPhone = intent.getStringExtra("newPhone")
        // Rebinding after a new intent swaps texts and click listeners for the new mode, because
        // setOnClickListener replaces the earlier listener.
        initView()
    }

    override fun initVariable() {

    }

    override fun initView() {
        if (isResultPage) {
            binding.tvBoundPhone.text = "成功更换手机号：$newPhone"
            binding.btnChangeMobile.text = "完成"
            // The done button goes through onBackPressed, so it takes the logout path, not a plain
            // close.
            binding.btnChangeMobile.setOnClickListener {
                onBackPressed()
            }
        } else {
            binding.tvBoundPhone.text = "已绑定手机号：${UserHelper.getUser()?.secretMobile}"
            binding.btnChangeMobile.text = "更换"
            binding.btnChangeMobile.setOnClickListener {
                ARouter.getInstance().build("/user/BindPhoneValidateActivity")
                    .navigation()
            }
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun loadData() {

    }

    override fun isFullScreen() = true

    /**
     * On the result page, back does not go back: it logs out, closes every activity except
     * MainActivity, then opens login. If logout fails, a message is shown and the page stays.
     */
    override fun onBackPressed() {
        if (isResultPage) {
            // 重新登陆
            RouteProvider.user.logout(object : RouteCallback {
                override fun onSuccess(code: String, message: String?) {
                    // Only MainActivity is left in the task, so the login page opens on top of it.
                    ActivityTask.getInstance().killOtherWithName("MainActivity")
                    ARouter.getInstance().build("/user/LoginActivity")
                        .navigation(AppUtils.getContext())
                }

                override fun onFail(code: String, message: String?) {
                    toastMessage(if (message.isNullOrBlank()) "退出登录失败，请重试" else message)
                }
            })
        } else {
            super.onBackPressed()
        }
    }
}
