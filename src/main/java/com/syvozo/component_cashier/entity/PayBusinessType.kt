/*
 * Lists three business kinds, each given a display label and a code from 1 to 3.
 */
package com.syvozo.component_cashier.entity

enum class PayBusinessType(des: String, value: Int) {

    /**
     * 外卖
     */
    TAKEOUT("外卖", 1),

    /**
     * 商城
     */
    MALL("电商", 2),

    /**
     * 红包
     */
    RED_PACKAGE("红包", 3)
}
