package com.syvozo.component_infomation.enums

/**
 * 业务类型
 */

enum class Business(val key:String, val value:Int){

    /**
     * 新闻资讯
     */
    NEWS("NEWS",1),

    /**
     * 电话本
     */
    PHONE("PHONE",2),

    /**
     * 招聘找人
     */
    WORK("WORK",3),

    /**
     * 出租房屋
     */
    LEASE_HOUSE("LEASE_HOUSE",4),

    /**
     * 二手房
     */
    RESELL_HOUSE("RESELL_HOUSE",5),

    /**
     * 出租商铺
     */
    LEASE_SHOP("LEASE_SHOP",6),

    /**
     * 转让门店
     */
    RESELL_STORE("RESELL_STORE",7),

    /**
     * 转让生意
     */
    RESELL_BUSINESS("RESELL_BUSINESS",8),

    /**
     * 二手市场
     */
    RESELL_MARKET("RESELL_MARKET",9),

    /**
     * 二手车
     */
    RESELL_CAR("RESELL_CAR",10),

    /**
     * 顺风车
     */
    FREE_RIADE("FREE_RIADE",11)

}
