/*
 * Screen where the user types a numeric payment password on a popup keypad, and PASSWORD_TYPE from
 * the intent picks the flow. In flow 1 the user confirms a password passed in as origin_password
 * and it is then set. In flow 2 the password changes from origin_password to a new one, and in
 * flow 3 a new password is set as a reset. The keypad popup feeds digits into passwordView through
 * the NumberInputListener callbacks. When passwordView reports completion, onComplete checks the
 * entry and either clears it for another try or calls ConfirmPasswordPresenter. The presenter's
 * success callbacks show a toast and finish the activity.
 */
package com.syvozo.ecard.ui.password.confirm

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.TextUtils

import com.lxj.xpopup.XPopup
import com.torroria.uires.msgwindow.Toaster
import com.torroria.uires.widget.numberkeyboard.NumberInputListener
import com.torroria.uires.widget.numberkeyboard.NumberInputView
import com.syvozo.ecard.R
import com.syvozo.ecard.base.ECarddBaseActivity
import com.syvozo.ecard.databinding.EcardActivityWalletConfirmPasswordBinding
import com.syvozo.ecard.popup.NumberKeyboardPopup
import com.syvozo.ecard.route.RouteProvider

@Route(path = "/ecard/ConfirmPasswordActivity")
class ConfirmPasswordActivity :
    ECarddBaseActivity<ConfirmPasswordPresenter, EcardActivityWalletConfirmPasswordBinding>(),
    ConfirmPasswordView, NumberInputListener {

    /**
     * Flow selector read from PASSWORD_TYPE, 1 when it is absent. An unknown value gets an empty
     * title but still follows the two-entry path that ends in updatePaymentPassword.
     */
    private var mType: Int = 1
    /**
     * First entry of the new password in the two-entry flows. Null means the next completed entry
     * is the first one; otherwise the next entry is the repeat to compare against.
     */
    private var mPassword: String? = null
    private var mOriginPassword: String? = null

    /**
     * Built on first use, so one popup serves the whole activity. The activity is both the popup's
     * context and its input listener.
     */
    private val keyboard: NumberKeyboardPopup by lazy {
        val builder = XPopup.Builder(this)
            .hasShadowBg(false)
            .shadowBgColor(0)
        builder.asCustom(NumberKeyboardPopup(this, this)) as NumberKeyboardPopup
    }


    override fun initVariable() {
        mType = intent.getIntExtra("PASSWORD_TYPE", 1)
        mOriginPassword = intent.getStringExtra("origin_password")
    }

    override fun initView() {
        binding.tvPasswordTitle.text = when (mType) {
            1 -> getString(R.string.ecard_confirm_payment_password)
            2 -> getString(R.string.ecard_modify_payment_password)
            3 -> getString(R.string.ecard_set_new_password)
            else -> ""
        }
        binding.tvUpdateMsg.text = when (mType) {
            1 -> getString(R.string.ecard_input_payment_password_confirm)
            2 -> getString(R.string.ecard_set_new_payment_password_2_verify)
            3 -> getString(R.string.ecard_set_new_password_2_verify)
            else -> getString(R.string.ecard_input_payment_password_confirm)
        }
        binding.passwordView.setOnClickListener {
            keyboard.show()
        }
        binding.passwordView.addInputCompleteListener(object : NumberInputView.CodeInputListener {
            override fun onInput(content: String) {

            }

            override fun onComplete(content: String) {
                // Flow 1 needs one entry. It must equal origin_password, and then the typed value
                // goes to setPaymentPassword.
                if (mType == 1) {
                    if (TextUtils.equals(mOriginPassword, content)) {
                        mPresenter?.setPaymentPassword(content ?: "")
                    } else {
                        binding.passwordView.clear()
                        toastMessage(getString(R.string.ecard_password_not_match))
                    }
                    return
                }
                if (mPassword == null) {
                    mPassword = content
                    if (mType == 3) {
                        binding.tvPasswordTitle.text =
                            getString(R.string.ecard_confirm_payment_password)
                    }
                    if (mType == 2) {
                        // In flow 2, a new password equal to the old one is dropped, so the next
                        // entry counts as the first one again.
                        if (TextUtils.equals(mOriginPassword, content)) {
                            mPassword = null
                            toastMessage(getString(R.string.ecard_new_origin_password_cant_same))
                        }
                        binding.tvPasswordTitle.text =
                            getString(R.string.ecard_input_payment_password_confirm)
                    }
                    binding.passwordView.clear()
                    return
                }
                // A mismatch on the repeat discards both entries and, in flow 3, restores the
                // first prompt's title. Example: entering 123456 and then 123465 clears the box
                // and asks again from the start.
                if (!TextUtils.equals(content, mPassword)) {
                    mPassword = null
                    binding.passwordView.clear()
                    if (mType == 3) {
                        binding.tvPasswordTitle.text = getString(R.string.ecard_set_new_password)
                    }
                    toastMessage(getString(R.string.ecard_password_not_match))
                } else {
                    if (mType == 3) {
                        mPresenter?.resetPaymentPassword(content ?: "")
                    } else {
                        // Every flow other than 1 and 3 ends here, sending the new password
                        // together with origin_password.
                        mPresenter?.updatePaymentPassword(content ?: "", mOriginPassword ?: "")
                    }
                }
            }

        })
    }

    override fun loadData() {
        keyboard.show()
    }

    /**
     * Flow 1 success also refreshes the user info, and it finishes without setting a result,
     * unlike the other two outcomes.
     */
    override fun setPasswordSuccess() {
        Toaster.show(getString(R.string.ecard_set_success), resources.getDrawable(R.drawable.res_icon_toast_ok))
        //刷新个人信息
        RouteProvider.user.refreshUserInfo()
        finish()
    }

    override fun updatePasswordSuccess() {
        toastMessage(getString(R.string.ecard_modify_success))
        setResult(RESULT_OK)
        finish()
    }

    override fun resetPasswordSuccess() {
        toastMessage(getString(R.string.ecard_set_success))
        setResult(RESULT_OK)
        finish()
    }

    /**
     * The keypad's confirm key only hides the popup; submission happens only in onComplete.
     */
    override fun onConfirmed() {
        keyboard.dismiss()
    }

    override fun onDelete() {
        binding.passwordView.delete()
    }

    override fun onInput(value: Int) {
        binding.passwordView.addText(value.toString())
    }
}
