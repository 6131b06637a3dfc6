/*
 * Second step of password recovery, reusing the SMS login layout with its title, button text and
 * password link changed. A code is requested as soon as data loads, and the user can ask again by
 * SMS or voice. A 6-character code enables the button, which asks the presenter to verify it. On
 * success the phone and code go to SetPwdActivity in find-password mode. A 60-second countdown
 * blocks resending after each SMS, but not after a voice request.
 */
package com.syvozo.user.ui.login.findpwd.sendsms

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.appcore.log.PLogger
import com.torroria.appcore.utils.FixedCountDownTimer
import com.torroria.appcore.utils.system.DisplayUtils
import com.syvozo.user.databinding.UserActivitySmsLoginBinding
import com.syvozo.user.ui.login.BaseLoginActivity
import com.syvozo.user.ui.login.setpwd.SetPwdActivity

import java.math.RoundingMode
import java.text.DecimalFormat

@Route(path = "/user/SmsFindPwdActivity")
class SmsFindPwdActivity : BaseLoginActivity<SmsFindPwdPresenter, UserActivitySmsLoginBinding>(), ISmsFindPwdView {

    private var phone: String? = ""

    override fun initVariable() {
        phone = intent.getStringExtra("phone")
    }

    override fun initView() {
        binding.clContainer.setPadding(0, DisplayUtils.getStatusHeight(), 0, 0)
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.tvTitle.text = "输入短信验证码"
        binding.tvUsePwd.visibility = View.GONE
        binding.btnLogin.text = "确定"

        binding.tvPhone.text = phone
        binding.btnLogin.setOnClickListener {
            mPresenter?.verify(binding.etSmsCode.text.toString(), phone.toString())
        }

        binding.tvSendSms.setOnClickListener { mPresenter?.sendSms(phone.toString(), false) }
        binding.tvUseVoice.setOnClickListener { mPresenter?.sendSms(phone.toString(), true) }

        binding.etSmsCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.btnLogin.isEnabled = binding.etSmsCode.text != null && binding.etSmsCode.text!!.length == 6
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun loadData() {
        // Requests an SMS code on entry, so the user gets a code and, on success, the countdown
        // without tapping.
        mPresenter?.sendSms(phone.toString(), false)
    }

    override fun verifySuccess() {
        ARouter.getInstance()
            .build("/user/SetPwdActivity")
            .withString("phone", phone)
            .withString("captcha", binding.etSmsCode.text.toString())
            .withInt("jumpType", SetPwdActivity.TYPE_FIND_PWD)
            .navigation()
    }

    /**
     * The presenter passes true for SMS and false for voice; only SMS starts the timer, so a voice
     * request neither starts nor resets the countdown.
     */
    override fun sendSuccess(sms: Boolean) {
        val msg = if (sms) {
            timer.start()
            "验证码发送至手机请注意查收"
        } else {
            "我们将以电话告知你验证码 请放心接听"
        }
        toastMessage(msg)
    }

    /**
     * Counts 60 s in 1 s ticks; each tick shows the seconds left rounded half up, e.g. 59400 ms
     * gives 59.4, shown as "59", while 59500 ms would show "60".
     */
    private val timer = object : FixedCountDownTimer(60000, 1000) {
        override fun onFinish() {
            PLogger.d("Time", "0")
            binding.tvSendSms.text = "获取验证码"
            binding.tvSendSms.setEnabled(true)
        }

        override fun onTick(millisUntilFinished: Long) {
            val df = DecimalFormat("#")
            df.roundingMode = RoundingMode.HALF_UP
            val time = df.format(millisUntilFinished / 1000f)
            binding.tvSendSms.text = "重新发送 ($time s)"
            binding.tvSendSms.isEnabled = false
        }
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so no later tick writes to this screen's views.
        timer.cancel()
        super.onDestroy()
    }
}
