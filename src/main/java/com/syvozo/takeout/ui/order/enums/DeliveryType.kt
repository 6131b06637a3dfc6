/*
 * Enumerates delivery types, each exposing its integer code through value, from 0 to 2.
 */
package com.syvozo.takeout.ui.order.enums

/**
 * Des: 配送类型
 */
enum class DeliveryType(val value:Int) {
    SELF(0),PLATFORM(1),MERCHANT(2)
}
