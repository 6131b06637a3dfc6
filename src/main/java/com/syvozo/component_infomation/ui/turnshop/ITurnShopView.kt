/*
 * Contract for a listing screen: callers push area lists, filter options, banners, and first or
 * later pages of shop items into it, and read back the selected city, fee and floor-area filters
 * as nullable strings.
 */
package com.syvozo.component_infomation.ui.turnshop

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.BannerItem
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.TurnShopItem

interface ITurnShopView : IView {

    fun setAreaData(data: List<CityItem>)

    fun showFilters(filterData: FilterDataMap?)

    fun getCityId(): String?

    fun getMoney(): String?

    fun getBuildUpArea(): String?

    fun showBanner(banners: List<BannerItem>)

    fun showData(data: List<TurnShopItem>)

    fun addData(data: List<TurnShopItem>)

}
