/*
 * Holds sort-order codes as compile-time constants, so callers pass them as plain Int values.
 */
package com.syvozo.takeout.ui.order.enums

object OrderSort {
    const val SORT_BY_DEFAULT = 0
    const val SORT_BY_DISTANCE = 1
    const val SORT_BY_GOOD_COMMENT = 2
    const val SORT_BY_START_DELIVERY_LOWEST_PRICE = 3
    /**
     * The codes skip 4, so they are not consecutive and cannot serve as indexes.
     */
    const val SORT_BY_PRICE_LOW_2_HIGH = 5
    const val SORT_BY_PRICE_HIGH_2_LOW = 6
    const val SORT_BY_SHOP_SALE_COUNT_LOW_2_HIGH = 7
    const val SORT_BY_SHOP_SALE_COUNT_HIGH_2_LOW = 8
    const val SORT_BY_GOODS_SALE_COUNT_LOW_2_HIGH = 9
    const val SORT_BY_GOODS_SALE_COUNT_HIGH_2_LOW = 10
    const val SORT_BY_DELIVRTY_SPEED = 11
}
