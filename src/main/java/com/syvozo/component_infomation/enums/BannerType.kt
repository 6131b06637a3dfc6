package com.syvozo.component_infomation.enums

/**
 * banner类型
 */

enum class BannerType(val key:String, val value:String){

    /**
     * 首页
     */
    HOMEPAGE("HOMEPAGE","首页"),

    /**
     * 电话本
     */
    PHONE("PHONE","电话本"),

    /**
     * 招聘
     */
    WORK("WORK","招聘"),

    /**
     * 租房
     */
    LEASE_HOUSE("LEASE_HOUSE","租房"),

    /**
     * 二手房
     */
    RESELL_HOUSE("RESELL_HOUSE","二手房"),

    /**
     * 租商铺
     */
    LEASE_SHOP("LEASE_SHOP","租商铺"),

    /**
     * 门店转让
     */
    RESELL_STORE("RESELL_STORE","门店转让"),

    /**
     * 生意转让
     */
    RESELL_BUSINESS("RESELL_BUSINESS","生意转让"),

    /**
     * 二手市场
     */
    RESELL_MARKET("RESELL_MARKET","二手市场"),

    /**
     * 二手车
     */
    RESELL_CAR("RESELL_CAR","二手车"),

    /**
     * 顺风车
     */
    FREE_RIDE("FREE_RIADE","顺风车")

}
