/*
 * View callbacks for SMS and voice code sends, login, and code validation.
 */
package com.syvozo.user.ui.login.sms.sendsms

import com.torroria.uires.mvp.core.IView

interface ISmsView : IView {
    fun sendSmsSuccess()
    fun sendVoiceSuccess()

    fun loginSuccess()
    fun validateSuccess(captcha: String)
}
