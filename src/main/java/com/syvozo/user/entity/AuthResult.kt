/*
 * Authentication outcome: a numeric code with optional message, token, request and vendor details.
 */
package com.syvozo.user.entity

data class AuthResult(
    val carrierFailedResultData: String?,
    val code: Int,
    val msg: String?,
    val requestCode: Int?,
    val requestId: String?,
    val token: String?,
    val vendorName: String?
)
