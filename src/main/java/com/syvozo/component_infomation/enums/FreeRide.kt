package com.syvozo.component_infomation.enums

/**
 * 车主或者乘客
 */

enum class FreeRide(var key:String,var value:String) {

    /**
     * 人找车
     */
    FIND_CAR("FIND_CAR","人找车"),

    /**
     * 车找人
     */
    FIND_USER("FIND_USER","车找人")
}
