package com.syvozo.component_infomation.entity

/**
 * 过滤器的值
 */
interface IFilterValue {

    /**
     * 值的名称
     */
    val showName: String

    /**
     * 值的字符串
     */
    val valueStr: String

    /**
     * 图标地址
     */
    val iconUrl: String?
        get() = null

    /**
     * 是否选中
     */
    var isChecked: Boolean
}
