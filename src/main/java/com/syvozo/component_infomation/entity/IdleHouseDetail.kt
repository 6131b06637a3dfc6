/*
 * Holds one house listing's details, turns its comma-separated image string into full picture
 * URLs, and converts the listing back into publish-form objects so it can be edited and
 * resubmitted. Picture items come from the cover and images strings, and buildPublishBody copies
 * the listing fields onto a publish body. That body also gets the current user's id and formatted
 * money.
 */
package com.syvozo.component_infomation.entity

import com.syvozo.component_infomation.enums.Source
import com.syvozo.component_infomation.fitYuanPriceWithZero
import com.syvozo.component_infomation.route.RouteProvider

data class IdleHouseDetail(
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
    val money: Double = 0.0,
    val price: Double = 0.0,
    val nickName: String?,
    val orientation: String?,
    val orientationName: String?,
    val phone: String?,
    val renovationName: String?,
    val renovationType: String?,
    val roomNo: String?,
    val source: String?,
    val sourceName: String?,
    val toiletNo: String?,
    val shareLink: String?,
    val updateUser: String?,
    val createTime: Long?,
    val createTimeForShow: String,
) {
    /**
     * True only when source equals Source.PERSONAL.key; a null source gives false.
     */
    val isSelf get() = source == Source.PERSONAL.key

    // Full URL of the first image in the comma-separated list
    private fun getCoverUrl(): String? {
        // Every entry is converted through getWholePicUrl before the first one is taken, so a null
        // images string yields null.
        return images?.split(",").orEmpty().map {
            RouteProvider.main.getWholePicUrl(it)
        }.firstOrNull()
    }

    /**
     * A new list is built on each access, and a null images string yields an empty list.
     */
    val allImages: ArrayList<String> get() {
       return ArrayList(images?.split(",").orEmpty().map {
            RouteProvider.main.getWholePicUrl(it)
        })
    }

    fun convertCoverItem(): PublishPicItem {
        // Only the first comma-separated entry of cover is used; a null cover gives a null
        // originUrl.
        return PublishPicItem(originUrl = cover?.split(",")?.first())
    }

    fun convertPublishPicItems(): List<PublishPicItem> {
        return mutableListOf<PublishPicItem>().apply {
            images?.split(",")?.forEach {
                // Raw entries are compared with the full URL from getCoverUrl, which is recomputed
                // for each entry.
                if (it != getCoverUrl()) {
                    add(PublishPicItem(originUrl = it))
                }
            }
        }
    }

    fun buildPublishBody() = PublishReSellHouseBody().apply {
        this.id = this@IdleHouseDetail.id
        this.address = this@IdleHouseDetail.address
        // The coordinates are Doubles here but are stored on the body as their string form.
        this.latitude = this@IdleHouseDetail.latitude.toString()
        this.longitude = this@IdleHouseDetail.longitude.toString()
        this.roomNo = this@IdleHouseDetail.roomNo
        this.toiletNo = this@IdleHouseDetail.toiletNo
        this.hallNo = this@IdleHouseDetail.hallNo
        this.orientation = this@IdleHouseDetail.orientation
        this.floor = this@IdleHouseDetail.floor
        this.highest = this@IdleHouseDetail.highest
        this.cityId = this@IdleHouseDetail.cityId
        this.source = this@IdleHouseDetail.source
        this.nickName = this@IdleHouseDetail.nickName
        this.phone = this@IdleHouseDetail.phone
        // Only money goes through fitYuanPriceWithZero; price is copied unchanged.
        this.money = this@IdleHouseDetail.money.fitYuanPriceWithZero()
        this.price = this@IdleHouseDetail.price
        // The user id comes from RouteProvider.user, not from this listing.
        this.userId = RouteProvider.user.getUserId()
        this.renovationType = this@IdleHouseDetail.renovationType
        this.builtUpArea = this@IdleHouseDetail.builtUpArea
    }

}
