package com.syvozo.takeout.ui.rider

import com.baidu.mapapi.search.core.PoiInfo
import com.torroria.uires.mvp.core.IView

/**
 * Callback the presenter uses to hand found places back to the screen.
 */
interface IntentWorkPlaceView : IView {
    fun showSearchPoi(data: List<PoiInfo>, keyword: String)
}
