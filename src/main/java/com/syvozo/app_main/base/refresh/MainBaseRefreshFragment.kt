package com.syvozo.app_main.base.refresh

import androidx.viewbinding.ViewBinding

import com.torroria.uires.mvp.refresh.BaseRefreshFragment
import com.syvozo.app_main.base.MainBasePresenter

/**
 * 业务线 刷新列表 父类
 * 在业务线实现 common 下基类
 */
abstract class MainBaseRefreshFragment<P : MainBasePresenter<*>, VB : ViewBinding> :
    BaseRefreshFragment<P, VB>()
