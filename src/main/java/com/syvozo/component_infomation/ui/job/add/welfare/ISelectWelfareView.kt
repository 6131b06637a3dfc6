/*
 * Lets SelectWelfarePresenter hand its screen the welfare list, with checked flags already set.
 */
package com.syvozo.component_infomation.ui.job.add.welfare

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.Welfare

interface ISelectWelfareView : IView {
    fun showWelfare(data: List<Welfare>)
}
