/*
 * Holds one bill entry as read from JSON, with every field nullable and given a default value.
 */
package com.syvozo.ecard.entity

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys parter and parterId fill partner and partnerId through SerializedName; every other
 * key matches its property name.
 */
data class BillListItem(
    val accountId: String? = null,
    val amount: Double? = 0.0,
    val billNo: String? = "",
    val billTime: Long? = 0L,
    val billType: Int? = 0,
    val fundsFlow: Int? = 0,
    val headPortrait: String? = "",
    val name: String? = "",
    val orderNo: String? = "",
    @SerializedName(value = "parter")
    val partner: String? = "",
    @SerializedName(value = "parterId")
    val partnerId: String? = "",
    val payType: String? = "",
    val refundNo: String? = "",
    val status: Int? = 0,
    val tradeNo: String? = "",
    val amountForShow: String? = ""
)
