/*
 * Collects lifecycle objects from the injectors that ManifestParser returns, then fans each
 * Application event out to them in the order they were added. It also registers activity
 * callbacks, plus a default callback that holds the fragment callbacks. From API 24 it turns
 * default network changes into sticky NetworkChange events on EventBus. Construction must finish
 * before onCreate, and onTerminate clears the lists and releases AppUtils.
 */
package com.torroria.appcore.framework.app.lifecycleimpl

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Build.VERSION.SDK_INT

import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentManager

import com.torroria.appcore.event.NetworkChange
import com.torroria.appcore.event.NetworkState
import com.torroria.appcore.framework.app.ActivityTask
import com.torroria.appcore.framework.app.lifecycle.IAppLifeCycle
import com.torroria.appcore.framework.app.lifecycle.ManifestParser
import com.torroria.appcore.utils.system.AppUtils

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import java.util.ArrayList

/**
 * Describe: Application代理类
 */
class AppProxy(application: Application) : IAppLifeCycle {

    /**
     * Kotlin runs init blocks and property initializers in declaration order. So AppUtils is ready
     * first, and the lists below exist before the second init block fills them.
     */
    init {
        AppUtils.init(application)
    }

    private var mAppLifeCycles: MutableList<IAppLifeCycle>? = ArrayList()
    private var mActivityLifeCycles: MutableList<Application.ActivityLifecycleCallbacks>? = ArrayList()
    private var mFragmentLifecycleCallbacks: MutableList<FragmentManager.FragmentLifecycleCallbacks>? = ArrayList()

    init {
        // Each injector appends to all three lists, so the order of injectors fixes the order in
        // which the later loops call them.
        val injectors = ManifestParser(application).parse()
        for (injector in injectors) {
            injector.injectAppLifeCycle(application, mAppLifeCycles!!)
            injector.injectActivityLifeCycle(application, mActivityLifeCycles!!)
            injector.injectFragmentLifeCycle(application, mFragmentLifecycleCallbacks!!)
        }

        // Added after all injected callbacks, so it is registered last. It receives the fragment
        // list that the injectors filled.
        mActivityLifeCycles!!.add(DefaultActivityLifecycle(mFragmentLifecycleCallbacks!!))

    }

    override fun attachBaseContext(base: Context) {
        for (lifeCycle in mAppLifeCycles!!) {
            lifeCycle.attachBaseContext(base)
        }
    }

    override fun onCreate(application: Application) {
        // registerDefaultNetworkCallback needs API 24. Below that, no NetworkChange events are
        // ever posted.
        if (SDK_INT >= 24) {
            val mConnectivityManager =
                application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            mConnectivityManager.registerDefaultNetworkCallback(networkCallback)
        }

        for (lifeCycle in mAppLifeCycles!!) {
            lifeCycle.onCreate(application)
        }

        for (lifecycle in mActivityLifeCycles!!) {
            application.registerActivityLifecycleCallbacks(lifecycle)
        }
        // This class name is added to ActivityTask's ignoredClassesName only on API 23 and above.
        if (SDK_INT >= 23) {
            ActivityTask.getInstance().ignoredClassesName.add("PermissionActivity")
        }
    }

    /**
     * 统一初始化各组件库。
     * 需要在用户同意隐私协议后进行初始化
     */
    override fun initSdk(application: Application) {
        for (lifeCycle in mAppLifeCycles!!) {
            lifeCycle.initSdk(application)
        }
    }

    /**
     * The null checks let a repeated call skip the loops once the lists have been cleared below.
     */
    override fun onTerminate(application: Application) {
        if (mAppLifeCycles != null) {
            for (lifeCycle in mAppLifeCycles!!) {
                lifeCycle.onTerminate(application)
            }
        }
        if (mActivityLifeCycles != null) {
            for (lifeCycle in mActivityLifeCycles!!) {
                application.unregisterActivityLifecycleCallbacks(lifeCycle)
            }
        }
        mAppLifeCycles = null
        mActivityLifeCycles = null
        mFragmentLifecycleCallbacks = null
        AppUtils.release()

        if (SDK_INT >= 24) {
            val mConnectivityManager =
                application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            mConnectivityManager.unregisterNetworkCallback(networkCallback)
        }
    }

    /**
     * Declared after the init blocks but used only from onCreate and onTerminate, so it is already
     * set by the time either runs.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // Holds the delayed CONNECTED post so that a later onAvailable or onLost can cancel it.
        private var connectJob: Job? = null

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // The delay runs in a new main-thread scope each time, without blocking. A LOSING
            // posted during the 5 seconds is replaced by this CONNECTED; a LOST cancels it.
            connectJob?.cancel()
            connectJob = MainScope().launch {
                // 延迟5秒再通知网络可用
                delay(5000)
                // Sticky posting keeps the last state, so subscribers that register later still
                // receive it at once.
                EventBus.getDefault().postSticky(NetworkChange(NetworkState.CONNECTED))
            }
        }

        override fun onLosing(network: Network, maxMsToLive: Int) {
            super.onLosing(network, maxMsToLive)
            // Posted at once, and it leaves a pending connectJob running.
            EventBus.getDefault().postSticky(NetworkChange(NetworkState.LOSING))
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // Example: onAvailable at 0s and onLost at 2s leave LOST as the last sticky event,
            // because the post due at 5s never fires.
            connectJob?.cancel()
            EventBus.getDefault().postSticky(NetworkChange(NetworkState.LOST))
        }

        override fun onUnavailable() {
            super.onUnavailable()
            // Reported as LOST like onLost, but this path does not cancel connectJob.
            EventBus.getDefault().postSticky(NetworkChange(NetworkState.LOST))
        }
    }

}
