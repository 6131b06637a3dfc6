/*
 * Success callbacks for the set, change and reset password requests.
 */
package com.syvozo.ecard.ui.password.confirm

import com.torroria.uires.mvp.core.IView

interface ConfirmPasswordView : IView {

    fun setPasswordSuccess()

    fun updatePasswordSuccess()

    fun resetPasswordSuccess()

}
