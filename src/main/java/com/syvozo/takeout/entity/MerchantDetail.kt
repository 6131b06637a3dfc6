/*
 * Holds one shop's detail data as nullable fields and derives display values from it: open state,
 * full picture URLs and call contacts split out of comma-separated strings. Every derived property
 * is a getter that recomputes on each access, so each read of callInfo or showPictures builds a
 * new list.
 */
package com.syvozo.takeout.entity

import android.text.TextUtils
import com.torroria.uires.entity.CallContact
import com.syvozo.takeout.route.RouteProvider
import com.syvozo.takeout.ui.order.enums.DeliveryType

data class MerchantDetail(
    val address: String?,
    val allowOrderSwitch : Int?,
    val amountConsumptionPerPerson : Int?,
    val bizLicensePic : String?,
    val businessStatusByTime : String?,
    val cateId : String?,
    val cateName : String?,
    val contact : String?,
    val contactPhone : String?,
    val deliveryTimeForShow : String?,
    val deliveryMinOrderPrice : Int?,
    val deliveryMinOrderPriceForShow : Int?,
    private val deliveryType : Int?,
    val firstCateId : String?,
    val foodSafetyLicensePic : String?,
    val isOpenStatusForShow : String?,
    val lat : Double?,
    val lon : Double?,
    val mealFinishMinuteTime : Int?,
    val mobile : String?,
    val moreLicense : String?,
    val notice : String?,
    val phone : String?,
    val salesQuantityMonth : Int?,
    val salesQuantityRecent : Int?,
    val sanitaryLicense : String?,
    val score : Float,
    val shopDetailPageBgPic : String?,
    val shopDoorPic : String?,
    val shopId : String?,
    val shopLogoPic : String?,
    val shopName : String?,
    val shopShowPic : String?,
    val shopTypeTag : Int?,
    val shopTypeTagIsPermanentValidity : Int?,
    val shopTypeTagPic : String?,
    val reviewCount : Int,
    val loadScheme : String?,
    //商家优惠信息
    val activityTagList : ArrayList<String>,
    //商家满减信息
    val fullReduceList : ArrayList<String>,
    //优惠券信息
    val couponMOList : List<CouponMo>?,
    //折扣活动信息
    val eventsMOList : List<DiscountEvents>?,
    //商家banner
    val toMerchantShopRecommendFoodsDOs : List<MerchantBanner>,
    val bookSwitch : String
){

    // True only when loadScheme is exactly "1"; null or any other value gives false.
    fun loadAllOnce():Boolean{
        return loadScheme == "1"
    }

    // Compares the raw deliveryType code with DeliveryType.MERCHANT.value, so a null deliveryType
    // never matches.
    val isDeliveryByMerchant: Boolean get() {
        return deliveryType == DeliveryType.MERCHANT.value
    }

    // Open when the status is "1", or when it is "3" and bookSwitch is "1"; for example, status
    // "3" with bookSwitch "0" gives false.
    val isWorking: Boolean get() {
        return businessStatusByTime == "1" || (businessStatusByTime == "3" && bookSwitch == "1" )
    }

    // Calling toString on a null isOpenStatusForShow gives the text "null", not an empty string.
    val restReason: String get() {
        return isOpenStatusForShow.toString()
    }

    val topPic: String get() {
        // A null shopDetailPageBgPic gives an empty URL.
        return RouteProvider.main.getWholePicUrl(shopDetailPageBgPic.orEmpty())
    }

    val shopPic: String get() {
        return RouteProvider.main.getWholePicUrl(shopLogoPic.orEmpty())
    }

    // Each comma-separated number becomes one contact labelled with a 1-based index, so "a,b"
    // gives indexes 1 and 2; empty segments are kept, and a null contactPhone gives an empty list.
    val callInfo: MutableList<CallContact> get() {
        val list = ArrayList<CallContact>()
        contactPhone?.split(",")?.forEachIndexed { index, s ->
            list.add(CallContact("商家电话${index + 1}", s))
        }
        return list
    }

    // Empty segments, such as those from a trailing comma, are skipped before URL building; a null
    // shopShowPic gives an empty list.
    val showPictures: MutableList<String> get() {
        val list = ArrayList<String>()
        shopShowPic?.split(",")?.forEach {
            if (!TextUtils.isEmpty(it)) {
                list.add(RouteProvider.main.getWholePicUrl(it))
            }
        }
        return list
    }
}
