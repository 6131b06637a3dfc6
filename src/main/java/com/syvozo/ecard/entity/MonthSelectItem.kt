/*
 * Pairs a month label and optional numeric value with a mutable checked flag.
 */
package com.syvozo.ecard.entity

data class MonthSelectItem(var monthStr: String?, val monthValue: Long?, var checked: Boolean = false)
