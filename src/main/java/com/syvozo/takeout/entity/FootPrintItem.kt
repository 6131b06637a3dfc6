/*
 * One browsing-history row for a sectioned list, either a header or a shop entry, with a mutable
 * checked flag for selection.
 */
package com.syvozo.takeout.entity

import com.chad.library.adapter.base.entity.SectionEntity
import com.google.gson.annotations.SerializedName

/**
 * Gson fills headerName from the JSON key readDate, so it holds a Long.
 */
data class FootPrintItem(
    override val isHeader: Boolean = false,
    var checked: Boolean = false,
    var browseTime: String? = null,
    var cityName: String? = null,
    var deviceId: String? = null,
    var districtName: String? = null,
    var historyId: Int = 0,
    @SerializedName("readDate")
    var headerName: Long = 0,
    var score: Float? = null,
    var shopId: Int? = null,
    var shopName: String? = null,
    var userId: Int? = null,
    val shopLogoPic: String? = null
) : SectionEntity
