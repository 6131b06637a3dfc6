/*
 * Immutable value holding one order message, with generated equality and copy.
 */
package com.syvozo.app_main.entity

/**
 * Only the first three properties must be passed; the others default to an empty string or zero.
 */
data class OrderMessage(
    val statusText: String?,
    val orderStatusName: String?,
    val shopLogoPic: String?,
    val msg: String?="",
    val msgId: Int?=0,
    val msgTitle: String?="",
    val shopName: String?="",
    val sendTimeForShow: String?="",
    val orderNo: String?="",
    val readStatus: Int?=0,
    val sendTime: String?="",
    val shopId: Int?=0,
    val userId: Int?=0,
    val userType: Int?=0
)
