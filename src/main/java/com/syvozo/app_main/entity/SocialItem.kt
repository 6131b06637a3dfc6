/*
 * Keeps raw icon paths private and exposes them only as full picture URLs built by the main route
 * provider.
 */
package com.syvozo.app_main.entity

import com.syvozo.app_main.route.RouteProvider

data class SocialItem(
    private val icon: String?,
    private val pushIcon: String?,
    val name: String?,
    val type: String?
) {
    /**
     * A null icon gives an empty URL.
     */
    fun getIcon(): String {
        return RouteProvider.main.getWholePicUrl(icon.orEmpty())
    }

    fun getPushIcon(): String {
        // A null push icon is passed on as an empty path, as in getIcon.
        return RouteProvider.main.getWholePicUrl(pushIcon.orEmpty())
    }
}
