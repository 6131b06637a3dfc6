/*
 * Contract the presenter uses to push a loaded item and its collect state.
 */
package com.syvozo.component_infomation.ui.idlemarket.detail

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.IdleThingsDetail

interface IIdleMarketDetailView :IView {

    fun showDetail(data:IdleThingsDetail)

    fun collected(collected: Boolean)
}
