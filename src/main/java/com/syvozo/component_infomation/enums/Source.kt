package com.syvozo.component_infomation.enums

/**
 * 信息来源
 */
enum class Source(var key: String, var value: String) {
    /**
     * 个人
     */
    PERSONAL("PERSONAL", "个人"),

    /**
     * 中介
     */
    INTERMEDIARY("INTERMEDIARY", "中介")
}
