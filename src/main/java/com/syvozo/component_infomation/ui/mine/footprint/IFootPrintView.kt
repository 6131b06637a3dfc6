/*
 * View contract that receives the icon list built into the footprint tabs.
 */
package com.syvozo.component_infomation.ui.mine.footprint

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.Icon

interface IFootPrintView : IView {
    fun showData(data: List<Icon>)
}
