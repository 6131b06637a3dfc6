package com.syvozo.component_cashier.base.refresh

import androidx.viewbinding.ViewBinding

import com.torroria.uires.mvp.refresh.BaseRefreshActivity
import com.syvozo.component_cashier.base.CashierBasePresenter

/**
 * The presenter bound is non-null, as BaseRefreshActivity requires.
 */
abstract class CashierBaseRefreshActivity<P : CashierBasePresenter<*>, VB : ViewBinding>
    : BaseRefreshActivity<P, VB>() {
}
