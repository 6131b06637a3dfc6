/*
 * Holds one lease shop listing and derives the views needed to edit and resubmit it. It builds
 * full picture URLs through RouteProvider.main, splits the cover and images strings into
 * PublishPicItem lists, and copies the listing fields into a PublishLeaseShopBody. The list of
 * non-cover pictures relies on coverUrl, which is built from the first images entry.
 */
package com.syvozo.component_infomation.entity

import com.syvozo.component_infomation.enums.Source
import com.syvozo.component_infomation.fitYuanPriceWithZero
import com.syvozo.component_infomation.route.RouteProvider
import com.syvozo.component_infomation.toFixDouble

data class LeaseShopDetail(
    // 位置信息
    val address: String?,
    // 建筑面积
    var builtUpArea: String = "",
    // 城市ID
    val cityId: String?,
    // 城市名称
    val cityName: String?,
    // 联系人头像
    val contactCover: String?,
    // 封面
    val cover: String?,
    // 全部图片
    val images: String?,
    // 租赁描述
    val description: String?,
    // 所在楼层
    val floor: String?,
    // 是否已经收藏
    val hasCollection: Boolean = false,
    // 总楼层
    val highest: String?,
    // 楼盘信息
    val houseName: String?,
    val id: String?,
    // 纬度
    val latitude: Double,
    // 经度
    val longitude: Double,
    // 楼号
    val lot: String?,
    val lotName: String?,
    // 匹配需求id(去重)
    val matchingIds: String?,
    // 匹配符合条件需求列表
    val matchingNames: List<MatchingItem>?,
    // 姓名
    val nickName: String?,
    // 电话
    val phone: String?,
    // 租金
    val rent: Double = 0.0,
    // 类型
    val source: String?,
    val sourceName: String?,
    val shareLink: String?,
    val updateUser: String?,
    val createTime: Long?,
    val createTimeForShow: String
) {

    /**
     * This is true only when source equals Source.PERSONAL.key, so a null source gives false.
     */
    val isSelf get() = source == Source.PERSONAL.key

    /**
     * This is rebuilt on every read. Null images gives an empty list, and "a,b" gives two URLs,
     * each passed through getWholePicUrl.
     */
    val allImages : ArrayList<String> get() {
        val allPics = images?.split(",")?: arrayListOf()
        return ArrayList(allPics.map { RouteProvider.main.getWholePicUrl(it) })
    }

    /**
     * Only the first comma-separated cover entry is used, as is and without getWholePicUrl. A null
     * cover gives a null originUrl.
     */
    fun convertCoverItem() = PublishPicItem(
        originUrl = cover?.split(",")?.first()
    )

    fun convertPublishPicItems() : List<PublishPicItem> {
        val picItems = arrayListOf<PublishPicItem>()
        images?.split(",")?.forEach {
            // The raw entry is compared with coverUrl, which is a full URL. An entry is dropped
            // only when the two strings are exactly equal.
            if (it != coverUrl) {
                picItems.add(PublishPicItem(
                    originUrl = it
                ))
            }
        }
        return picItems
    }

    fun buildPublishBody() : PublishLeaseShopBody {
        val publishLeaseShopBody =  PublishLeaseShopBody()
        publishLeaseShopBody.id = id
        publishLeaseShopBody.houseName = houseName
        publishLeaseShopBody.lot = lot
        publishLeaseShopBody.address = address
        // The coordinates are sent as strings.
        publishLeaseShopBody.latitude = latitude.toString()
        publishLeaseShopBody.longitude = longitude.toString()
        publishLeaseShopBody.floor = floor
        publishLeaseShopBody.highest = highest
        publishLeaseShopBody.cityId = cityId
        publishLeaseShopBody.source = source
        publishLeaseShopBody.nickName = nickName
        publishLeaseShopBody.phone = phone
        publishLeaseShopBody.rent = rent.fitYuanPriceWithZero().toFixDouble()
        // The user id comes from the current user, not from updateUser.
        publishLeaseShopBody.userId = RouteProvider.user.getUserId()
        publishLeaseShopBody.builtUpArea = builtUpArea
        return publishLeaseShopBody
    }

    /**
     * This is the full URL of the first images entry, or null when images is null.
     */
    private val coverUrl get() =  images?.split(",")?.map { RouteProvider.main.getWholePicUrl(it) }?.firstOrNull()

}
