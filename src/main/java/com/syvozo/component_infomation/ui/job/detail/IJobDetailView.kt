/*
 * Lets the presenter push a loaded job and its collection state to the screen.
 */
package com.syvozo.component_infomation.ui.job.detail

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.JobDetail

interface IJobDetailView : IView {

    fun showJobDetail(jobDetail: JobDetail)

    fun collected(collected: Boolean)
}
