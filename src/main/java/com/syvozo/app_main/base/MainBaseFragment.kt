package com.syvozo.app_main.base

import androidx.viewbinding.ViewBinding
import com.torroria.uires.mvp.BaseFragment

/**
 * @desc: BaseFragment
 */
abstract class MainBaseFragment<P : MainBasePresenter<*>, VB : ViewBinding> : BaseFragment<P, VB>()
