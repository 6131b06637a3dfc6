/*
 * Asks for the payment password before opening either the password-free payment settings or the
 * payment code page. Digits from a custom keyboard popup are appended to passwordView. When
 * passwordView reports completion, the password is AES-encoded and sent with the user and account
 * ids through VerifyUserIdentityPresenter. The presenter calls back onSuccess, which routes by
 * openType, or validateFail, which shows the server's hint in a confirm popup and clears the input
 * once the popup closes.
 */
package com.syvozo.ecard.ui.password

import android.graphics.Color
import android.util.ArrayMap
import android.view.View
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.torroria.appcore.utils.crypto.CodeFactory
import com.torroria.uires.popupwindows.NormalConfirmPopup
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.numberkeyboard.NumberInputListener
import com.torroria.uires.widget.numberkeyboard.NumberInputView
import com.syvozo.ecard.base.ECarddBaseActivity
import com.syvozo.ecard.databinding.EcardWalletActivityVerifyUserIdentityBinding
import com.syvozo.ecard.entity.PasswordLimitHint
import com.syvozo.ecard.popup.NumberKeyboardPopup
import com.syvozo.ecard.route.RouteProvider

@Route(path = RouteProvider.ACTIVITY_VERIFY_USER_IDENTITY)
class VerifyUserIdentityActivity : ECarddBaseActivity<VerifyUserIdentityPresenter, EcardWalletActivityVerifyUserIdentityBinding>(), VerifyUserIdentityView, NumberInputListener, NumberInputView.CodeInputListener, View.OnClickListener {

    companion object {
        //免密支付设置
        const val JUMP_FREE_PWD: Int = 1
        //支付码
        const val JUMP_PAY_CODE: Int = 2
    }

    /**
     * Read from the launching intent in initVariable; it may be null and is then sent as null in
     * the request and route.
     */
    private var accountId: String? = null
    /**
     * Only JUMP_FREE_PWD or JUMP_PAY_CODE lead anywhere after a successful check; the default 0
     * makes onSuccess do nothing.
     */
    private var openType: Int = 0


    /**
     * Created on first access, so loadData and later taps on the password field reuse one popup
     * instance.
     */
    private val keyboard by lazy {
        XPopup.Builder(this)
                .hasShadowBg(false)
                .shadowBgColor(Color.TRANSPARENT)
                .asCustom(NumberKeyboardPopup(this, this)) as NumberKeyboardPopup
    }

    override fun onInput(value: Int) {
        binding.passwordView.addText(value.toString())
    }

    override fun initVariable() {
        accountId = intent.getStringExtra("accountId")
        openType = intent.getIntExtra("openType", openType)
    }

    override fun initView() {
        binding.passwordView.setOnClickListener {
            keyboard.show()
        }
        binding.passwordView.addInputCompleteListener(this)
        binding.tvForgetPassword.setOnClickListener {
            ARouter.getInstance().build("/ecard/ResetPayPasswordActivity")
                    .withLogin()
                    .navigation()
        }
    }

    override fun loadData() {
        keyboard.show()
    }

    override fun onConfirmed() {
        keyboard.dismiss()
    }

    override fun onDelete() {
        binding.passwordView.delete()
    }

    /**
     * Runs when passwordView reports its input complete; the request carries only the AES form of
     * the digits, keyed by values from RouteProvider.main.
     */
    override fun onComplete(content: String) {
        val param = ArrayMap<String, String?>()
        param["userId"] = RouteProvider.user.userId
        param["accountId"] = accountId
        param["payPwd"] = CodeFactory.AES.encode(RouteProvider.main.pwdSk, RouteProvider.main.aesKiv, content)
        //需要验证密码的接口
        mPresenter?.validatePayPassword(param)
    }

    override fun onSuccess() {
        val postcard = when (openType) {
            JUMP_FREE_PWD -> {
                ARouter.getInstance().build("/ecard/FreePasswordSettingActivity")
                        .withString("accountId", accountId)
            }
            JUMP_PAY_CODE ->  {
                ARouter.getInstance().build("/ecard/PayCodeActivity")
            }
            else -> null
        }
        // This screen closes only once the target activity is reached, so if routing is lost or
        // interrupted the user stays here.
        postcard?.withLogin()?.navigation(this, object : NavigationCallback {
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

    override fun validateFail(data: PasswordLimitHint) {
        // Clearing on dismiss lets the user retry from an empty field whichever way the popup
        // closes.
        XPopup.Builder(this).setPopupCallback(object : SimplePopCallBack() {
            override fun onDismiss(popupView: BasePopupView?) {
                super.onDismiss(popupView)
                binding.passwordView.clear()
            }
        })
                .asCustom(NormalConfirmPopup(this, null,
                        data.showText,
                        "忘记密码", "重试", listener = this@VerifyUserIdentityActivity)).show()
    }

    /**
     * Receives clicks from the NormalConfirmPopup built in validateFail, since the activity is
     * passed as that popup's listener.
     */
    override fun onClick(v: View) {
        ARouter.getInstance().build("/ecard/ResetPayPasswordActivity")
                .withLogin()
                .navigation()
    }

    override fun onInput(content: String) {
    }
}
