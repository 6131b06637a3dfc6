package com.torroria.appcore.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Runtime permissions. A request asks for the permissions not yet granted through the transparent
 * PermissionActivity, then calls onGranted with all permissions, or onDenied with the refused ones.
 * When a refused permission may no longer be asked for ("don't ask again") and onAlwaysDenied is
 * set, onAlwaysDenied is called instead of onDenied. When the system advises explaining a
 * permission first and rationale is set, the request waits until the rationale calls
 * executor.execute().
 */
object RtPermission {

    fun with(context: Context): Request = Request(context)

    fun with(fragment: Fragment): Request = Request(fragment.requireContext())

    fun hasPermission(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    fun hasPermission(fragment: Fragment, vararg permissions: String): Boolean =
        hasPermission(fragment.requireContext(), *permissions)

    fun permissionSetting(context: Context): Setting = Setting(context)

    fun permissionSetting(fragment: Fragment): Setting = Setting(fragment.requireContext())

    fun interface Executor {
        fun execute()
    }

    class Setting internal constructor(private val context: Context) {
        /**
         * Opens the app's page in the system settings, where permissions can be granted.
         */
        fun openSetting() {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    class Request internal constructor(internal val context: Context) {
        internal var permissions: List<String> = emptyList()
        private var granted: ((List<String>) -> Unit)? = null
        private var denied: ((List<String>) -> Unit)? = null
        private var alwaysDenied: ((List<String>) -> Unit)? = null
        internal var rationale: ((Context, List<String>, Executor) -> Unit)? = null

        fun runtime(vararg permissions: String): Request = apply { this.permissions = permissions.toList() }

        fun onGranted(action: (List<String>) -> Unit): Request = apply { granted = action }

        fun onDenied(action: (List<String>) -> Unit): Request = apply { denied = action }

        fun onAlwaysDenied(action: (List<String>) -> Unit): Request = apply { alwaysDenied = action }

        fun rationale(action: (Context, List<String>, Executor) -> Unit): Request = apply { rationale = action }

        fun start() {
            if (hasPermission(context, *permissions.toTypedArray())) {
                granted?.invoke(permissions)
            } else {
                PermissionActivity.request(this)
            }
        }

        /**
         * Result of the system dialog: refused lists the refused permissions, askable whether each
         * of them may still be asked for again.
         */
        internal fun deliver(refused: List<String>, askable: Boolean) {
            when {
                refused.isEmpty() -> granted?.invoke(permissions)
                !askable && alwaysDenied != null -> alwaysDenied?.invoke(refused)
                else -> denied?.invoke(refused)
            }
        }
    }
}
