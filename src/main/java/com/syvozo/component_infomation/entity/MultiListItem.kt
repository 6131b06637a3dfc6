/*
 * Holds one listing record that can describe any of several categories, so most fields are
 * nullable and only some apply to a given category. As a MultiItemEntity from
 * BaseRecyclerViewAdapterHelper, it picks its adapter layout through itemType by matching the type
 * string against Business keys, and isDriver checks freeRideType against FreeRide. isPush,
 * hasCollection and publishState are mutable, unlike the other fields; when omitted, publishState
 * defaults to "PASS" and price to 0.0.
 */
package com.syvozo.component_infomation.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.enums.FreeRide

/**
 * description : 分类的通用实体
 */
data class MultiListItem(
    val address: String?,
    val builtUpArea: String?,
    val cityName: String?,
    val companyName: String?,
    val contactCover: String?,
    val cover: String?,
    val createTime: Long?,
    val educationName: String?,
    val id: String?,
    val mileage: String?,
    val nickName: String?,
    val number: String?,
    val oldOrNews: String?,
    val phone: String?,
    val price: Double = 0.0,
    val propertyType: String?,
    val rentalName: String?,
    val setOutTime: Long?,
    val showNo: String?,
    val source: String?,
    val thumbNo: String?,
    val title: String?,
    val type: String?,
    val salary:String?,
    val welfareNames: String?,
    val workYear:String?,
    var isPush: Boolean = false,
    var hasCollection: Boolean = false,
    val freeRideType:String?,     //司机或者乘客
    var publishState: String? = "PASS",     //发布状态
    val roomNo: String?,
    val toiletNo: String?,
    val hallNo: String?
) : MultiItemEntity {
    /**
     * Computed on every read: type is compared with each Business key in turn and the matching
     * entry's value is returned as the view type.
     */
    override val itemType: Int get() {
        return when (type) {
            Business.WORK.key -> {
                Business.WORK.value
            }
            Business.LEASE_SHOP.key -> {
                Business.LEASE_SHOP.value
            }
            Business.LEASE_HOUSE.key -> {
                Business.LEASE_HOUSE.value
            }
            Business.RESELL_BUSINESS.key -> {
                Business.RESELL_BUSINESS.value
            }
            Business.RESELL_STORE.key -> {
                Business.RESELL_STORE.value
            }
            Business.RESELL_MARKET.key -> {
                Business.RESELL_MARKET.value
            }
            Business.RESELL_HOUSE.key -> {
                Business.RESELL_HOUSE.value
            }
            Business.RESELL_CAR.key -> {
                Business.RESELL_CAR.value
            }
            Business.FREE_RIADE.key -> {
                Business.FREE_RIADE.value
            }
            Business.PHONE.key -> {
                Business.PHONE.value
            }
            Business.NEWS.key -> {
                Business.NEWS.value
            }
            else -> {
                // A null or unrecognised type falls through to the WORK value, so every record
                // still gets a valid view type instead of an unmapped one.
                Business.WORK.value
            }
        }
    }

    /**
     * True only when freeRideType equals FreeRide.FIND_USER.key; a null freeRideType or any other
     * value yields false.
     */
    val isDriver: Boolean get() {
        return freeRideType == FreeRide.FIND_USER.key
    }
}
