package com.syvozo.component_infomation.enums

/**
 * 装修程度
 */
enum class RenovationType(var key:String,var value:String) {
    /**
     * 清水
     */
    UNDECORATED("UNDECORATED","清水"),
    /**
     * 简单装修
     */
    SIMPLE("SIMPLE","简单装修"),
    /**
     * 精装修
     */
    REFINED("REFINED","精装修"),
    /**
     * 豪华装修
     */
    LUXURIOUS("LUXURIOUS","豪华装修")
}
