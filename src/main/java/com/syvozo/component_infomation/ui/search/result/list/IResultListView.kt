/*
 * Contract between a search result list page and its presenter. The presenter reads the keyword
 * and business type from the view, then passes loaded items to the show method for that category.
 * There is one show method per item type, and each one also takes a refresh flag.
 */
package com.syvozo.component_infomation.ui.search.result.list

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.IdleCarItem
import com.syvozo.component_infomation.entity.IdleHouseItem
import com.syvozo.component_infomation.entity.IdleThingsItem
import com.syvozo.component_infomation.entity.JobDataItem
import com.syvozo.component_infomation.entity.LeaseHouseItem
import com.syvozo.component_infomation.entity.LeaseShopItem
import com.syvozo.component_infomation.entity.News
import com.syvozo.component_infomation.entity.PhoneBookItem
import com.syvozo.component_infomation.entity.TurnBusinessItem
import com.syvozo.component_infomation.entity.TurnShopItem

interface IResultListView : IView {

    /**
     * Query inputs for the presenter; either one may be null.
     */
    fun getKeywords(): String?

    fun getBusinessType(): String?

    /**
     * 渲染数据
     */
    fun showIdleMarket(refresh: Boolean, data: MutableList<IdleThingsItem>)

    /**
     * Same refresh-and-items shape as showIdleMarket, for car listings.
     */
    fun showIdleCar(refresh: Boolean, data: MutableList<IdleCarItem>)

    fun showIdleHouse(refresh: Boolean, data: MutableList<IdleHouseItem>)

    fun showLeaseHouse(refresh: Boolean, data: MutableList<LeaseHouseItem>)

    fun showLeaseShop(refresh: Boolean, data: MutableList<LeaseShopItem>)

    fun showTurnShop(refresh: Boolean, data: MutableList<TurnShopItem>)

    fun showTurnBusiness(refresh: Boolean, data: MutableList<TurnBusinessItem>)

    fun showPhoneBook(refresh: Boolean, data: MutableList<PhoneBookItem>)

    fun showJobs(refresh: Boolean, data: MutableList<JobDataItem>)

    /**
     * News results arrive through the same shape as the listing categories.
     */
    fun showNews(refresh: Boolean, data: MutableList<News>)


}
