/*
 * Callbacks through which the deletion presenter reports success or a failure message.
 */
package com.syvozo.user.ui.delete

import com.torroria.uires.mvp.core.IView

interface IDeleteUserView : IView {
    fun deleteUserSuccess()
    fun showFailNotice(msg: String)
}
