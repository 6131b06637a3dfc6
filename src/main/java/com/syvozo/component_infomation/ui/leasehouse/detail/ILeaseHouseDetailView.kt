/*
 * Declares the two callbacks a presenter uses to show a rental listing's detail and its collected
 * state.
 */
package com.syvozo.component_infomation.ui.leasehouse.detail

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.LeaseHouseDetail

interface ILeaseHouseDetailView : IView{
    fun showLeaseHouseDetail(data: LeaseHouseDetail)
    fun collected(collected:Boolean)
}
