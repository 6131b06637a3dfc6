package com.syvozo.takeout.base.refresh

import androidx.viewbinding.ViewBinding
import com.torroria.uires.mvp.refresh.BaseRefreshFragment
import com.syvozo.takeout.base.TakeoutBasePresenter

/**
 * @desc: 刷新列表 Fragment
 */
abstract class TakeOutBaseRefreshFragment<P : TakeoutBasePresenter<*>, VB : ViewBinding> : BaseRefreshFragment<P, VB>()
