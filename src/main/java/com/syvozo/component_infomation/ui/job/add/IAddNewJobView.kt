/*
 * Screen contract that AddNewJobPresenter drives: it receives filters, areas and an existing job
 * for redisplay, supplies the form as a publish body, and is told when publishing succeeds.
 */
package com.syvozo.component_infomation.ui.job.add

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.JobDetail
import com.syvozo.component_infomation.entity.PublishJobBody

interface IAddNewJobView : IView {
    fun showFilters(data: FilterDataMap?)
    fun setAreasData(data: List<CityItem>)
    fun publishSuccess()
    /**
     * Read by publishJob to build the request from the current form input.
     */
    fun getPublishBody(): PublishJobBody
    fun reShowInfo(data: JobDetail)
}
