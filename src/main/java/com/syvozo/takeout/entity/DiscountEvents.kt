/*
 * Holds one shop promotion and resolves its marketCode string into an ActivityType.
 */
package com.syvozo.takeout.entity

import com.syvozo.takeout.enums.ActivityType

data class DiscountEvents(
    var activityTagForShow: String? = null,
    var deliveryFeePlan: Int? = null,
    var deliveryFeeReduceAmount: Int? = null,
    var fullReducePlan: String? = null,
    var fullReducePlanForShow: List<String>? = null,
    var marketCategory: Int? = null,
    var marketCode: String? = null,
    var marketId: Int? = null,
    var newCustomerReduceAmount: Int? = null
) {

    //获取当前活动
    val activityType: ActivityType
        get() = when (marketCode){
            // Compares marketCode with each ActivityType value in turn; a null or unmatched code
            // falls back to DISCOUNT, so an unknown code looks the same as a real discount.
            ActivityType.DISCOUNT.value -> ActivityType.DISCOUNT
            ActivityType.SECOND_HALF.value -> ActivityType.SECOND_HALF
            ActivityType.DELIVERY_FREE.value ->ActivityType.DELIVERY_FREE
            ActivityType.FULL_REDUCE.value -> ActivityType.FULL_REDUCE
            ActivityType.NEW_CUSTOMER.value -> ActivityType.NEW_CUSTOMER
            else -> ActivityType.DISCOUNT
        }
}
