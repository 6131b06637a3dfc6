package com.syvozo.takeout.enums

/**
 * Sort options are string codes, not ints, so compare them as strings.
 */
object MerchantSort {
    //默认
    const val SORT_BY_DEFAULT = "1"
    //距离
    const val SORT_BY_DISTANCE = "2"
    //配送速度
    const val SORT_BY_SPEED = "3"
    //销量
    const val SORT_BY_SALE_COUNT = "4"
    //评分
    const val SORT_BY_COMMENT = "5"
    //起送价
    const val SORT_STARTING_PRICE = "6"
    //价格升序
    const val SORT_PRICE_UP = "7"
    //价格降序
    const val SORT_PRICE_DOWN = "8"
}
