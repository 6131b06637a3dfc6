/*
 * Holds noPwdQuotaAmount and noPwdSwitch as nullable ints, each defaulting to 0.
 */
package com.syvozo.ecard.entity

data class TinyFreePayInfo(
    val noPwdQuotaAmount: Int? = 0,
    val noPwdSwitch: Int? = 0
)
