package com.torroria.appcore.framework.app.lifecycle

import android.app.Application
import androidx.fragment.app.FragmentManager

/**
 * Adds a module's callbacks to the lists that AppProxy runs and registers.
 */
interface ILifecycleInjector {
    fun injectAppLifeCycle(application: Application, lifeCycles: MutableList<IAppLifeCycle>)

    fun injectActivityLifeCycle(application: Application, lifeCycles: MutableList<Application.ActivityLifecycleCallbacks>)

    fun injectFragmentLifeCycle(application: Application, lifeCycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>)
}
