package com.syvozo.app_main.base.refresh

import androidx.viewbinding.ViewBinding

import com.torroria.uires.mvp.refresh.BaseRefreshActivity
import com.syvozo.app_main.base.MainBasePresenter

/**
 * 业务线 刷新 页面基类
 * 在业务线实现 common 下基类
 */
abstract class MainBaseRefreshActivity<P : MainBasePresenter<*>, VB : ViewBinding> :
    BaseRefreshActivity<P, VB>()
