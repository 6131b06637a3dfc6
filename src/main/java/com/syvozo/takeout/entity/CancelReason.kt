/*
 * One cancel reason; only checked is mutable and has no default.
 */
package com.syvozo.takeout.entity

data class CancelReason(
    val cancelReasonId: Int? = 0,
    val reasonCode: String?,
    val reasonName: String?,
    val type: String?,
    var checked: Boolean
)
