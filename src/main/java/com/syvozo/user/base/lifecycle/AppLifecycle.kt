/*
 * Implements every IAppLifeCycle hook with an empty body, so the user module does no work at
 * attach, SDK init, create or terminate.
 */
package com.syvozo.user.base.lifecycle

import android.app.Application
import android.content.Context
import com.torroria.appcore.framework.app.lifecycle.IAppLifeCycle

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
