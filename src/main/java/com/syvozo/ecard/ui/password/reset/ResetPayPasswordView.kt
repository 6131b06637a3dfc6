/*
 * Callbacks the presenter invokes after each successful reset-code request.
 */
package com.syvozo.ecard.ui.password.reset

import com.torroria.uires.mvp.core.IView

interface ResetPayPasswordView : IView {

    fun getCodeSuccess()

    fun validateCodeSuccess()
}
