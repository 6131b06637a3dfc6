/*
 * Holds one recommended food's id, name, numeric and display prices, category id and picture path,
 * and turns the path into a full cover URL on demand.
 */
package com.syvozo.takeout.entity

import com.google.gson.annotations.SerializedName
import com.syvozo.takeout.route.RouteProvider

/**
 * Gson reads foodName from either a "foodName" or "name" key and pic from "pic" or "picture", but
 * writes them back only under "foodName" and "pic".
 */
data class RecommendFood(
    val foodId: String? = null,
    @SerializedName(value = "foodName", alternate = ["name"])
    val foodName: String? = null,
    val originalPrice: Double? = null,
    val originalPriceForShow: String? = null,
    @SerializedName(value = "pic", alternate = ["picture"])
    val pic: String? = null,
    val currentPrice: Double? = null,
    val currentPriceForShow: String? = null,
    val foodDefaultCategoryId:String?
){
    /**
     * Rebuilt on every read; a null pic gives an empty URL.
     */
    val foodCover:String get() = RouteProvider.main.getWholePicUrl(pic.orEmpty())
}
