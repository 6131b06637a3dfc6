/*
 * Describes one card's balance, number, phone, remark, status and owner, with every field nullable
 * and defaulting to null.
 */
package com.syvozo.ecard.entity

import com.google.gson.annotations.SerializedName

data class ECardInfo(
    val accountId: String? = null,
    val balance: Double? = null,
    val balanceForShow: String? = null,
    val cardNo: String? = null,
    @SerializedName("mobileAccount")
    val accountForShow: String? = null,
    val mobile: String? = null,
    val remark: String? = null,
    val status: Int? = null,
    val userId: Int? = null
)
