/*
 * View contract through which the one-key login presenter reports a finished login.
 */
package com.syvozo.user.ui.login.onekeylogin

import com.torroria.uires.mvp.core.IView

interface IOneKeyLoginView : IView {
    /**
     * 登录成功
     */
    fun loginSuccess()
}
