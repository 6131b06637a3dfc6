package com.syvozo.component_infomation.base.refresh

import androidx.viewbinding.ViewBinding
import com.torroria.uires.mvp.refresh.BaseRefreshActivity
import com.syvozo.component_infomation.base.InfoBasePresenter

/**
 * @desc: 刷新列表 Activity
 */
abstract class InfoBaseRefreshActivity<P : InfoBasePresenter<*>, VB : ViewBinding> : BaseRefreshActivity<P, VB>()
