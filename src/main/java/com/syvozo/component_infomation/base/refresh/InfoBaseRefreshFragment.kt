package com.syvozo.component_infomation.base.refresh

import androidx.viewbinding.ViewBinding
import com.torroria.uires.mvp.refresh.BaseRefreshFragment
import com.syvozo.component_infomation.base.InfoBasePresenter

/**
 * @desc: 刷新列表 Fragment
 */
abstract class InfoBaseRefreshFragment<P : InfoBasePresenter<*>, VB : ViewBinding> : BaseRefreshFragment<P, VB>()
