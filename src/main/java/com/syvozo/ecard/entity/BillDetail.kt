/*
 * Holds one bill record as an immutable value whose every field is nullable and defaulted, so a
 * `BillDetail()` can be built with no arguments.
 */
package com.syvozo.ecard.entity

/**
 * Being a data class, equality, `hashCode`, `toString` and `copy` cover all 27 constructor
 * properties. Fields left unset take empty strings or zeros rather than null, though callers may
 * still pass null explicitly.
 */
data class BillDetail(
    val accountId: String? = "",
    val amount: Double? = 0.0,
    val amountForShow: String? = "",
    val billNo: String? = "",
    val billTime: Long? = 0,
    val billType: Int? = 0,
    val createTime: Long? = 0,
    val createUser: String? = "",
    val deleted: Int? = 0,
    val fundsFlow: Int? = 0,
    val headPortrait: String? = "",
    val id: Int? = 0,
    val name: String? = "",
    val note: String? = "",
    val orderNo: String? = "",
    val parter: String? = "",
    val parterId: String? = "",
    val payType: String? = "",
    val productId: String? = "",
    val productName: String? = "",
    val refundNo: String? = "",
    val status: Int? = 0,
    val tenantId: Int? = 0,
    val tradeNo: String? = "",
    val updateTime: String? = "",
    val updateUser: String? = "",
    val version: Int? = 0
)
