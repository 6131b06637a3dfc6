package com.syvozo.component_infomation.enums

/**
 * 出租类型
 */
enum class RentalType(var key: String, var value: String) {
    /**
     * 整租
     */
    WHOLE("WHOLE", "整租"),

    /**
     * 合租
     */
    JOINT("JOINT", "合租")
}
