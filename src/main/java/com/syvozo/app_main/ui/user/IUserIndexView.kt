/*
 * Callbacks through which the user index presenter hands each successful server response to its
 * screen, one method per request.
 */
package com.syvozo.app_main.ui.user

import com.torroria.uires.mvp.core.IView
import com.syvozo.app_main.entity.NotCommentCount
import com.syvozo.app_main.entity.UserIndexData
import com.syvozo.app_main.entity.WalletSwitch

interface IUserIndexView : IView {

	fun onSuccess(data: UserIndexData)
	fun commentCountSuccess(data: NotCommentCount)
	fun queryWalletSwitchSuccess(data: WalletSwitch)


}
