/*
 * Declares the callbacks the idle house screen gives its presenter: banner, filter and area data,
 * replacing or appending house lists, and getters for the selected city id, money and room number.
 */
package com.syvozo.component_infomation.ui.idlehouse

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.BannerItem
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.IdleHouseItem

interface IIdleHouseView: IView {

    fun showBanner(banners: List<BannerItem>)

    fun showFilters(filterData: FilterDataMap?)

    fun setAreaData(data: List<CityItem>)

    fun showHouses(data: List<IdleHouseItem>)

    fun addHouses(data: List<IdleHouseItem>)

    fun getCityId(): String?

    fun getMoney(): String?

    fun getRoomNo(): String?

}
