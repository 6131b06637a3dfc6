/*
 * Wraps a list of order numbers; the list defaults to null, not empty.
 */
package com.syvozo.takeout.entity

data class OrderNo(val orderNos:ArrayList<String>? = null)
