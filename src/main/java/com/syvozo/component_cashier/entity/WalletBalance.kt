/*
 * Wallet account snapshot where balance is required and all other fields are nullable.
 */
package com.syvozo.component_cashier.entity

data class WalletBalance(
    val accountId: String?,
    val accountName: String?,
    val balance: Int,
    val freezingAmount: Int?,
    val userId: Int?,
    val version: Int?
)
