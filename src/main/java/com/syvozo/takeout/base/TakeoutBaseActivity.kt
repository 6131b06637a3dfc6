package com.syvozo.takeout.base

import androidx.viewbinding.ViewBinding
import com.torroria.uires.mvp.BaseActivity
import com.torroria.uires.mvp.core.BasePresenter

/**
 * @desc: BaseActivity
 */
abstract class TakeoutBaseActivity<P : BasePresenter<*>, VB : ViewBinding> : BaseActivity<P, VB>()
