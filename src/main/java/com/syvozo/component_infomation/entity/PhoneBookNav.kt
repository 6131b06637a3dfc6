package com.syvozo.component_infomation.entity

import com.syvozo.component_infomation.route.RouteProvider

data class PhoneBookNav(
    val classifyName: String?,
    val iconPath: String?,
    val id: String?
) {
    /**
     * A null iconPath reaches getWholePicUrl as the string "null".
     */
    fun getIcon(): String {
        return RouteProvider.main.getWholePicUrl(iconPath.toString())
    }
}
