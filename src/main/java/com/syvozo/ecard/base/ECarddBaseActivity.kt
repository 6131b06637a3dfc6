/*
 * Base activity that accepts any BasePresenter, not only ECardBasePresenter, and adds no behavior.
 */
package com.syvozo.ecard.base

import androidx.viewbinding.ViewBinding
import com.torroria.uires.mvp.BaseActivity
import com.torroria.uires.mvp.core.BasePresenter

abstract class ECarddBaseActivity<P : BasePresenter<*>,VB : ViewBinding> : BaseActivity<P,VB>()
