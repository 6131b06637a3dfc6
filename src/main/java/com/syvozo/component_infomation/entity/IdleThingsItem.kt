package com.syvozo.component_infomation.entity

import com.syvozo.component_infomation.route.RouteProvider

data class IdleThingsItem(
    val cityName: String?,
    private val cover: String?,
    val id: String?,
    val isShelf: Boolean?,
    val oldOrNewName: String?,
    val oldOrNews: String?,
    val price: Double,
    val audit: String?,
    val title: String?
) {
    // First entry of the comma-separated cover list, resolved to a full picture URL
    fun getCover(): String {
        // A null cover becomes the literal text "null" here, because toString runs on the nullable
        // result.
        return RouteProvider.main.getWholePicUrl(
          cover?.split(",")?.firstOrNull().toString()
        )
    }

}
