/*
 * Base fragment pairing an ECardBasePresenter subclass with a view binding.
 */
package com.syvozo.ecard.base

import androidx.viewbinding.ViewBinding
import com.torroria.uires.mvp.BaseFragment

abstract class ECardBaseFragment<P : ECardBasePresenter<*>,VB:ViewBinding> : BaseFragment<P,VB>() {}
