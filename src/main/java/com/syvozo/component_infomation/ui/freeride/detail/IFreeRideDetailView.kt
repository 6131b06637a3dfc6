/*
 * Callbacks the presenter uses to fill the detail screen and to update its collected icon.
 */
package com.syvozo.component_infomation.ui.freeride.detail

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.FreeRideDetail

interface IFreeRideDetailView:IView {
    fun showDetail(data: FreeRideDetail)
    fun collected(collected: Boolean)
}
