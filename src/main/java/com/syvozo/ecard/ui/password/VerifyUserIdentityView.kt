/*
 * Callbacks through which the presenter reports a passed or rejected password.
 */
package com.syvozo.ecard.ui.password

import com.torroria.uires.mvp.core.IView
import com.syvozo.ecard.entity.PasswordLimitHint

interface VerifyUserIdentityView : IView {
    fun onSuccess()
    fun validateFail(data: PasswordLimitHint)
}
