/*
 * Same two nullable int fields as TinyFreePayInfo, each defaulting to 0.
 */
package com.syvozo.ecard.entity

data class TinyFreeQuotaPay(
    val noPwdQuotaAmount: Int? = 0,
    val noPwdSwitch: Int? = 0
)
