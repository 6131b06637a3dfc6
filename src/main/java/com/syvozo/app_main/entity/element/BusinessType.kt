/*
 * Lists the business categories, each pairing a display title with a type string and a numeric
 * code.
 */
package com.syvozo.app_main.entity.element

/**
 * Codes run from 0 to 9 in declaration order.
 */
enum class BusinessType(val title: String, val type: String, val code: Int) {
    TAKEOUT_SHOP("店铺", "SHOP", 0),
    TAKEOUT_FOOD("商品", "GOODS", 1),
    WORK("找工作", "WORK", 2),
    LEASE_HOUSE("房屋出租", "LEASE_HOUSE", 3),
    RESELL_HOUSE("二手房", "RESELL_HOUSE", 4),
    LEASE_SHOP("商铺出租", "LEASE_SHOP", 5),
    /**
     * The type string here is RESELL_STORE, not the constant's name.
     */
    RESELL_SHOP("门店转让", "RESELL_STORE", 6),
    RESELL_BUSINESS("生意转让", "RESELL_BUSINESS", 7),
    RESELL_MARKET("二手市场", "RESELL_MARKET", 8),
    RESELL_CAR("二手车", "RESELL_CAR", 9)
}
