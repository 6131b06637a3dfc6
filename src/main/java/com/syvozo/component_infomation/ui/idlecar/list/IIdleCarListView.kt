/*
 * Declares what the idle car list screen must offer its presenter: replacing or appending loaded
 * cars, and reporting the chosen price range.
 */
package com.syvozo.component_infomation.ui.idlecar.list

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.IdleCarItem
import com.syvozo.component_infomation.entity.IdleCarPriceRange

interface IIdleCarListView : IView {

    fun showCars(data: MutableList<IdleCarItem>)

    fun addCars(data: MutableList<IdleCarItem>)

    fun getPriceFilter(): IdleCarPriceRange?
}
