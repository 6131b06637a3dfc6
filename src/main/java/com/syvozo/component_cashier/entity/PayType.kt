/*
 * Names the payment methods, each holding a display label and a wire string; combined methods join
 * with a plus sign, so BALANCE_WX gives "BALANCE+WX".
 */
package com.syvozo.component_cashier.entity

enum class PayType(val des: String, val value: String) {

    /**
     * 微信
     */
    WX("微信支付", "WX"),

    /**
     * 支付宝
     */
    ALI("支付宝", "ALI"),

    /**
     * 余额
     */
    BALANCE("余额", "BALANCE"),

    /**
     * 余额+微信
     */
    BALANCE_WX("余额+微信", "BALANCE+WX"),

    /**
     * 余额+支付宝
     */
    BALANCE_ALI("余额+支付宝", "BALANCE+ALI");
}
