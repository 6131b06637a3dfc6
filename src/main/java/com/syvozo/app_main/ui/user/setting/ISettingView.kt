/*
 * Callbacks through which the setting presenter hands upgrade results, loaded settings and
 * push-toggle confirmations back to the screen.
 */
package com.syvozo.app_main.ui.user.setting

import com.torroria.uires.mvp.core.IView
import com.syvozo.app_main.entity.SettingInfo
import com.syvozo.app_main.entity.UpgradeInfo

interface ISettingView : IView {
    fun checkSuccess(data: UpgradeInfo)

    fun showSettingInfo(info: SettingInfo)

    fun setSuccess(open: Boolean)
}
