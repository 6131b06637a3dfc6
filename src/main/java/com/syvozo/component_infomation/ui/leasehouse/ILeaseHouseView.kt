/*
 * Contract through which the lease-house presenter hands fetched banners to its screen.
 */
package com.syvozo.component_infomation.ui.leasehouse

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.BannerItem

interface ILeaseHouseView : IView {
    fun showBanner(banners: List<BannerItem>)
}
