/*
 * Abstract refreshable fragment base whose presenter must be a non-null CashierBasePresenter,
 * unlike CashierBaseFragment.
 */
package com.syvozo.component_cashier.base.refresh

import androidx.viewbinding.ViewBinding

import com.torroria.uires.mvp.refresh.BaseRefreshFragment
import com.syvozo.component_cashier.base.CashierBasePresenter

abstract class CashierBaseRefreshFragment<P : CashierBasePresenter<*>, VB : ViewBinding>
    : BaseRefreshFragment<P, VB>() {
}
