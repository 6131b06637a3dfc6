/*
 * Holds one shop-transfer listing's detail and turns it back into publish inputs for editing.
 * Images and cover arrive as comma-separated strings. allImages maps each image entry to a full
 * URL through RouteProvider.main. The convert methods build picture items from the raw entries,
 * and buildPublishBody copies fields into a request body.
 */
package com.syvozo.component_infomation.entity

import com.syvozo.component_infomation.fitYuanPriceWithZero
import com.syvozo.component_infomation.toFixDouble
import com.syvozo.component_infomation.enums.Source
import com.syvozo.component_infomation.route.RouteProvider

data class TurnShopDetail(
    val address: String?,
    // 面积
    var builtUpArea: String = "",
    val cityId: String?,
    val cityName: String?,
    val contactCover: String?,
    val cover: String?,
    val images: String?,
    val description: String?,
    val floor: String?,
    val hasCollection: Boolean = false,
    val highest: String?,
    val houseName: String?,
    val id: String?,
    val latitude: Double,
    val leaseTerm: String?,
    val longitude: Double,
    val lot: String?,
    val lotName: String?,
    val matchingIds: String?,
    val matchingNames: List<MatchingItem>?,
    val nickName: String?,
    val phone: String?,
    // 租金
    val rent: Double = 0.0,
    val source: String?,
    val sourceName: String?,
    val shareLink: String?,
    val updateUser: String?,
    val createTime: Long?,
    val createTimeForShow: String,
) {
    /**
     * A null source gives false.
     */
    val isSelf: Boolean
        get() = source == Source.PERSONAL.key

    /**
     * The first full URL from allImages, or null when images is null; it is recomputed on every
     * access.
     */
    private val coverUrl: String?
        get() = allImages.firstOrNull()

    val allImages: ArrayList<String>
        get() = (images?.split(",") ?: arrayListOf())
            .map { RouteProvider.main.getWholePicUrl(it) }.toMutableList() as ArrayList<String>

    /**
     * Only the first comma-separated entry of cover is used, in its raw form; a null cover gives a
     * null originUrl.
     */
    fun convertCoverItem(): PublishPicItem {
        return PublishPicItem(
            originUrl = cover?.split(",")?.first()
        )
    }

    fun convertPublishPicItems(): List<PublishPicItem> {
        val items = arrayListOf<PublishPicItem>()

        images?.split(",")?.forEach {
            // Raw entries are compared with coverUrl, which has already gone through
            // getWholePicUrl. With images "a,b", "a" is skipped only if getWholePicUrl("a")
            // returns "a" unchanged.
            if (it != coverUrl) {
                items.add(
                    PublishPicItem(
                        originUrl = it
                    )
                )
            }
        }
        return items
    }

    /**
     * Description, images, cover and matching ids are not set in this body.
     */
    fun buildPublishBody(): PublishTurnShopBody {
        return PublishTurnShopBody().apply {
            id = this@TurnShopDetail.id
            houseName = this@TurnShopDetail.houseName
            lot = this@TurnShopDetail.lot
            address = this@TurnShopDetail.address
            latitude = this@TurnShopDetail.latitude
            longitude = this@TurnShopDetail.longitude
            floor = this@TurnShopDetail.floor
            highest = this@TurnShopDetail.highest
            leaseTerm = this@TurnShopDetail.leaseTerm

            cityId = this@TurnShopDetail.cityId
            source = this@TurnShopDetail.source
            nickName = this@TurnShopDetail.nickName
            phone = this@TurnShopDetail.phone

            rent = this@TurnShopDetail.rent.fitYuanPriceWithZero().toFixDouble()
            // The user id comes from the signed-in user via RouteProvider.user, not from this
            // listing.
            userId = RouteProvider.user.userId

            builtUpArea = this@TurnShopDetail.builtUpArea
        }
    }

}
