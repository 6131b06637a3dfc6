/*
 * Holds three nullable display values, each defaulting to zero or an empty string.
 */
package com.syvozo.app_main.entity

data class UserIndexData(
    val unusedCouponCount: Int? = 0,
    val walletBalanceForShow: String? = "",
    val unusedRedEnvelopeCount: Int? = 0
)
