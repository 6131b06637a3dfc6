/*
 * Holds one shop summary; Gson fills shopDoorPic from either the shopDoorPic or the shopLogoPic
 * JSON key.
 */
package com.syvozo.app_main.entity.element

import com.google.gson.annotations.SerializedName
import com.syvozo.app_main.route.RouteProvider

data class TopShop(
    val salesQuantityRecent: Int?,
    @SerializedName(value = "shopDoorPic", alternate = ["shopLogoPic"])
    val shopDoorPic: String?,
    val shopId: Int?,
    val shopName: String?,
    val visitShopId: Int?
){
    /**
     * Recomputed on every read; a null shopDoorPic is passed on as an empty string.
     */
    val wholeThumb
        get() = RouteProvider.main.getWholePicUrl(shopDoorPic.orEmpty())
}
