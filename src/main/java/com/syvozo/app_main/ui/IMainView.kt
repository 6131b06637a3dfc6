/*
 * Declares the two results the main screen's presenter hands back: the message previews for the
 * tab badge and the app upgrade info.
 */
package com.syvozo.app_main.ui

import com.torroria.uires.mvp.core.IView
import com.syvozo.app_main.entity.HomeMsgPreview
import com.syvozo.app_main.entity.UpgradeInfo

interface IMainView : IView {

    fun updatePreviewMsg(data: ArrayList<HomeMsgPreview>)

    fun checkSuccess(data: UpgradeInfo)
}
