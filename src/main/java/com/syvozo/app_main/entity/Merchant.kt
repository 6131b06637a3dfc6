/*
 * Holds one shop's listing data for a multi-type list adapter. It turns stored picture paths into
 * full URLs through RouteProvider.main.getWholePicUrl and builds the delivery-fee label.
 */
package com.syvozo.app_main.entity

import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.syvozo.app_main.route.RouteProvider
import com.syvozo.app_main.ui.index.adapter.element.ItemType

/**
 * expandTag is a constructor var, so it counts in the generated equals and hashCode, and toggling
 * it changes equality.
 */
data class Merchant(
    val amountConsumptionPerPerson: String?,
    val deliveryType: String?,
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
    val commentTags:ArrayList<String>?,
    val toActivityTags:ArrayList<String>?,
    val deliveryMinOrderPrice:Double?,
    val deliveryMinOrderPriceForShow:String?,
    val deliveryEstimatedPrice:Double?,
    val deliveryEstimatedPriceForShow:String?,
    val deliveryTime:String?,
    var expandTag:Boolean = false
) :MultiItemEntity{

    fun getShopCover():String{
        // A null logo gives an empty URL.
        return RouteProvider.main.getWholePicUrl(this.shopLogoPic.orEmpty())
    }

    fun getTagPic():String?{
        // TextUtils.isEmpty is true for both null and "", so either case returns null instead of
        // building a URL.
        if (TextUtils.isEmpty(shopTypeTagPic)) {
            return null
        }
        return RouteProvider.main.getWholePicUrl(this.shopTypeTagPic.toString())
    }

    fun getDeliveryPrice():String{
        // A null price counts as 0.0, so null, zero or negative prices give the free-delivery
        // text, while a price such as 5.0 shows the ForShow string.
        return if ((deliveryEstimatedPrice?:0.0) >0.0){
            "配送费 ¥$deliveryEstimatedPriceForShow"
        }else{
            "免配送费"
        }
    }

     /**
      * Every Merchant reports the same LIKE_ITEM type, which the adapter uses to pick its layout.
      */
     override val itemType: Int get() = ItemType.LIKE_ITEM.type
}
