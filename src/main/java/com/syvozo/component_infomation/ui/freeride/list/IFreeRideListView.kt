/*
 * Callbacks the presenter uses to replace the list, append a page, and update one item's favourite
 * state.
 */
package com.syvozo.component_infomation.ui.freeride.list

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.FreeRideItem

interface IFreeRideListView : IView {

    fun showFreeRides(data: MutableList<FreeRideItem>)

    fun addFreeRides(data: MutableList<FreeRideItem>)

    fun collected(id: String, collected: Boolean)
}
