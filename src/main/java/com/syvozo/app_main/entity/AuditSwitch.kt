/*
 * Pairs a required on/off flag with an optional template id.
 */
package com.syvozo.app_main.entity

data class AuditSwitch(
    val switchIsOpen: Boolean,
    val templateId: String?
)
