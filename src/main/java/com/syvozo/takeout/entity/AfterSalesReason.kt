/*
 * One after-sales complaint reason, in which only checked is mutable and it starts false.
 */
package com.syvozo.takeout.entity

data class AfterSalesReason(
    val complaintReasonId: Int? = -1,
    val reasonCode: String? = null,
    val reasonName: String? = null,
    var checked: Boolean =false
)
