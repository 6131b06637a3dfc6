/*
 * Callbacks the find-password presenter makes when a code request or check succeeds.
 */
package com.syvozo.user.ui.login.findpwd.sendsms

import com.torroria.uires.mvp.core.IView

interface ISmsFindPwdView : IView {
    fun sendSuccess(sms: Boolean)
    fun verifySuccess()
}
