/*
 * Declares the callbacks a launcher presenter uses to drive the launch screen.
 */
package com.syvozo.app_main.ui.launcher

import com.torroria.uires.mvp.core.IView
import com.syvozo.app_main.entity.LauncherAd

interface ILauncherView : IView {

    fun showLaunchAd(ad: LauncherAd?)

    fun noConfigError()

    fun checkedAudit()

}
