/*
 * A security settings screen whose three rows route to resetting the password, binding a new phone
 * and deleting the account. The phone row shows a masked copy of the stored mobile number. That
 * number is read again in onResume, so the row reflects the current user data each time the screen
 * comes back to the front, including after returning from the phone-binding screen.
 */
package com.syvozo.app_main.ui.user.setting.safecenter

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.utils.setTextFontStyle
import com.torroria.uires.widget.fontviews.TextFontStyle
import com.syvozo.app_main.base.MainBaseActivity
import com.syvozo.app_main.base.MainBasePresenter
import com.syvozo.app_main.databinding.MainActivitySafecenterBinding
import com.syvozo.app_main.route.RouteProvider

@Route(path = "/main/SafeCenterActivity")
class SafeCenterActivity : MainBaseActivity<MainBasePresenter<*>, MainActivitySafecenterBinding>() {

    override fun onResume() {
        super.onResume()
        val phone = RouteProvider.user.mobile
        if (!phone.isNullOrEmpty()) {
            // mask the middle digits of the phone number
            binding.stvChangePhone.rightString = phone.replaceRange(3, 7, "****")
        }
    }

    override fun initVariable() {  }

    override fun initView() {
        setTextFontStyle(binding.stvResetPwd.leftTextView, TextFontStyle.MEDIUM)
        binding.stvResetPwd.setOnClickListener {
            // Passes the stored mobile number as it stands, along with jumpType 1, to the SMS
            // screen.
            ARouter.getInstance().build("/user/SmsActivity").withString(
                "phone", RouteProvider.user.mobile
            ).withInt("jumpType", 1).navigation()
        }
        setTextFontStyle(binding.stvChangePhone.leftTextView, TextFontStyle.MEDIUM)
        binding.stvChangePhone.setOnClickListener {
            ARouter.getInstance().build("/user/BoundPhoneActivity").navigation()
        }
        setTextFontStyle(binding.stvUnregister.leftTextView, TextFontStyle.MEDIUM)
        binding.stvUnregister.setOnClickListener {
            ARouter.getInstance().build("/user/DeleteUserActivity").navigation()
        }
    }

    override fun loadData() {  }

}
