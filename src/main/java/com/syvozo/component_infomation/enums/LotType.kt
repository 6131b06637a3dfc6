package com.syvozo.component_infomation.enums

/**
 * 商铺类别
 */
enum class LotType(var key:String,var value:String) {

    /**
     * 商业街店铺
     */
    BUSINESS_STREET("BUSINESS_STREET","商业街店铺"),

    /**
     * 写字楼配套
     */
    OFFICE_BUILDING("OFFICE_BUILDING","写字楼配套"),

    /**
     * 社区底商
     */
    COMMUNITY("COMMUNITY","社区底商"),

    /**
     *临街门面
     */
    FRONTAGE("FRONTAGE","临街门面"),

    /**
     *档口摊位
     */
    GATE_STALL("GATE_STALL","档口摊位"),

    /**
     *购物百货中心
     */
    STORES("STORES","购物百货中心"),

    /**
     * 其他
     */
    OTHER("OTHER","其他")

}
