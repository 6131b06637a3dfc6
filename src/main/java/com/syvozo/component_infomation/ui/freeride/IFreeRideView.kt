/*
 * Extends IView with the callback through which the presenter delivers banner items.
 */
package com.syvozo.component_infomation.ui.freeride

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.BannerItem

interface IFreeRideView: IView {
    fun showBanner(banners: List<BannerItem>)
}
