/*
 * Contract for the business transfer list screen: the presenter pushes list pages, city areas and
 * filter options into it, and reads the current city, price, area and store selections back when
 * building a query.
 */
package com.syvozo.component_infomation.ui.trunbusiness

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.TurnBusinessItem

interface ITurnBusinessView : IView {

    fun showData(data: MutableList<TurnBusinessItem>)

    fun addData(data: List<TurnBusinessItem>)

    fun setAreaData(data: List<CityItem>)

    fun showFilters(filterData: FilterDataMap?)

    fun getCityId(): String?

    fun getMoney(): String?

    fun getBuildUpArea(): String?

    fun hasShop(): String?
}
