/*
 * Callback the presenter uses to tell the edit screen a save succeeded.
 */
package com.syvozo.user.ui.userinfo.edit

import com.torroria.uires.mvp.core.IView

interface IEditUserInfoView : IView {
  fun updateSuccess()
}
