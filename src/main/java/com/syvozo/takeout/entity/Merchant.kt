/*
 * Holds one shop's listing data, filled by Gson (the recommended food list also accepts the key
 * "foodList"), and derives display values from it: full picture URLs built through
 * RouteProvider.main, whether booking is offered, and a status label. highLightWord and expandTag
 * are the only mutable fields.
 */
package com.syvozo.takeout.entity

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.syvozo.takeout.route.RouteProvider

data class Merchant(
    private val bookSwitch: Int?,
    val lastDeliveryBeginTimeForShow: String,
    val amountConsumptionPerPerson: String?,
    val deliveryType: Int?,
    val businessStatus: Int=0,
    val distance: String?,
    val distanceForShow: String?,
    val duration: String,
    val durationForShow: String?,
    val lat: Double?,
    val lon: Double?,
    val salesQuantityMonth: String?,
    val salesQuantityRecent: String?,
    val score: String?,
    val shopLogoPic: String?,
    val shopId: String?,
    val shopName: String?,
    val shopTypeTag: String?,
    val shopTypeTagPic: String?,
    val commentTags: ArrayList<String>?,
    val toActivityTags: ArrayList<String>,//活动
    val deliveryMinOrderPrice:Double?,
    val deliveryMinOrderPriceForShow:String?,
    val deliveryEstimatedPrice:Double?,
    val deliveryEstimatedPriceForShow:String?,
    @SerializedName(value = "recommendFoodMOList",alternate = ["foodList"])
    val recommendFoodMOList:ArrayList<RecommendFood>?,
    val deliveryTime:String?,
    var highLightWord:String?=null,
var expandTag:Boolean=false) {

    val shopCover: String get() {
        // A null shopLogoPic gives an empty URL.
        return RouteProvider.main.getWholePicUrl(shopLogoPic.orEmpty())
    }

    /**
     * Unlike shopCover, a null or empty shopTypeTagPic yields null rather than a URL built from an
     * empty path.
     */
    val tagPic: String? get() {
        return if(TextUtils.isEmpty(shopTypeTagPic)) null else RouteProvider.main.getWholePicUrl(shopTypeTagPic.toString())
    }

    fun showBooking():Boolean{
        // True only when bookSwitch is 1 and businessStatus is 3; a null bookSwitch, or status 0,
        // gives false.
        return bookSwitch!=null&&bookSwitch==1&&businessStatus==3
    }
    val businesssStatusText: String get() {
        // Codes 1 and any unlisted value give an empty label; the default status 0 gives the first
        // label.
        return when(businessStatus){
            0->"未营业"
            2->"暂停营业"
            3->"休息中"
            else -> ""
        }
    }
}
