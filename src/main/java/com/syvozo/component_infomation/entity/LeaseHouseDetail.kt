/*
 * Holds one rental listing's details and turns them into the shapes other code needs: full picture
 * URLs for display, picture items for editing, and a request body for republishing. The images and
 * cover fields hold comma-separated entries, so every conversion splits them on commas first.
 * Image URLs are completed through RouteProvider.main, and the publish body takes the current
 * user's id from RouteProvider.user.
 */
package com.syvozo.component_infomation.entity

import com.syvozo.component_infomation.fitYuanPriceWithZero
import com.syvozo.component_infomation.toFixDouble
import com.syvozo.component_infomation.enums.Source
import com.syvozo.component_infomation.route.RouteProvider

data class LeaseHouseDetail(
    val address: String?,
    var builtUpArea: String = "",
    val cityId: String?,
    val cityName: String?,
    val contactCover: String?,
    val cover: String?,
    val images: String?,
    val description: String?,
    val distance: Double?,
    val floor: String?,
    val hallNo: String?,
    val hasCollection: Boolean = false,
    val highest: String?,
    val houseName: String?,
    val id: String?,
    val latitude: Double,
    val longitude: Double,
    val matchingIds: String?,
    val matchingNames: List<MatchingItem>?,
    val nickName: String?,
    val orientation: String?,
    val orientationName: String?,
    val phone: String?,
    val rent: Double,
    val rentalName: String?,
    val rentalType: String?,
    val roomNo: String?,
    val source: String?,
    val sourceName: String?,
    val toiletNo: String?,
    val shareLink: String?,
    val updateUser: String?,
    val createTime:Long?,
    val createTimeForShow:String
){
    /**
     * True only when source equals the key of Source.PERSONAL; a null source gives false.
     */
    val isSelf : Boolean get() = this.source == Source.PERSONAL.key
    /**
     * Builds the full URL for every entry, then keeps only the first, or null when images is null.
     */
    private fun getCoverUrl() = images?.split(",")?.map { RouteProvider.main.getWholePicUrl(it) } ?.firstOrNull()
    /**
     * A null images gives an empty list, while an empty string still splits into one blank entry;
     * for example, "a.jpg,b.jpg" yields two full URLs.
     */
    val allImages: ArrayList<String> get() =
        (images?.split(",") ?: arrayListOf()).map { RouteProvider.main.getWholePicUrl(it) }.toMutableList() as ArrayList<String>

    fun convertCoverItem(): PublishPicItem {
        val cover = cover
        // split always returns at least one element, so first() cannot throw; a null cover gives a
        // null originUrl.
        return PublishPicItem(originUrl = cover?.split(",")?.first())
    }

    fun convertPublishPicItems():List<PublishPicItem>{
        val items = mutableListOf<PublishPicItem>()
        images?.split(",")?.forEach {
            // Compares each raw entry against the full URL of the first image, and getCoverUrl is
            // recomputed for every entry.
            if(it != getCoverUrl()){
                items.add(PublishPicItem(originUrl = it))
            }
        }
        return  items
    }

    fun  buildPublishBody() = PublishLeaseHouseBody().apply {
        this.id = this@LeaseHouseDetail.id
        this.address = this@LeaseHouseDetail.address
        this.latitude = this@LeaseHouseDetail.latitude.toString()
        this.longitude = this@LeaseHouseDetail.longitude.toString()
        this.roomNo = this@LeaseHouseDetail.roomNo
        this.toiletNo = this@LeaseHouseDetail.toiletNo
        this.hallNo = this@LeaseHouseDetail.hallNo
        this.orientation = this@LeaseHouseDetail.orientation
        this.floor = this@LeaseHouseDetail.floor
        this.highest = this@LeaseHouseDetail.highest
        this.rentalType = this@LeaseHouseDetail.rentalType
        this.cityId = this@LeaseHouseDetail.cityId
        this.source = this@LeaseHouseDetail.source
        this.nickName = this@LeaseHouseDetail.nickName
        this.phone = this@LeaseHouseDetail.phone
        // The rent goes through fitYuanPriceWithZero and toFixDouble before being sent.
        this.rent = fitYuanPriceWithZero(this@LeaseHouseDetail.rent).toFixDouble()
        // The user id comes from the signed-in user, not from this listing.
        this.userId = RouteProvider.user.userId
        this.builtUpArea = this@LeaseHouseDetail.builtUpArea
    }
}
