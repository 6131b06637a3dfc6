/*
 * Wraps one non-nullable Int defaulting to 1, so a missing value never reads as null.
 */
package com.syvozo.app_main.entity

data class WalletSwitch(
    val walletSwitch : Int = 1
)
