/*
 * Callbacks through which the presenter reports the original-password check.
 */
package com.syvozo.ecard.ui.password.change

import com.torroria.uires.mvp.core.IView

interface ChangePasswordView : IView {

    fun verifySuccess()

    fun verifyFailed()

}
