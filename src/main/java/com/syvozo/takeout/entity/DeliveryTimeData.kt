/*
 * Carries a shop's booking switch, status and keyed lists of times.
 */
package com.syvozo.takeout.entity

data class DeliveryTimeData(
    val bookSwitch: Int?,
    val businessStatus: Int?,
    val dateMap: HashMap<Int, List<Long>?>?,
    val shopId: Int?
)
