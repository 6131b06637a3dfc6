package com.torroria.appcore.framework.app.lifecycle

import android.app.Application
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentManager

/**
 * Finds the modules' lifecycle classes through the application's manifest meta-data:
 *
 *     <meta-data android:name="com.example.module.AppLifecycle" android:value="IAppLifeCycle" />
 *
 * Each entry whose value is "IAppLifeCycle" names an IAppLifeCycle implementation (with a
 * no-argument constructor); parse() creates one instance of each and wraps it in an injector that
 * adds it to AppProxy's lifecycle list.
 */
class ManifestParser(private val application: Application) {

    fun parse(): List<ILifecycleInjector> {
        val appInfo = application.packageManager
            .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
        val metaData = appInfo.metaData ?: return emptyList()
        return metaData.keySet()
            .filter { metaData.get(it) == LIFECYCLE_VALUE }
            .map { LifeCycleInjector(Class.forName(it).getDeclaredConstructor().newInstance() as IAppLifeCycle) }
    }

    private class LifeCycleInjector(private val lifeCycle: IAppLifeCycle) : ILifecycleInjector {
        override fun injectAppLifeCycle(application: Application, lifeCycles: MutableList<IAppLifeCycle>) {
            lifeCycles.add(lifeCycle)
        }

        // A module lifecycle brings no activity or fragment callbacks of its own.
        override fun injectActivityLifeCycle(application: Application, lifeCycles: MutableList<Application.ActivityLifecycleCallbacks>) {
        }

        override fun injectFragmentLifeCycle(application: Application, lifeCycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>) {
        }
    }

    companion object {
        private const val LIFECYCLE_VALUE = "IAppLifeCycle"
    }
}
