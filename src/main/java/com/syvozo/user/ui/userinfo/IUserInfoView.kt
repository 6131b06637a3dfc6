/*
 * View contract with one callback telling the screen to refresh user details.
 */
package com.syvozo.user.ui.userinfo

import com.torroria.uires.mvp.core.IView

interface IUserInfoView : IView {
    fun updateInfo()
}
