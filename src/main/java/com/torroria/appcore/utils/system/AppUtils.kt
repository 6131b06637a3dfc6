/*
 * Keeps the Application passed to init in one nullable field and serves it as Context and
 * Resources to the rest of the app. Every getter built on getInstance throws until init runs and
 * again after release. The other methods read package, location and process facts through that
 * context, except getProcessName, which takes its own. PreferenceUtil reads and writes one private
 * preferences file named after the package.
 */
package com.torroria.appcore.utils.system

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.location.LocationManager
import android.os.Build
import android.os.Process
import android.provider.Settings
import com.torroria.appcore.framework.app.ActivityTask

/**
 * Holds the Application (set by AppProxy) and answers app-wide questions about it.
 */
object AppUtils {
    private var application: Application? = null

    fun init(app: Application) {
        application = app
    }

    fun release() {
        application = null
    }

    /**
     * Throws IllegalStateException both before init and after release, so callers must not outlive
     * the Application.
     */
    fun getInstance(): Application = application ?: throw IllegalStateException("AppUtils.init has not run")

    fun getContext(): Context = getInstance()

    fun getResource(): Resources = getContext().resources

    @get:JvmName("resourceProperty")
    val resource: Resources
        get() = getResource()

    /**
     * Name of the process with this pid; works before init, since BaseApp asks before AppProxy exists.
     */
    fun getProcessName(context: Context, pid: Int): String? {
        // On API 28 and above, the calling process's own name comes straight from the platform.
        // Other pids, older systems or a null name fall back to scanning the running processes,
        // which gives null when no pid matches.
        if (pid == Process.myPid() && Build.VERSION.SDK_INT >= 28) {
            Application.getProcessName()?.let { return it }
        }
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    }

    /**
     * versionName can be null in the package info, and is then returned as an empty string.
     */
    fun versionName(): String =
        getContext().packageManager.getPackageInfo(getContext().packageName, 0).versionName ?: ""

    fun getAppName(): String = getContext().applicationInfo.loadLabel(getContext().packageManager).toString()

    /**
     * getPackageInfo throws NameNotFoundException when the package is not found, which is read
     * here as not installed.
     */
    fun hasInstall(packageName: String): Boolean = try {
        getContext().packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun hasOpenLocateService(): Boolean {
        val manager = getContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // True if either the GPS or the network provider is on, so network-only location counts as
        // open.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Opens the system's location settings.
     */
    fun openLocateService(activity: Activity?) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        if (activity != null) {
            activity.startActivity(intent)
        } else {
            // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK.
            getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * True when the current screen is the only one in the app, as when a push opened it directly.
     */
    fun isOpenByPush(): Boolean = ActivityTask.getInstance().activities.size <= 1

    val preferenceUtil = PreferenceUtil

    /**
     * The app's default SharedPreferences.
     */
    object PreferenceUtil {
        /**
         * Each call looks the file up again through the context. The file name is the package name
         * plus "_preferences".
         */
        fun get(): SharedPreferences =
            getContext().getSharedPreferences(getContext().packageName + "_preferences", Context.MODE_PRIVATE)

        fun getBoolean(key: String, def: Boolean = false): Boolean = get().getBoolean(key, def)

        fun getString(key: String): String? = get().getString(key, null)

        /**
         * apply writes in the background. A null value removes the key.
         */
        fun putString(key: String, value: String?) {
            get().edit().putString(key, value).apply()
        }

        fun putBoolean(key: String, value: Boolean) {
            get().edit().putBoolean(key, value).apply()
        }
    }
}
