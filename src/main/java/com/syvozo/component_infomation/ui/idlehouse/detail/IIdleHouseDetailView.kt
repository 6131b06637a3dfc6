/*
 * View contract through which a presenter delivers a loaded idle-house listing and its collect
 * state.
 */
package com.syvozo.component_infomation.ui.idlehouse.detail

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.IdleHouseDetail

interface IIdleHouseDetailView : IView {
    fun showIdleHouseDetail(data: IdleHouseDetail)

    fun collected(collected: Boolean)
}
