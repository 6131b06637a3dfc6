/*
 * Holds an account's total, available and frozen amounts, each as a nullable number plus a display
 * string.
 */
package com.syvozo.ecard.entity

/**
 * The three ForShow strings have no defaults, so every constructor call must pass them.
 */
data class CoinBalance(
    val accountId: String = "0",
    val accountName: String? = "",
    val availableBalance: Double? = 0.0,
    val availableBalanceForShow: String?,
    val balance: Double? = 0.0,
    val balanceForShow: String?,
    val freezingAmount: Double? = 0.0,
    val freezingAmountForShow: String?,
    val userId: String? = "0"
)
