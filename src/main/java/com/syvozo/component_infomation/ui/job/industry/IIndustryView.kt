/*
 * Lets the presenter push the loaded industry tree to the screen, read the selected ids and report
 * a saved focus change.
 */
package com.syvozo.component_infomation.ui.job.industry

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.Industry

interface IIndustryView : IView {

    fun changeFocusSuccess()

    fun getCheckedIds(): ArrayList<String>

    fun showIndustry(checkedList: List<Industry>, mutableList: MutableList<Industry>)
}
