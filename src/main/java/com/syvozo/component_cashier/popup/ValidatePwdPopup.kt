/*
 * Bottom sheet that collects a numeric payment password from an on-screen number keyboard and
 * hands it to the caller's CodeInputListener. Key presses fill the password view, and the confirm
 * key dismisses the sheet and passes the entered content on. The caller reports a failed check
 * through setFail, which shows the message and empties the field. Dismissing also hides the error
 * and clears the input.
 */
package com.syvozo.component_cashier.popup

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.BottomPopupView
import com.torroria.uires.utils.matchKeyword
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.numberkeyboard.NumberInputListener
import com.torroria.uires.widget.numberkeyboard.NumberInputView
import com.syvozo.component_cashier.R
import com.syvozo.component_cashier.databinding.CashierPopupValidatePasswordBinding
import com.syvozo.component_cashier.entity.ValidateFail

class ValidatePwdPopup(context: Context, private val inputListener: NumberInputView.CodeInputListener) : BottomPopupView(context) {
    /**
     * Set in onCreate, so showError, getPassword and setFail throw
     * UninitializedPropertyAccessException if called before the popup has been created.
     */
    private lateinit var binding: CashierPopupValidatePasswordBinding

    override fun getImplLayoutId(): Int = R.layout.cashier_popup_validate_password

    override fun onCreate() {
        super.onCreate()
        binding = CashierPopupValidatePasswordBinding.bind(this.findViewById(R.id.cl_container))
        binding.ivBack.setOnClickListener { this.dismiss() }
        binding.ftForget.setOnClickListener {
            ARouter.getInstance().build("/ecard/ResetPayPasswordActivity").withLogin().navigation()
        }
        // The same listener is also called directly from onConfirmed, so it can receive the
        // content through either path.
        binding.passwordView.addInputCompleteListener(inputListener)
        binding.keyboard.setInputListener(object : NumberInputListener {
            override fun onInput(value: Int) {
                binding.passwordView.addText(value.toString())
                // Typing again hides any failure message left visible by setFail.
                binding.ftErrorMsg.visibility = View.GONE
            }

            override fun onDelete() {
                binding.passwordView.delete()
            }

            override fun onConfirmed() {
                // Dismissal is requested before the listener is called with the current content.
                this@ValidatePwdPopup.dismiss()
                inputListener.onComplete(binding.passwordView.content)
            }

        })
    }

    fun showError(string: SpannableString) {
        binding.ftErrorMsg.text = string
    }

    fun getPassword() :String{
        return binding.passwordView.content
    }

    fun setFail(data: ValidateFail) {
        binding.ftErrorMsg.visibility = View.VISIBLE
        // The message is rebuilt from showText, with data.num passed to matchKeyword in the given
        // color, and it replaces any text set by showError.
        binding.ftErrorMsg.text = data.showText.matchKeyword(data.num, Color.parseColor("#FF6101"), 0)
        binding.passwordView.clear()
    }

    /**
     * Resetting here means a popup shown again starts with no error and an empty field.
     */
    override fun onDismiss() {
        super.onDismiss()
        binding.ftErrorMsg.visibility = View.GONE
        binding.passwordView.clear()
    }
}
