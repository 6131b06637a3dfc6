/*
 * Abstract fragment base taking a nullable CashierBasePresenter and any ViewBinding.
 */
package com.syvozo.component_cashier.base

import androidx.viewbinding.ViewBinding

import com.torroria.uires.mvp.BaseFragment

abstract class CashierBaseFragment<P : CashierBasePresenter<*>?, VB : ViewBinding> :
    BaseFragment<P, VB>()
