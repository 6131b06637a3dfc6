/*
 * Contract through which the job screen's presenter pushes data to its view: followed-industry
 * pages, top banners and filter options.
 */
package com.syvozo.component_infomation.ui.job

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.BannerItem
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.MyIndustry

interface IJobView : IView {
    //业务页面
    fun setPages(data: List<MyIndustry>)

    fun showBanner(banners: List<BannerItem>)

    fun showFilters(data: FilterDataMap)
}
