package com.syvozo.takeout.entity

/**
 * 红包类
 */
data class RedPacket(
    val id: Int? = 0,

    /**
     * 是否展开
     */
    var useConditionExpand : Boolean = false
)
