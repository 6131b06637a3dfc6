/*
 * Declares the single callback the password-login presenter uses to report success.
 */
package com.syvozo.user.ui.login.pwdlogin

import com.torroria.uires.mvp.core.IView

interface IPwdLoginView : IView {
    fun loginSuccess()
}
