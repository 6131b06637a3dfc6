/*
 * Contract through which AboutUsPresenter hands fetched about info to its screen.
 */
package com.syvozo.app_main.ui.user.setting.about

import com.torroria.uires.mvp.core.IView
import com.syvozo.app_main.entity.AboutInfo

interface IAboutUsView : IView {

    fun showAbout(data: AboutInfo)

}
