/*
 * Shows a password login screen for a phone number passed in by the launching intent, and hands
 * that number and the typed password to PwdLoginPresenter. Two separate text watchers on the
 * password field enable the login button once six characters are typed, and show the visibility
 * toggle only while the field has text. The button label tracks the request: showLoading sets the
 * busy label, and loginSuccess or toastMessage restores the idle one. The back arrow and the SMS
 * link both go back, while forgot-password routes onward with the same phone.
 */
package com.syvozo.user.ui.login.pwdlogin

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.mvp.core.IView
import com.syvozo.user.R
import com.syvozo.user.databinding.UserActivityPasswordLoginBinding
import com.syvozo.user.ui.login.BaseLoginActivity

@Route(path = "/user/PwdLoginActivity")
class PwdLoginActivity : BaseLoginActivity<PwdLoginPresenter, UserActivityPasswordLoginBinding>(), IPwdLoginView {

    /**
     * Set by initVariable from the "phone" extra and can become null if the extra is missing.
     * initView displays and sends this value, so initVariable needs to have run first.
     */
    private var phone: String? = ""

    override fun initVariable() {
        phone = intent.getStringExtra("phone")
    }

    override fun initView() {
        // Top padding equal to the status bar height keeps the content from drawing under it.
        binding.clContainer.setPadding(0, DisplayUtils.getStatusHeight(), 0, 0)
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvPhone.text = phone
        binding.btnLogin.setOnClickListener {
            // Reads the field at click time. mPresenter is nullable, so with no presenter the
            // click does nothing.
            mPresenter?.pwdLogin(phone.toString(), binding.etPassword.text.toString())
        }
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // login is only possible with a password of at least 6 characters
                binding.btnLogin.isEnabled = (binding.etPassword.text ?: "").length >= 6
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        binding.tvUseSms.setOnClickListener {
            // The SMS option goes back, the same way the back arrow does.
            onBackPressed()
        }
        binding.tvForget.setOnClickListener {
            // Passes the phone along, so the recovery flow starts with the same number.
            ARouter.getInstance().build("/user/FindPwdInputPhoneActivity")
                .withString("phone", phone)
                .navigation()
        }
        binding.ivToggle.setOnClickListener {
            showOrHidePwd(
                binding.ivToggle,
                binding.etPassword
            )
        }
        // This is a second, independent watcher on the same field, so each edit runs both this one
        // and the button-enabling watcher above.
        addTextWatcher(binding.ivToggle, binding.etPassword)
    }

    /**
     * Hides the toggle while the field is empty and shows it as soon as any text exists.
     */
    private fun addTextWatcher(toggle: AppCompatImageView, input: AppCompatEditText) {
        input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (input.text?.isEmpty() == true) {
                    toggle.visibility = View.GONE
                } else {
                    toggle.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * A field shown through HideReturnsTransformationMethod is switched back to masked text with
     * the invisible icon. Any other method, such as the masked one, switches to plain text with
     * the visible icon.
     */
    private fun showOrHidePwd(toggle: AppCompatImageView, input: AppCompatEditText) {
        if (input.transformationMethod is HideReturnsTransformationMethod) {
            toggle.setImageResource(R.drawable.user_icon_pwd_invisible)
            input.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            toggle.setImageResource(R.drawable.user_icon_pwd_visible)
            input.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        // Setting a transformation method can reset the cursor, so it is moved back to the end of
        // the text. This step is skipped when the field is empty.
        if (input.text?.isNotEmpty() == true) {
            input.setSelection(input.text!!.length)
        }
    }

    override fun loadData() {
    }

    /**
     * Called by the presenter after the profile has been saved. It resets the label in case the
     * screen remains visible.
     */
    override fun loginSuccess() {
        loginFinished()
        binding.btnLogin.text = "登录"
    }

    /**
     * Ignores loadType and msg; only the button label shows progress.
     */
    override fun showLoading(loadType: IView.LoadType, msg: String?) {
        binding.btnLogin.text = "登录中"
    }

    /**
     * Errors reach the user through this toast, so it also clears the busy label set by
     * showLoading.
     */
    override fun toastMessage(message: String) {
        super.toastMessage(message)
        binding.btnLogin.text = "登录"
    }

}
