package com.torroria.appcore.permission

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

/**
 * Transparent activity that asks the system for a request's permissions and reports the answer to
 * it. ActivityTask does not keep it (AppProxy lists it in ignoredClassesName).
 */
class PermissionActivity : Activity() {

    private var request: RtPermission.Request? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val current = pending
        pending = null
        if (current == null) {
            finish()
            return
        }
        request = current
        val missing = current.permissions.filter { checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
        val rationale = current.rationale
        if (rationale != null && missing.any { shouldShowRequestPermissionRationale(it) }) {
            rationale(this, missing, RtPermission.Executor { requestPermissions(missing.toTypedArray(), REQUEST_CODE) })
        } else {
            requestPermissions(missing.toTypedArray(), REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val refused = request?.permissions.orEmpty().filter { checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
        val askable = refused.all { shouldShowRequestPermissionRationale(it) }
        finish()
        request?.deliver(refused, askable)
        request = null
    }

    companion object {
        private const val REQUEST_CODE = 0x5250
        private var pending: RtPermission.Request? = null

        internal fun request(request: RtPermission.Request) {
            pending = request
            val intent = Intent(request.context, PermissionActivity::class.java)
            if (request.context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            request.context.startActivity(intent)
        }
    }
}
