/*
 * The contract between the lease-house list screen and its presenter. Push methods deliver filter
 * options, area data and pages of houses, and getters give back the current filter choices, which
 * may be null.
 */
package com.syvozo.component_infomation.ui.leasehouse.list

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.LeaseHouseItem

interface ILeaseHouseListView:IView {

    fun showFilters(filterData:FilterDataMap?)

    fun setAreaData(data:List<CityItem>)

    /**
     * In the fragment, this replaces the whole list, while `addData` appends a further page.
     */
    fun showData(data:MutableList<LeaseHouseItem>)

    fun getCityId():String?

    fun getMoney():String?

    fun getRoomNo():String?

    fun getRentType():String

    fun addData(data:List<LeaseHouseItem>)
}
