/*
 * First step of password recovery: the user confirms or types a phone number, and the button opens
 * the SMS step with it.
 */
package com.syvozo.user.ui.login.findpwd.inputphone

import android.text.Editable
import android.text.TextWatcher

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.appcore.utils.system.DisplayUtils
import com.syvozo.user.base.UserBasePresenter
import com.syvozo.user.databinding.UserActivityFindPwdBinding
import com.syvozo.user.ui.login.BaseLoginActivity

@Route(path = "/user/FindPwdInputPhoneActivity")
class FindPwdActivity : BaseLoginActivity<UserBasePresenter<*>, UserActivityFindPwdBinding>() {

    private var phone: String? = ""

    override fun initVariable() {
        phone = intent.getStringExtra("phone")
    }

    override fun initView() {
        // Status-bar-height top padding keeps content clear of the status bar, since the base
        // screen reports full screen.
        binding.clContainer.setPadding(0, DisplayUtils.getStatusHeight(), 0, 0)
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.etPhone.setText(phone)
        binding.etPhone.requestFocus()
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only length is checked: exactly 11 characters enables the button, so 10 or 12
                // disable it, whatever the characters are.
                binding.btnLogin.isEnabled = binding.etPhone.text.toString().length == 11
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.btnLogin.setOnClickListener {
            // Passes the current field text rather than the initial extra, so edits carry over to
            // SmsFindPwdActivity.
            ARouter.getInstance()
                .build("/user/SmsFindPwdActivity")
                .withString("phone", binding.etPhone.text.toString())
                .navigation()
        }
    }

    override fun loadData() {
    }
}
