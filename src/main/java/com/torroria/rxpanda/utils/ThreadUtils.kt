/*
 * Lazily makes one Handler on the main Looper and reuses it while its looper still matches.
 */
package com.torroria.rxpanda.utils

import android.os.Handler
import android.os.Looper

object ThreadUtils {
    private var mainHandler: Handler? = null

    fun getMainHandler(): Handler {
        val looper = Looper.getMainLooper()
        return mainHandler?.takeIf { it.looper == looper } ?: Handler(looper).also { mainHandler = it }
    }
}
