/*
 * Contract the lease shop detail screen implements to receive loaded detail and collection state.
 */
package com.syvozo.component_infomation.ui.leaseshop.detail

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.LeaseShopDetail

interface ILeaseShopDetailView : IView {
    fun showLeaseShopDetail(data: LeaseShopDetail)
    fun collected(collected: Boolean)
}
