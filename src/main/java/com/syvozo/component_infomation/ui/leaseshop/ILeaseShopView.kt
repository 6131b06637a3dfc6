/*
 * Contract for the lease-shop screen: a presenter pushes banners, filters, area data and shop
 * items into it, and reads the selected city, money and built-up area from it as nullable
 * properties.
 */
package com.syvozo.component_infomation.ui.leaseshop

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.BannerItem
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.LeaseShopItem

interface ILeaseShopView : IView {

    fun showBanner(banners: List<BannerItem>)

    fun showFilters(filterData: FilterDataMap?)

    fun showData(data: List<LeaseShopItem>)

    fun addData(data: List<LeaseShopItem>)

    val cityId: String?

    val money: String?

    val buildUpArea: String?

    fun setAreaData(data: List<CityItem>)

}
