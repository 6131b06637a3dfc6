/*
 * Callbacks the password presenter calls once a password is set or login fails.
 */
package com.syvozo.user.ui.login.setpwd

import com.torroria.uires.mvp.core.IView

interface ISetPwdView : IView {
    fun setPwdSuccess()

    fun loginFail()
}
