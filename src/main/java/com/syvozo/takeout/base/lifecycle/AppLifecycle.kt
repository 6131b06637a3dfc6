/*
 * Supplies the app lifecycle hooks with empty bodies, so attaching context, SDK setup, creation
 * and termination add no behaviour yet.
 */
package com.syvozo.takeout.base.lifecycle

import android.app.Application
import android.content.Context
import com.torroria.appcore.framework.app.lifecycle.IAppLifeCycle

/**
 * @desc: APP生命周期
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
