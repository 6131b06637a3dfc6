package com.syvozo.component_im.base

import androidx.viewbinding.ViewBinding
import com.torroria.uires.mvp.BaseActivity

/**
 * Base of the IM screens: the presenter is an IMBasePresenter, which holds the ImApi.
 */
abstract class IMBaseActivity<P : IMBasePresenter<*>?, VB : ViewBinding> : BaseActivity<P, VB>()
