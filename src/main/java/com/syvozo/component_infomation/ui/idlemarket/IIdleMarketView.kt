/*
 * Defines the idle market screen's contract: display hooks for banners, categories, filters and
 * item lists, plus getters that the presenter reads for filter values on every list request.
 */
package com.syvozo.component_infomation.ui.idlemarket

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.BannerItem
import com.syvozo.component_infomation.entity.ClassifiedItem
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.IdleThingsItem

interface IIdleMarketView : IView {
    fun showBanner(banners: List<BannerItem>)

    fun getClassifyId(): String?

    fun getPrice(): String?

    fun getOldNews(): String?

    fun getSource(): String?

    fun showFilters(filterData: FilterDataMap?)

    fun showClassify(classify: List<ClassifiedItem>)

    /**
     * Used for pages after the first; showData is used when the returned page is page one.
     */
    fun addData(data: List<IdleThingsItem>)

    fun showData(data: List<IdleThingsItem>)
}
