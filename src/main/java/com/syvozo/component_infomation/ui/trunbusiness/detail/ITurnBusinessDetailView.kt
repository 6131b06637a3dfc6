/*
 * View contract for the detail screen: it receives a loaded BusinessDetail and the collect state.
 */
package com.syvozo.component_infomation.ui.trunbusiness.detail

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.BusinessDetail

interface ITurnBusinessDetailView : IView {
    fun showBusinessDetail(data: BusinessDetail)

    fun collected(collected: Boolean)
}
