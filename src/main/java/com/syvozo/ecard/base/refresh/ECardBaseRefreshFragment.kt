package com.syvozo.ecard.base.refresh

import androidx.viewbinding.ViewBinding
import com.torroria.uires.mvp.refresh.BaseRefreshFragment
import com.syvozo.ecard.base.ECardBasePresenter

/**
 * 基类列表帧
 */
abstract class ECardBaseRefreshFragment<P : ECardBasePresenter<*>,VB:ViewBinding> : BaseRefreshFragment<P,VB>()
