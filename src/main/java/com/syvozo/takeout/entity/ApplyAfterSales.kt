/*
 * Mutable after-sales request whose reason id starts at 0, text fields start null, and lists start
 * empty.
 */
package com.syvozo.takeout.entity

import android.util.ArrayMap

data class ApplyAfterSales(
    var complaintReasonId: Int = 0,
    var explanation : String? = null,
    var orderNo : String? = null,
    var pics: List<String>? = mutableListOf(),
    var refundFoodList: ArrayList<ArrayMap<String, Any>> = ArrayList()
)
