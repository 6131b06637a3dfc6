/*
 * Holds one favourited shop for display, with nullable location and status fields and a selection
 * flag.
 */
package com.syvozo.takeout.entity

/**
 * Only selected is mutable; it defaults to false.
 */
data class CollectionMerchant(
        val businessStatus: Int?,
        val cityName: String?,
        val distanceForShow: String?,
        val districtName: String?,
        val favoritesId: String,
        val lat: Double?,
        val lon: Double?,
        val score: Float,
        val shopId: String?,
        val shopLogoPic: String?,
        val shopName: String?,
        val toActivityTags: String?,
        var selected: Boolean = false
)
