package com.syvozo.takeout.base

import androidx.viewbinding.ViewBinding
import com.torroria.uires.mvp.BaseFragment

/**
 * @desc: BaseFragment
 */
abstract class TakeoutBaseFragment<P : TakeoutBasePresenter<*>, VB : ViewBinding> : BaseFragment<P, VB>()
