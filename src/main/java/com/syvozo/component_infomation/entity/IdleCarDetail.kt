/*
 * Holds one listing's details and turns them into display data and an edit or republish request.
 * The image getters split the comma-separated images string and resolve each piece to a full URL
 * through RouteProvider.main. The convert methods build PublishPicItem lists from the raw strings.
 * buildPublishBody copies fields into a PublishReSellCarBody and adds the current user id from
 * RouteProvider.user.
 */
package com.syvozo.component_infomation.entity

import com.syvozo.component_infomation.fitYuanPriceWithZero
import com.syvozo.component_infomation.toFixDouble
import com.syvozo.component_infomation.enums.Source
import com.syvozo.component_infomation.route.RouteProvider

data class IdleCarDetail(
    val cityId: String?,
    val cityName: String?,
    val color: String?,
    val commercialInsuranceTime: Long,
    val compulsoryInsuranceTime: Long,
    val contactCover: String?,
    val contacts: Contacts?,
    val cover: String?,
    val images: String?,
    val description: String?,
    val hasCollection: Boolean = false,
    val id: String?,
    val isMortgage: Boolean,
    val licenseTime: Long,
    val matchingIds: String?,
    var matchingNames: List<MatchingItem>,
    val mileage: Double?,
    val nickName: String?,
    val phone: String?,
    val price: Double = 0.0,
    val source: String?,
    val classifyId:String?,
    val classifyName:String?,
    val sourceName: String?,
    val title: String?,
    val shareLink: String?,
    val updateUser: String?,
    val createTime: Long?,
    val createTimeForShow: String
){
    val isSelf:Boolean
        get() {
            // A null source never equals the key, so isSelf is then false.
            return source == Source.PERSONAL.key
        }

    private val coverUrl:String?
        get() {
            // Derived from images, not the cover field: the first comma piece, resolved to a full
            // URL; null images gives null.
            return images?.split(",")?.map {
                RouteProvider.main.getWholePicUrl(it)
            }?.firstOrNull()
        }
    val allImages:ArrayList<String>
        get() {
            // Builds a new list on each access, so changes to it are not kept; "a,b" yields two
            // resolved URLs, and null images yields an empty list.
            return images?.split(",")?.map {
                RouteProvider.main.getWholePicUrl(it)
            }?.let { ArrayList(it) } ?: arrayListOf()
        }
    fun convertCoverItem():PublishPicItem{
        // split always returns at least one element, so first() cannot throw; a null cover leaves
        // originUrl null.
        val cover = cover?.split(",")?.first()
        return PublishPicItem(originUrl = cover)
    }
    // Picture items for every image except the one matching the cover url
    fun convertPublishPicItems():List<PublishPicItem>{
        return arrayListOf<PublishPicItem>().also { items ->
            images?.split(",")?.also {
                // Each raw piece is compared with the resolved coverUrl, not with the cover field.
                it.forEach { s ->
                    if(s!=coverUrl){
                        items.add(PublishPicItem(originUrl = s))
                    }
                }
            }
        }
    }

    fun buildPublishBody():PublishReSellCarBody{
        return PublishReSellCarBody().apply {
            id = this@IdleCarDetail.id
            source = this@IdleCarDetail.source
            images = this@IdleCarDetail.images
            cover = this@IdleCarDetail.cover
            cityId = this@IdleCarDetail.cityId
            // The three timestamps are sent as their decimal string form.
            compulsoryInsuranceTime = this@IdleCarDetail.compulsoryInsuranceTime.toString()
            commercialInsuranceTime = this@IdleCarDetail.commercialInsuranceTime.toString()
            licenseTime = this@IdleCarDetail.licenseTime.toString()
            price = toFixDouble(fitYuanPriceWithZero(this@IdleCarDetail.price))
            title = this@IdleCarDetail.title
            phone = this@IdleCarDetail.phone
            nickName = this@IdleCarDetail.nickName
            matchingIds = this@IdleCarDetail.matchingIds
            // A missing mileage is sent as 0.0.
            mileage = this@IdleCarDetail.mileage ?: 0.0
            color = this@IdleCarDetail.color
            // The flag is sent as the string "true" or "false".
            isMortgage = this@IdleCarDetail.isMortgage.toString()
            classifyId = this@IdleCarDetail.classifyId
            userId = RouteProvider.user.userId
            userId = RouteProvider.user.userId
        }
    }
}
