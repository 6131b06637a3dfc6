/*
 * Runs the code-entry step for a phone number passed in the intent, in one of three modes set by
 * jumpType. Opening the screen requests an SMS code. A successful send starts a 60-second
 * countdown that locks resending, and voice codes are throttled separately through nextSendTime.
 * Validation answers through loginSuccess or validateSuccess, and validateSuccess forwards the
 * phone and code to SetPwdActivity. Button labels follow the mode and are reset whenever a toast
 * is shown.
 */
package com.syvozo.user.ui.login.sms.sendsms

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.appcore.log.PLogger
import com.torroria.appcore.utils.FixedCountDownTimer
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.mvp.core.IView
import com.syvozo.user.R
import com.syvozo.user.databinding.UserActivitySmsLoginBinding
import com.syvozo.user.ui.login.BaseLoginActivity
import com.syvozo.user.ui.login.setpwd.SetPwdActivity
import java.math.RoundingMode
import java.text.DecimalFormat

@Route(path = "/user/SmsActivity")
class SmsActivity : BaseLoginActivity<SmsPresenter, UserActivitySmsLoginBinding>(), ISmsView {

    companion object {

        /**
         * InputPhoneActivity sends TYPE_NEW_USER or TYPE_LOGIN here.
         */
        const val TYPE_NEW_USER = 0
        const val TYPE_UPDATE_PWD = 1

        const val TYPE_LOGIN = 2
    }

    private var jumpType = TYPE_NEW_USER
    private lateinit var phone: String
    /**
     * Earliest time a voice code may be requested. Starting at creation time lets the first
     * request through; sendVoiceSuccess then pushes it 60 s ahead.
     */
    private var nextSendTime = System.currentTimeMillis()

    private val timer: FixedCountDownTimer = object : FixedCountDownTimer(60 * 1000, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            val format = DecimalFormat("#")
            format.roundingMode = RoundingMode.HALF_UP
            // Rounds the remaining seconds half up to a whole number: 59,600 ms gives 59.6, shown
            // as 60, and 1,400 ms gives 1.4, shown as 1.
            val s = format.format(millisUntilFinished / 1000f)
            binding.tvSendSms.text = "重新发送 ($s s)"
            binding.tvSendSms.isEnabled = false
            binding.tvUseVoice.setTextColor(resources.getColor(R.color.res_colorTextLink))
        }

        // Re-enables the SMS resend link; the voice link color set in onTick is left unchanged.
        override fun onFinish() {
            PLogger.d("Time", "0")
            binding.tvSendSms.text = "获取验证码"
            binding.tvSendSms.isEnabled = true
        }
    }


    override fun initVariable() {
        // If the phone extra is missing, toString on null yields the text "null".
        phone = intent.getStringExtra("phone").toString()
        jumpType = intent.getIntExtra("jumpType", TYPE_NEW_USER)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Extras are not read again here, so phone and jumpType keep the values from the first
        // intent.
        initView()
    }

    override fun initView() {
        // Only TYPE_LOGIN shows the password-login link; any other value keeps the layout
        // defaults.
        when (jumpType) {
            TYPE_NEW_USER -> {
                binding.tvUsePwd.visibility = View.GONE
                binding.btnLogin.text = "下一步"
            }
            TYPE_UPDATE_PWD -> {
                binding.tvTitle.text = "修改密码"
                binding.tvUsePwd.visibility = View.GONE
                binding.btnLogin.text = "下一步"
            }
            TYPE_LOGIN -> {
                binding.tvUsePwd.visibility = View.VISIBLE
                binding.btnLogin.text = "登录"
            }
        }

        binding.clContainer.setPadding(0, DisplayUtils.getStatusHeight(), 0, 0)
        binding.tvPhone.text = phone


        binding.btnLogin.setOnClickListener {
            // 校验短信验证码
            mPresenter?.validateCaptcha(binding.etSmsCode.text.toString(), phone, jumpType)
        }
        binding.tvUsePwd.setOnClickListener {
            // 密码登录
            ARouter.getInstance().build("/user/PwdLoginActivity")
                .withString("phone", phone).navigation()
        }

        binding.tvSendSms.setOnClickListener {
            mPresenter?.sendSmsCaptcha(phone, jumpType)
        }

        binding.tvUseVoice.setOnClickListener {
            val current = System.currentTimeMillis()
            // A voice request is allowed once the clock reaches nextSendTime; otherwise the wait
            // is shown in whole seconds, so 42,700 ms left shows as 42.
            if (current >= nextSendTime) {
                mPresenter?.getVoiceCaptcha(phone, jumpType)
            } else {
                toastMessage("请 ${(nextSendTime - System.currentTimeMillis()) / 1000} s后重试")
            }
        }

        binding.etSmsCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Four or more characters enable submission; a null field counts as length 0.
                binding.btnLogin.isEnabled = (binding.etSmsCode.text ?: "").length >= 4
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.ivBack.setOnClickListener { onBackPressed() }

    }

    override fun loadData() {
        // An SMS code is requested when data loads, without the user tapping send.
        mPresenter?.sendSmsCaptcha(phone, jumpType)
    }

    /**
     * Replaces the default loading display: only the button label changes, chosen by mode, and
     * loadType and msg are not used.
     */
    override fun showLoading(loadType: IView.LoadType, msg: String?) {
        binding.btnLogin.text = when (jumpType) {
            TYPE_NEW_USER -> "注册中"
            TYPE_UPDATE_PWD -> "提交中"
            else -> "登录中"
        }
    }

    override fun toastMessage(message: String) {
        super.toastMessage(message)
        // Restores the label after every toast, which ends the loading label set by showLoading.
        binding.btnLogin.text = if (jumpType == TYPE_LOGIN) "登录" else "下一步"
    }

    override fun loginSuccess() {
        loginFinished()
    }

    override fun validateSuccess(captcha: String) {
        binding.btnLogin.text = if (jumpType == TYPE_LOGIN) "登录" else "下一步"
        // TYPE_UPDATE_PWD maps to SetPwdActivity.TYPE_UPDATE_PWD, while TYPE_NEW_USER and
        // TYPE_LOGIN both map to SetPwdActivity.TYPE_NEW_USER. The validated code is passed along
        // as captcha.
        ARouter.getInstance().build("/user/SetPwdActivity")
            .withString("phone", phone)
            .withString("captcha", captcha)
            .withInt("jumpType", if (jumpType == TYPE_UPDATE_PWD) {
                // 修改密码
                SetPwdActivity.TYPE_UPDATE_PWD
            } else {
                SetPwdActivity.TYPE_NEW_USER
            })
            .navigation()
    }

    override fun sendSmsSuccess() {
        toastMessage("验证码发送至手机请注意查收")
        // The toast also restores the button label, and the countdown then locks the resend link
        // for 60 s.
        timer.start()
    }

    override fun sendVoiceSuccess() {
        // Only a successful voice send moves the voice window, to 60 s from now.
        nextSendTime = System.currentTimeMillis() + 60 * 1000
        toastMessage("我们将以电话告知你验证码 请放心接听")
    }

    override fun onDestroy() {
        // Cancelled before super, so no pending tick updates the views of the destroyed screen.
        timer.cancel()
        super.onDestroy()
    }
}
