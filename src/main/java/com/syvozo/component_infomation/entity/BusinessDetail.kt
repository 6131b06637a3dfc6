/*
 * Represents a business listing's detail and turns it into image items and a request body for
 * republishing it. Image fields are comma-separated strings: allImages expands each entry through
 * RouteProvider.main, while the publish helpers keep entries as stored. buildPublishBody copies
 * the listing fields into a PublishResellBusinessBody and converts coordinates and the store flag
 * to strings.
 */
package com.syvozo.component_infomation.entity

import com.syvozo.component_infomation.enums.Source
import com.syvozo.component_infomation.fitYuanPriceWithZero
import com.syvozo.component_infomation.route.RouteProvider
import com.syvozo.component_infomation.toFixDouble

data class BusinessDetail(
    val address: String?,
    var builtUpArea: String = "",
    val cityName: String?,
    val cityId: String?,
    val contactCover: String?,
    val cover: String?,
    val images: String?,
    val description: String?,
    val floor: String?,
    val hasCollection: Boolean = false,
    val highest: String?,
    val houseName: String?,
    val id: String?,
    val industryName: String?,
    val latitude: Double,
    val leaseTerm: String?,
    val longitude: Double,
    val lot: String?,
    val lotName: String?,
    val matchingIds: String?,
    val matchingNames: List<MatchingItem>?,
    val nickName: String?,
    val phone: String?,
    val rent: Double = 0.0,
    val source: String?,
    val sourceName: String?,
    val transferFee: Double = 0.0,
    val hasStore: Boolean = false,
    val shareLink: String?,
    val updateUser: String?,
    val createTime: Long?,
    val createTimeForShow: String
) {

    /**
     * True only when source equals the PERSONAL key of Source, so a null source gives false.
     */
    val isSelf: Boolean get() {
        return source == Source.PERSONAL.key
    }

    /**
     * This is recomputed on every read and expands only the first comma-separated entry of images.
     */
    private val coverUrl: String?
        get() = images.orEmpty().split(",").map { RouteProvider.main.getWholePicUrl(it) }.toMutableList().firstOrNull()
    /**
     * Each read builds a new list with one expanded url per entry, in stored order.
     */
    val allImages: ArrayList<String>
        get() = images.orEmpty().split(",").map { RouteProvider.main.getWholePicUrl(it) }.let { ArrayList(it) }

    /**
     * Keeps the text before the first comma. A null cover gives a null originUrl, and split always
     * yields at least one element.
     */
    fun convertCoverItem() = PublishPicItem(originUrl = cover?.split(",")?.first())

    // Every image except the one matching the cover url, as publish items
    fun convertPublishPicItems(): List<PublishPicItem> {
        val l = mutableListOf<PublishPicItem>()
        // A null images value returns an empty list. Every entry equal to coverUrl is skipped,
        // including duplicates.
        images?.split(",")?.forEach { string ->
            if (string != coverUrl) l.add(PublishPicItem(originUrl = string))
        }
        return l
    }

    fun buildPublishBody() = PublishResellBusinessBody().apply {
        id = this@BusinessDetail.id
        houseName = this@BusinessDetail.houseName
        lot = this@BusinessDetail.lot
        address = this@BusinessDetail.address
        latitude = this@BusinessDetail.latitude.toString()
        longitude = this@BusinessDetail.longitude.toString()
        floor = this@BusinessDetail.floor
        highest = this@BusinessDetail.highest
        // transferFee and rent both pass through fitYuanPriceWithZero and then toFixDouble.
        transferFee = toFixDouble(fitYuanPriceWithZero(this@BusinessDetail.transferFee))
        leaseTerm = this@BusinessDetail.leaseTerm
        // industryId is filled from industryName.
        industryId = this@BusinessDetail.industryName
        hasStore = this@BusinessDetail.hasStore.toString()
        cityId = this@BusinessDetail.cityId
        source = this@BusinessDetail.source
        nickName = this@BusinessDetail.nickName
        phone = this@BusinessDetail.phone
        rent = toFixDouble(fitYuanPriceWithZero(this@BusinessDetail.rent))
        // userId comes from the current user, not from this listing.
        userId = RouteProvider.user.userId
        builtUpArea = this@BusinessDetail.builtUpArea
    }
}
