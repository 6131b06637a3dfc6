/*
 * Drives the screen where the user confirms an SMS code before resetting the pay password. The
 * activity forwards taps on the get-code and next buttons to ResetPayPasswordPresenter, which
 * answers through getCodeSuccess and validateCodeSuccess. isCountFinish and the 60-second
 * countdown are shared state. A successful send clears the flag and starts the timer, and the
 * timer's finish sets it again. Another code can be requested only while the flag is set.
 */
package com.syvozo.ecard.ui.password.reset

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.text.TextUtils
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding2.widget.RxTextView
import com.torroria.appcore.utils.FixedCountDownTimer
import com.torroria.appcore.utils.regex.RegexUtils
import com.torroria.uires.utils.withLogin
import com.syvozo.ecard.base.ECarddBaseActivity
import com.syvozo.ecard.databinding.EcardActivityResetPayPasswordBinding
import com.syvozo.ecard.route.RouteProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

@Route(path = "/ecard/ResetPayPasswordActivity")
class ResetPayPasswordActivity : ECarddBaseActivity<ResetPayPasswordPresenter, EcardActivityResetPayPasswordBinding>(), ResetPayPasswordView {

    private var mDisposable: Disposable? = null

    /**
     * Guards against repeat sends. It is cleared only in getCodeSuccess, so a failed request
     * leaves the button usable.
     */
    private var isCountFinish: Boolean = true

    private val mFixedCountDownTimer = object : FixedCountDownTimer(60_000, 1_000) {
        override fun onTick(millisUntilFinished: Long) {
            // Shows whole seconds left, truncated, so 59 500 ms remaining displays as 59 in the
            // brackets.
            binding?.tvGetCode?.text = String.format("重新发送(%d)", millisUntilFinished / 1000)
            if (binding?.tvGetCode?.currentTextColor != Color.parseColor("#666666")) {
                binding?.tvGetCode?.setTextColor(Color.parseColor("#666666"))
            }
        }

        // Restores the label and accent colour and reopens the button for another send.
        override fun onFinish() {
            binding?.tvGetCode?.text = "获取验证码"
            binding?.tvGetCode?.setTextColor(Color.parseColor("#FC4F3A"))
            isCountFinish = true
        }
    }

    override fun initView() {
        binding?.tvNext?.setOnClickListener {
            mPresenter?.validateCode(binding?.etCode?.text.toString(), RouteProvider.user.mobile)
        }

        binding?.tvGetCode?.setOnClickListener {
            if (isCountFinish) {
                mPresenter?.getCode(RouteProvider.user.mobile)
            }
        }

        // Enables the next button once at least four characters are entered. The subscription is
        // kept so that onDestroy can dispose it.
        mDisposable = RxTextView
                .textChanges(binding?.etCode!!)
                .observeOn(AndroidSchedulers.mainThread())
                .map { !TextUtils.isEmpty(it) && it.length >= 4 }
                .subscribe {
                    binding?.tvNext?.isChecked = it
                }
        val mobile = RouteProvider.user.mobile
        if (mobile != null && RegexUtils.isMobileSimple(mobile)) {
            // Mask the middle digits of the phone number
            val preStr = mobile.substring(0, 3)
            // For an 11-digit number such as 13812345678, this keeps 138 and 5678 and shows
            // 138****5678.
            val lastStr = mobile.substring(7)
            binding?.tvContent?.text = String.format("请输入%s收到的短信验证码，进行安全验证～", preStr + "****" + lastStr)
        }
    }

    override fun initVariable() {
    }

    override fun loadData() {
    }

    override fun onDestroy() {
        mDisposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
        // The timer runs only between a successful send and its finish, so it is cancelled only in
        // that window.
        if (!isCountFinish) {
            mFixedCountDownTimer.cancel()
        }
        super.onDestroy()
    }

    override fun getCodeSuccess() {
        isCountFinish = false
        mFixedCountDownTimer.start()
        toastMessage("验证码已发送")
    }

    override fun validateCodeSuccess() {
        // This screen finishes only in onArrival. If the route is lost or interrupted, the user
        // stays here.
        ARouter.getInstance().build("/ecard/ConfirmPasswordActivity")
                .withInt("PASSWORD_TYPE", 3)
                .withLogin()
                .navigation(this, object : NavigationCallback {
                    override fun onFound(postcard: Postcard?) {
                    }

                    override fun onLost(postcard: Postcard?) {
                    }

                    override fun onArrival(postcard: Postcard?) {
                        finish()
                    }

                    override fun onInterrupt(postcard: Postcard?) {
                    }
                })
    }
}
