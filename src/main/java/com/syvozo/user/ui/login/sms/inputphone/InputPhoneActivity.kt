/*
 * Collects a phone number, requires the agreement checkbox, and asks InputPhonePresenter whether
 * the number is registered. The login button stays disabled until the field holds exactly 11
 * characters. The presenter answers through checkPhoneSuccess, which routes to SmsActivity with
 * the number and a jump type: unregistered numbers go to the new-user flow, registered ones to
 * login. The two protocol links open HtmlActivity pages with URLs taken from RouteProvider.main.
 */
package com.syvozo.user.ui.login.sms.inputphone

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.util.KeyboardUtils
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.common.html.HtmlActivity
import com.syvozo.user.databinding.UserActivityInputPhoneBinding
import com.syvozo.user.route.RouteProvider
import com.syvozo.user.ui.login.BaseLoginActivity
import com.syvozo.user.ui.login.sms.sendsms.SmsActivity

@Route(path = "/user/InputPhoneActivity")
class InputPhoneActivity : BaseLoginActivity<InputPhonePresenter, UserActivityInputPhoneBinding>(), IInputPhoneView {

    override fun initVariable() {

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reruns view setup when the existing instance receives a new intent, so the listeners are
        // set again on the same views.
        initView()
    }

    override fun initView() {
        // Top padding equals the status bar height, so the content starts below it.
        binding.clContainer.setPadding(0, DisplayUtils.getStatusHeight(), 0, 0)
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.btnLogin.setOnClickListener {
            // While the agreement is unchecked, no check request is sent; the keyboard is hidden
            // and a prompt is toasted instead.
            if (!binding.cbAgree.isChecked) {
                KeyboardUtils.hideSoftInput(binding.etPhone)
                toastMessage("请阅读勾选页面底部协议")
                return@setOnClickListener
            }
            mPresenter?.checkPhone(binding.etPhone.text.toString())
        }

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Enabled only at exactly 11 characters, so 10 or 12 both disable it; whether the
                // text is all digits is not checked.
                binding.btnLogin.isEnabled = binding.etPhone.text.toString().length == 11
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding.tvProtocol1.setOnClickListener {
            // 用户协议
            HtmlActivity.start("用户协议", RouteProvider.main.getProtocolUrl())
        }
        binding.tvProtocol2.setOnClickListener {
            // 隐私政策
            HtmlActivity.start("隐私政策", RouteProvider.main.getPrivacyUrl())
        }
    }

    override fun checkPhoneSuccess(isRegister: Boolean) {
        binding.btnLogin.text = "下一步"
        // isRegister true maps to SmsActivity.TYPE_NEW_USER and false to TYPE_LOGIN; the number is
        // read from the field again, so it is the text present when the callback runs.
        ARouter.getInstance().build("/user/SmsActivity")
            .withString("phone", binding.etPhone.text.toString())
            .withInt("jumpType", if (isRegister) SmsActivity.TYPE_NEW_USER else SmsActivity.TYPE_LOGIN)
            .navigation()
    }

    override fun loadData() {
    }
}
