/*
 * Declares the callbacks a presenter uses to show a loaded idle car listing and to update its
 * collection state.
 */
package com.syvozo.component_infomation.ui.idlecar.detail

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.IdleCarDetail

interface IIdleCarDetailView : IView {
    fun showDetail(data: IdleCarDetail)

    fun collected(collected: Boolean)
}
