/*
 * Base refresh-list activity that requires an ECardBasePresenter subclass and a view binding.
 */
package com.syvozo.ecard.base.refresh

import androidx.viewbinding.ViewBinding
import com.torroria.uires.mvp.refresh.BaseRefreshActivity
import com.syvozo.ecard.base.ECardBasePresenter

abstract class ECardBaseRefreshActivity<P : ECardBasePresenter<*>,VB:ViewBinding> : BaseRefreshActivity<P,VB>()
