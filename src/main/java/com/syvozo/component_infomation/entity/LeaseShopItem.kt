/*
 * Holds one lease shop listing; every field except rent may be null.
 */
package com.syvozo.component_infomation.entity

data class LeaseShopItem(
	val audit: String?,
	val builtUpArea: String?,
	val cityName: String?,
	val cover: String?,
	val houseName: String?,
	val id: String?,
	val isShelf: String?,
	val lot: String?,
	val rent: Double
)
