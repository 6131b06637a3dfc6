/*
 * Contract between the job list presenter and its screen: the screen receives loaded pages and
 * supplies the current filter and sort values.
 */
package com.syvozo.component_infomation.ui.job.list

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.JobDataItem

interface IJobListView : IView {
    fun showList(data: List<JobDataItem>)
    fun addList(data: List<JobDataItem>)

    fun getIndustryId(): String
    fun getSort(): String
    /**
     * The nullable getters return null when a filter is not set, and the presenter then leaves
     * that parameter out.
     */
    fun getCash(): String?
    fun getYears(): String?
    fun getEducation(): String?
    fun getWelfare(): String?
}
