/*
 * View contract the phone-rebinding presenter reads inputs from and reports to.
 */
package com.syvozo.user.ui.bindphone.validate

import com.torroria.uires.mvp.core.IView

interface IValidateView : IView {
    fun sendSmsSuccess()
    fun validateSuccess()
    fun getPhone(): String?
    fun getCaptcha(): String?
}
