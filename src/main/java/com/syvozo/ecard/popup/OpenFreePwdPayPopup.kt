/*
 * A centered prompt about password-free payment: set routes through withLogin to the password
 * change screen with type 1 and request code 999, while later just closes it.
 */
package com.syvozo.ecard.popup

import android.app.Activity
import android.content.Context
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.CenterPopupView
import com.torroria.uires.utils.withLogin
import com.syvozo.ecard.R

class OpenFreePwdPayPopup(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.ecard_popup_open_free_pwd_pay

    override fun onCreate() {
        findViewById<View>(R.id.tv_set).setOnClickListener {
            ARouter.getInstance()
                .build("/ecard/ChangePasswordActivity")
                .withInt("PASSWORD_TYPE", 1)
                .withLogin()
                .navigation(context as Activity, 999)
            dismiss()
        }
        findViewById<View>(R.id.tv_later).setOnClickListener { dismiss() }
    }
}
