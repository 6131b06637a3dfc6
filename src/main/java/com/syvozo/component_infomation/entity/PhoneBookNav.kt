package com.syvozo.component_infomation.entity

import com.syvozo.component_infomation.route.RouteProvider

data class PhoneBookNav(
    val classifyName: String?,
    val iconPath: String?,
    val id: String?
) {
    /**
     * A null iconPath gives an empty URL.
     */
    fun getIcon(): String {
        return RouteProvider.main.getWholePicUrl(iconPath.orEmpty())
    }
}
