package com.syvozo.component_infomation.ui.idlehouse

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.BannerItem
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.IdleHouseItem

interface IIdleHouseView: IView {

    /**
     * List arguments are nullable, so implementations must handle a missing list.
     */
    fun showBanner(banners: MutableList<BannerItem>?)

    fun showFilters(filterData: FilterDataMap?)

    fun setAreaData(data: MutableList<CityItem>?)

    fun showHouses(data: MutableList<IdleHouseItem>?)

    fun addHouses(data: MutableList<IdleHouseItem>?)

    fun getCityId(): String?

    fun getMoney(): String

    fun getRoomNo(): String?

}
