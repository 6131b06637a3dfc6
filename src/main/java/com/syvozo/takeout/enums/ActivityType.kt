/*
 * Marketing activity kinds, each pairing a Chinese display title with a backend code string.
 */
package com.syvozo.takeout.enums

enum class ActivityType(val title: String, val value: String) {
    DISCOUNT("折扣活动", "MARKET_DISCOUNT"),
    SECOND_HALF("第二份半价", "MARKET_SECOND_HALF"),
    DELIVERY_FREE("免配送费", "MARKET_DELIVERY_FREE"),
    FULL_REDUCE("满减", "MARKET_FULL_REDUCE"),
    NEW_CUSTOMER("新客立减", "MARKET_NEW_CUSTOMER");
}
