package com.torroria.appcore.framework.app.lifecycle

import android.app.Application
import android.content.Context

/**
 * A module's part of the Application lifecycle. Each module names its implementation in the
 * manifest (see ManifestParser); AppProxy calls every one of them.
 */
interface IAppLifeCycle {
    fun attachBaseContext(base: Context)

    fun onCreate(application: Application)

    /**
     * Third-party SDK setup; called only after the user has agreed to the privacy terms.
     */
    fun initSdk(application: Application)

    fun onTerminate(application: Application)
}
