/*
 * View contract for the idle-car screen, through which its presenter delivers the banner list, the
 * category list and the price-range list.
 */
package com.syvozo.component_infomation.ui.idlecar

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.BannerItem
import com.syvozo.component_infomation.entity.ClassifiedItem
import com.syvozo.component_infomation.entity.IdleCarPriceRange

interface IIdleCarView : IView {
    fun showBanner(banners: List<BannerItem>)
    fun showTabs(data: List<ClassifiedItem>)
    fun showPriceFilter(data: List<IdleCarPriceRange>)
}
