/*
 * Holds one idle-car listing and builds its full cover picture URL through RouteProvider.main.
 */
package com.syvozo.component_infomation.entity

import com.syvozo.component_infomation.route.RouteProvider

/**
 * Because cover is private, callers only get getCover's result, and a null cover passes an empty
 * path.
 */
data class IdleCarItem(
    val audit: String?,
    val cityName: String?,
    private val cover: String?,
    val id: String?,
    val isShelf: Boolean?,
    val mileage: String?,
    val price: Double = 0.0,
    val title: String?
){
    // Uses the first entry of the comma-separated cover list
    fun getCover() = RouteProvider.main.getWholePicUrl(cover?.split(",")?.firstOrNull().orEmpty())
}
