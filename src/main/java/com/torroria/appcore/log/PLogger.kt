package com.torroria.appcore.log

import android.util.Log

/**
 * Log wrapper with one global switch; nothing is logged while it is off.
 */
object PLogger {
    private const val TAG = "PLogger"

    private var debug = true

    fun debugAble(enable: Boolean) {
        debug = enable
    }

    fun debugAble(): Boolean = debug

    fun d(msg: String?) = d(TAG, msg)

    fun d(tag: String, msg: String?) {
        if (debug) Log.d(tag, msg.toString())
    }

    fun w(msg: String?) {
        if (debug) Log.w(TAG, msg.toString())
    }

    fun e(tag: String, msg: String?) {
        if (debug) Log.e(tag, msg.toString())
    }
}
