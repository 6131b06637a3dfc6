/*
 * Filter option read by Gson, with a checked flag for selection that defaults to false.
 */
package com.syvozo.takeout.entity

import com.google.gson.annotations.SerializedName

data class FilterItem(
    val promotionInfoCode: String?,
    @SerializedName(value = "promotionInfoId", alternate = ["shopTypeTagId"])
    val promotionInfoId: String?,
    @SerializedName(value = "promotionInfoName", alternate = ["name"])
    val promotionInfoName: String?,
    var checked: Boolean = false
)
