/*
 * View contract through which the phone-check presenter reports whether the number still needs
 * registering.
 */
package com.syvozo.user.ui.login.sms.inputphone

import com.torroria.uires.mvp.core.IView

interface IInputPhoneView : IView {
    /**
     * @param isRegister 当前号码是否需要注册
     */
    fun checkPhoneSuccess(isRegister: Boolean)
}
