package com.syvozo.app_main.utils

/**
 * Values found out at start (the audit switch), read by the screens afterwards.
 */
object Constant {

    // The store-review switch: while on, the social features are hidden.
    var auditMode: Boolean = false

    val isAuditMode: Boolean
        get() = auditMode

    // The home page template to show while reviewing; null for the normal one.
    var auditTempId: String? = null
}
