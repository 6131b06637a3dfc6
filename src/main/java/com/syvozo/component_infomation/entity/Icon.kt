package com.syvozo.component_infomation.entity

import com.syvozo.component_infomation.route.RouteProvider

/**
 * 图标路径以完整图片地址的形式对外提供
 */
data class Icon(
    private val icon: String?,
    private val pushIcon: String?,
    val name: String?,
    val type: String?
) {
    /**
     * A null path gives an empty address; getPushIcon does the same.
     */
    fun getIcon(): String = RouteProvider.main.getWholePicUrl(icon.orEmpty())

    fun getPushIcon(): String = RouteProvider.main.getWholePicUrl(pushIcon.orEmpty())
}
