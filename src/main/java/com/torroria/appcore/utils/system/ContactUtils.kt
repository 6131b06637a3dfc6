/*
 * Opens the dialer rather than calling directly. A context that is not an Activity gets
 * FLAG_ACTIVITY_NEW_TASK, which Android requires there.
 */
package com.torroria.appcore.utils.system

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

object ContactUtils {

    /**
     * Opens the dialer with the number filled in.
     */
    fun makeCall(context: Context, phone: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
