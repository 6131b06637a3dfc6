package com.syvozo.component_infomation.entity

import com.syvozo.component_infomation.route.RouteProvider

/**
 * cover stays private so callers only get the resolved URL from getCover; rent is 0.0 when its
 * argument is omitted.
 */
data class LeaseHouseItem(
	val audit: String?,
	val builtUpArea: String?,
	val cityName: String?,
	private val cover: String?,
	val hallNo: String?,
	val houseName: String?,
	val id: String?,
	val isShelf: Boolean,
	val rent: Double = 0.0,
	val rentalName: String?,
	val roomNo: String?,
	val toiletNo: String?
) {
	// cover holds a comma-separated list; only the first picture is resolved to a full URL
	fun getCover(): String =
		cover?.split(",")?.firstOrNull()?.let { RouteProvider.main.getWholePicUrl(it) } ?: ""
}
