package com.syvozo.app_main.base

import androidx.viewbinding.ViewBinding
import com.torroria.uires.mvp.BaseActivity

/**
 * @desc: BaseActivity
 */
abstract class MainBaseActivity<P : MainBasePresenter<*>, VB : ViewBinding> : BaseActivity<P, VB>()
