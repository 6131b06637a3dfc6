/*
 * Implements every IAppLifeCycle hook with an empty body, so this component does nothing at
 * attach, SDK setup, creation or termination.
 */
package com.syvozo.component_cashier.base.lifecycle

import android.app.Application
import android.content.Context

import com.torroria.appcore.framework.app.lifecycle.IAppLifeCycle

/**
 * @Description app 生命周期接管
 */
class AppLifecycle : IAppLifeCycle {

    override fun attachBaseContext(base: Context) {

    }

    override fun initSdk(application: Application) {

    }

    override fun onCreate(application: Application) {

    }

    override fun onTerminate(application: Application) {

    }
}
