package com.syvozo.component_infomation.enums

/**
 * 广告位
 */

enum class AdvertPosition(var key:String,var value:String){

    /**
     *上
     */
    UPPER("UPPER","上"),

    /**
     *左
     */
    LEFT("LEFT","左"),

    /**
     *右矩形1
     */
    RIGHT_RECTANGLE1("RIGHT_RECTANGLE1","右矩形1"),

    /**
     *右矩形2
     */
    RIGHT_RECTANGLE2("RIGHT_RECTANGLE2","右矩形2"),

    /**
     *底部
     */
    BOTTOM("BOTTOM","底部"),

    /**
     *右方形1
     */
    RIGHT_SQUARE1("RIGHT_SQUARE1","右方形1"),

    /**
     *右方形2
     */
    RIGHT_SQUARE2("RIGHT_SQUARE2","右方形2"),

}
