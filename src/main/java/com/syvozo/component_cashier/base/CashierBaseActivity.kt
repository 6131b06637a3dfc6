package com.syvozo.component_cashier.base

import androidx.viewbinding.ViewBinding

import com.torroria.uires.mvp.BaseActivity

/**
 * Describe:基类
 */
abstract class CashierBaseActivity<P : CashierBasePresenter<*>?, VB : ViewBinding> :
    BaseActivity<P, VB>()
