/*
 * Base Application that hands startup, SDK setup and shutdown to an AppProxy, but only in the main
 * process, where the process name equals the package name. The proxy is created in
 * attachBaseContext. onCreate and onTerminate reach it through safe calls, so in any other process
 * they do nothing beyond the logging. initSdk forwards only once a stored preference flag is true,
 * so it can be called again later.
 */
package com.torroria.appcore.framework.app

import android.content.Context
import android.os.Process
import android.util.Log

import androidx.annotation.CallSuper
import androidx.multidex.MultiDexApplication

import com.torroria.appcore.framework.app.lifecycle.IAppLifeCycle
import com.torroria.appcore.framework.app.lifecycleimpl.AppProxy
import com.torroria.appcore.utils.system.AppUtils

/**
 * Describe: Application基类,其他业务模块Application需继承该类
 */
open class BaseApp : MultiDexApplication() {

    private var appProxy: IAppLifeCycle? = null

    @CallSuper
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        Log.d("BaseAPp", "AppLifeCycle attachBaseContext")
        //仅初始化主进程
        if (base.packageName == AppUtils.getProcessName(base, Process.myPid())) {
            // attachBaseContext is the first callback, so the proxy is built here, before onCreate
            // needs it. The null check keeps a single instance.
            if (appProxy == null) appProxy = AppProxy(this)
            appProxy?.attachBaseContext(base)
        }
    }

    override fun onCreate() {
        Log.d("BaseAPp", "AppLifeCycle onCreate before")
        super.onCreate()
        //仅初始化主进程
        if (packageName == AppUtils.getProcessName(this, Process.myPid())) {
            appProxy?.onCreate(this)
            // At startup this forwards only if the flag was already saved. Otherwise nothing
            // reaches the components until initSdk is called again.
            initSdk()
        }
        Log.d("BaseAPp", "AppLifeCycle onCreate after")
    }


    override fun onTerminate() {
        super.onTerminate()
        //仅处理主进程
        if (packageName == AppUtils.getProcessName(this, Process.myPid())) {
            appProxy?.onTerminate(this)
        }
    }

    /**
     * 初始化任务，一般在同意协议之后调用
     */
    fun initSdk() {
        // A missing key counts as false, so on a first launch the call is skipped.
        if (AppUtils.preferenceUtil.getBoolean("has_show_agree", false)) {
            appProxy?.initSdk(this)
        }
    }
}
