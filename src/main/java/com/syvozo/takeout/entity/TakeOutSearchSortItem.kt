/*
 * Search sort option label with a mutable selected flag, false by default.
 */
package com.syvozo.takeout.entity

data class TakeOutSearchSortItem(val text: String, var select: Boolean = false)
