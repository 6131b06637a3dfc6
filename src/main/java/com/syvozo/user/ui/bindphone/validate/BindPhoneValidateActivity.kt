/*
 * Changes the bound phone number in two steps. Step 1 verifies the stored number with an SMS
 * captcha, and step 2 verifies the new number. BindPhoneValidatePresenter sends and checks codes,
 * reading input through getPhone and getCaptcha. It reports back through sendSmsSuccess and
 * validateSuccess. step selects which presenter call each button makes and how setViewByStep lays
 * out the page. A 60-second timer blocks resending, and after step 2 succeeds the page hands over
 * to BoundPhoneActivity in result mode.
 */
package com.syvozo.user.ui.bindphone.validate

import android.view.View
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.appcore.log.PLogger
import com.torroria.appcore.utils.FixedCountDownTimer
import com.torroria.appcore.utils.system.SoftInputUtils
import com.syvozo.user.R
import com.syvozo.user.base.UserBaseActivity
import com.syvozo.user.databinding.UserActivityBoundPhoneValidateBinding
import com.syvozo.user.utils.UserHelper
import java.math.RoundingMode
import java.text.DecimalFormat

@Route(path = "/user/BindPhoneValidateActivity")
class BindPhoneValidateActivity :
    UserBaseActivity<BindPhoneValidatePresenter, UserActivityBoundPhoneValidateBinding>(),
    IValidateView {

    // 当前进行到第几步了
    private var step = 1

    override fun initVariable() {

    }

    override fun initView() {
        fixHeight()
        setViewByStep()

        // The same button sends to the old number in step 1 and the new one in step 2, because
        // getPhone returns whatever the mobile field holds.
        binding.tvSendSms.setOnClickListener {
            when (step) {
                1 -> mPresenter?.sendOldSms()
                2 -> mPresenter?.sendNewSms()
                else -> Unit
            }
        }

        binding.btnConfirm.setOnClickListener {
            if (binding.etCaptcha.text.isNullOrEmpty()) {
                return@setOnClickListener toastMessage("请输入验证码")
            }
            // This check also runs in step 1, where the field holds the stored number that
            // setViewByStep filled in.
            if (binding.etMobile.length() != 11) {
                return@setOnClickListener toastMessage("请输入正确的手机号")
            }
            when (step) {
                1 -> mPresenter?.validateOld()
                2 -> mPresenter?.validateNew()
                else -> Unit
            }
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // On each layout pass, the spacer shows only while the soft keyboard is up, and the scroll
        // view then moves to its bottom.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            if (SoftInputUtils.isSoftInputShown()) {
                binding.viewSoftHolder.visibility = View.VISIBLE
            } else {
                binding.viewSoftHolder.visibility = View.GONE
            }
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    private fun fixHeight() {
        val layoutParams = binding.viewSoftHolder.layoutParams
        // The spacer's height is set once to the keyboard height, so showing it adds exactly that
        // much room.
        layoutParams.height = SoftInputUtils.getSoftInputHeight(this)
        binding.viewSoftHolder.layoutParams = layoutParams
    }

    override fun loadData() {

    }

    override fun isFullScreen() = true

    /**
     * This counts down 60,000 ms in 1,000 ms ticks. The send button stays disabled from the first
     * tick until onFinish turns it back on.
     */
    private val timer = object : FixedCountDownTimer(60 * 1000, 1000) {
        override fun onFinish() {
            PLogger.d("Time", "0")
            binding.tvSendSms.text = "发送"
            binding.tvSendSms.isEnabled = true
        }

        override fun onTick(millisUntilFinished: Long) {
            val df = DecimalFormat("#")
            df.roundingMode = RoundingMode.HALF_UP
            // "#" with HALF_UP rounds to whole seconds. For example, 59,600 ms gives 59.6 and
            // shows "60 s", while 59,400 ms shows "59 s".
            val result = df.format(millisUntilFinished / 1000f)
            binding.tvSendSms.text = "$result s"
            binding.tvSendSms.isEnabled = false
        }
    }

    override fun onDestroy() {
        timer.cancel()
        // onFinish is called directly after cancel so the send button is reset at once.
        timer.onFinish()
        super.onDestroy()
    }

    override fun sendSmsSuccess() {
        timer.start()
    }

    override fun validateSuccess() {
        // The countdown is reset before moving on, so step 2 starts with sending enabled.
        timer.cancel()
        timer.onFinish()
        when (step) {
            1 -> {
                step++
                setViewByStep()
            }
            2 -> {
                ARouter.getInstance().build("/user/BoundPhoneActivity")
                    .withBoolean("isResultPage", true)
                    .withString("newPhone", getPhone())
                    .navigation(this, object : NavigationCallback {
                        override fun onFound(postcard: Postcard?) {}

                        override fun onLost(postcard: Postcard?) {}

                        // This page closes only after the result page has arrived, so a lost or
                        // interrupted route leaves it open.
                        override fun onArrival(postcard: Postcard?) {
                            finish()
                        }

                        override fun onInterrupt(postcard: Postcard?) {}
                    })
            }
            else -> Unit
        }
    }

    override fun getPhone(): String {
        return binding.etMobile.text.toString()
    }

    override fun getCaptcha(): String {
        return binding.etCaptcha.text.toString()
    }

    override fun onBackPressed() {
        // Back from step 2 returns to step 1 and redraws it, and only step 1 leaves the page.
        if (step > 1) {
            step--
            setViewByStep()
        } else {
            super.onBackPressed()
        }
    }

    private fun setViewByStep() {
        when (step) {
            1 -> {
                binding.etMobile.isEnabled = false
                binding.tvNotice.text = "安全起见，需要先进行验证"
                // Step 1 locks the field to the full stored mobile, or to empty when there is no
                // user.
                binding.etMobile.setText(UserHelper.getUser()?.mobile ?: "")
                binding.btnConfirm.text = resources.getString(R.string.text_confirm)
                binding.step1.isEnabled = true
                binding.view.isEnabled = false
                binding.step2.isEnabled = false
                binding.view2.isEnabled = false
            }
            2 -> {
                binding.tvNotice.text = "已绑定手机号码：${UserHelper.getUser()?.mobile}"
                binding.etMobile.isEnabled = true
                // Clearing both fields keeps the step 1 number and captcha from being sent as the
                // new number's.
                binding.etMobile.setText("")
                binding.etCaptcha.setText("")
                binding.btnConfirm.text = "确认更换"
                binding.step1.isEnabled = true
                binding.view.isEnabled = true
                binding.step2.isEnabled = true
                binding.view2.isEnabled = false
                binding.etMobile.requestFocus()
            }
            else -> {

            }
        }
    }

}
