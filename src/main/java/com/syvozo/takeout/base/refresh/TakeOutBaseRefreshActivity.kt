package com.syvozo.takeout.base.refresh

import androidx.viewbinding.ViewBinding
import com.torroria.uires.mvp.refresh.BaseRefreshActivity
import com.syvozo.takeout.base.TakeoutBasePresenter

/**
 * @desc: 刷新列表 Activity
 */
abstract class TakeOutBaseRefreshActivity<P : TakeoutBasePresenter<*>, VB : ViewBinding> : BaseRefreshActivity<P, VB>()
