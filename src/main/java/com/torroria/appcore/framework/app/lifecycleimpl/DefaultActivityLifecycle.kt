package com.torroria.appcore.framework.app.lifecycleimpl

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.torroria.appcore.framework.app.ActivityTask

/**
 * Keeps ActivityTask's stack and hands the modules' fragment callbacks to every FragmentActivity.
 */
class DefaultActivityLifecycle(
    private val fragmentLifecycleCallbacks: MutableList<FragmentManager.FragmentLifecycleCallbacks>
) : Application.ActivityLifecycleCallbacks {

    init {
        // A new application starts with no activities.
        ActivityTask.getInstance().activities.clear()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityTask.getInstance().add(activity)
        if (activity is FragmentActivity) {
            for (callback in fragmentLifecycleCallbacks) {
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(callback, true)
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityTask.getInstance().remove(activity)
        if (activity is FragmentActivity) {
            for (callback in fragmentLifecycleCallbacks) {
                activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(callback)
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
