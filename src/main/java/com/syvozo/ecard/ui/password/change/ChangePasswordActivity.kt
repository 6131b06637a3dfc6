/*
 * Collects a payment password on a custom number keyboard popup and routes it by the PASSWORD_TYPE
 * extra. In set-new mode the entered digits go straight to ConfirmPasswordActivity as
 * origin_password. In change mode the presenter first checks them and calls back verifySuccess or
 * verifyFailed. Reset mode, or any other value, only sets up the screen: onComplete ignores the
 * input and both titles stay empty. initView chooses the titles, hint text and forgot-password
 * link from the mode.
 */
package com.syvozo.ecard.ui.password.change

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.numberkeyboard.NumberInputListener
import com.torroria.uires.widget.numberkeyboard.NumberInputView
import com.syvozo.ecard.R
import com.syvozo.ecard.base.ECarddBaseActivity
import com.syvozo.ecard.databinding.EcardActivityWalletChangePasswordBinding
import com.syvozo.ecard.popup.NumberKeyboardPopup
import com.syvozo.ecard.route.RouteProvider

@Route(path = RouteProvider.ACTIVITY_CHANGE_PASSWORD)
class ChangePasswordActivity : ECarddBaseActivity<ChangePasswordPresenter, EcardActivityWalletChangePasswordBinding>(),
        ChangePasswordView, NumberInputListener {

    companion object {
        /**
         * Request code passed to ConfirmPasswordActivity from verifySuccess.
         */
        const val CODE_CHANGE_PASSWORD = 99
        const val PASSWORD_TYPE = "PASSWORD_TYPE"
        const val TYPE_SET_NEW_PASSWORD = 1
        const val TYPE_CHANGE_PASSWORD = 2
        const val TYPE_RESET_PASSWORD = 3
    }

    /**
     * Holds the last completed entry; in change mode this is the old password, forwarded as
     * origin_password after the presenter accepts it.
     */
    private var newPassword: String? = null
    private var originPasswordOk = false

    /**
     * Overwritten in initVariable, where a missing extra means TYPE_SET_NEW_PASSWORD rather than
     * this initial value.
     */
    private var mPasswordType: Int = TYPE_CHANGE_PASSWORD

    private val keyboard by lazy {
        XPopup.Builder(this)
                .hasShadowBg(false)
                .shadowBgColor(Color.TRANSPARENT)
                .asCustom(NumberKeyboardPopup(this, this)) as NumberKeyboardPopup
    }

    override fun initVariable() {
        mPasswordType = intent.getIntExtra(PASSWORD_TYPE, TYPE_SET_NEW_PASSWORD)
    }

    override fun initView() {
        //忘记密码
        binding.tvForgetPassword.visibility = if (mPasswordType == TYPE_CHANGE_PASSWORD) View.VISIBLE else View.GONE
        binding.tvForgetPassword.setOnClickListener {
            ARouter.getInstance().build("/ecard/ResetPayPasswordActivity")
                    .withLogin()
                    .navigation()
        }
        binding.passwordView.setOnClickListener {
            keyboard.show()
        }
        binding.passwordView.addInputCompleteListener(object : NumberInputView.CodeInputListener {
            override fun onInput(content: String) {
            }

            override fun onComplete(content: String) {
                newPassword = content
                when (mPasswordType) {
                    // The keyboard is dismissed right after navigation starts, and this screen
                    // finishes only when ConfirmPasswordActivity is reached.
                    TYPE_SET_NEW_PASSWORD -> {
                        ARouter.getInstance().build("/ecard/ConfirmPasswordActivity")
                                .withLogin()
                                .withString("origin_password", newPassword)
                                .navigation(this@ChangePasswordActivity, object : NavigationCallback {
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
                        keyboard.dismiss()
                    }
                    // What happens next depends on the presenter's result; the keyboard stays open
                    // while the check runs.
                    TYPE_CHANGE_PASSWORD -> {
                        //验证原始密码是否正确
                        mPresenter?.verifyOriginPassword(content ?: "")
                    }
                    else -> {

                    }
                }
            }

        })
        binding.tvUpdateMsg.setText(getHintMsg())
        setTitle(when (mPasswordType) {
            TYPE_SET_NEW_PASSWORD -> {
                getString(R.string.ecard_set_payment_password)
            }
            TYPE_CHANGE_PASSWORD -> {
                getString(R.string.ecard_modify_payment_password)
            }
            else -> {
                ""
            }
        })
        resetPasswordTitle()
    }

    private fun resetPasswordTitle() {
        binding.tvPasswordTitle.text = when (mPasswordType) {
            TYPE_SET_NEW_PASSWORD -> {
                getString(R.string.ecard_set_payment_password)
            }
            TYPE_CHANGE_PASSWORD -> {
                getString(R.string.ecard_modify_payment_password)
            }
            else -> {
                ""
            }
        }
    }

    override fun loadData() {
        keyboard.show()
    }

    private fun getHintMsg(): String {
        // Type values start at 1, so type 2 (change) reads index 1 of ecard_password_hint_msgs and
        // type 3 reads index 2.
        return resources.getStringArray(R.array.ecard_password_hint_msgs)[mPasswordType - 1]
    }

    /**
     * Called after the presenter accepts the old password; this screen finishes right after
     * starting ConfirmPasswordActivity with TYPE_CHANGE_PASSWORD, so the next step runs there.
     */
    override fun verifySuccess() {
        originPasswordOk = true
        keyboard.dismiss()
        ARouter.getInstance().build("/ecard/ConfirmPasswordActivity")
                .withLogin()
                .withInt(PASSWORD_TYPE, TYPE_CHANGE_PASSWORD)
                .withString("origin_password", newPassword)
                .navigation(this, CODE_CHANGE_PASSWORD)
        finish()
    }

    override fun onBackPressed() {
        // The keyboard popup is closed before the default back handling finishes the screen.
        keyboard.dismiss()
        super.onBackPressed()
    }

    /**
     * Resets the entry so the user can type the old password again from scratch.
     */
    override fun verifyFailed() {
        originPasswordOk = false
        newPassword = null
        binding.passwordView.clear()
        val msg = getString(R.string.ecard_origin_password_not_correct_input_again)
        toastMessage(msg)
    }

    /**
     * Any request code with RESULT_OK closes this screen; other results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                keyboard.dismiss()
                finish()
            }
        }
    }

    /**
     * Confirm only hides the keyboard; the password is handled through passwordView's onComplete
     * instead.
     */
    override fun onConfirmed() {
        keyboard.dismiss()
    }

    override fun onDelete() {
        binding.passwordView.delete()
    }

    /**
     * A digit such as 7 is appended to passwordView as the text "7".
     */
    override fun onInput(value: Int) {
        binding.passwordView.addText(value.toString())
    }
}
