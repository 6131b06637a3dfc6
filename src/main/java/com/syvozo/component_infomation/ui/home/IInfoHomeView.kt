/*
 * Declares the callbacks the information module home presenter uses to push banners, Icon entries,
 * picture adverts and text announcements into its view.
 */
package com.syvozo.component_infomation.ui.home

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.AdvertItem
import com.syvozo.component_infomation.entity.BannerItem
import com.syvozo.component_infomation.entity.Icon

/**
 *     desc  :信息模块首页 view
 */
interface IInfoHomeView : IView {

    fun showBanner(banners: List<BannerItem>)

    fun showKingKong(data: List<Icon>)

    fun showAdverts(banners: List<AdvertItem>?)

    fun showAnnounce(data: List<AdvertItem>?)

}
