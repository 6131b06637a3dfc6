/*
 * Holds a second-hand item's detail and turns it into display URLs and an editable publish
 * request. Image fields are comma-separated path strings. allImages and the private cover lookup
 * resolve each path through RouteProvider.main, while the PublishPicItem converters keep the raw
 * paths. buildPublishBody copies the fields into a PublishReSellMarketBody and stamps it with the
 * current user's id.
 */
package com.syvozo.component_infomation.entity

import com.syvozo.component_infomation.enums.Source
import com.syvozo.component_infomation.fitYuanPriceWithZero
import com.syvozo.component_infomation.route.RouteProvider
import com.syvozo.component_infomation.toFixDouble

data class IdleThingsDetail(
    val cityId: String?,//城市id
    val cityName: String?,
    val classifyId: String?, // 分类
    val classifyName: String?,
    val contactCover: String?, // 联系人头像
    val cover: String?, //封面
    val images: String?,//图片列表
    val description: String?,
    val hasCollection: Boolean = false, // 是否收藏
    val id: String?, // id
    val nickName: String?, // 联系人昵称
    val oldOrNewName: String?,
    val oldOrNews: String?, // 是否全新
    val oldPrice: Double, // 原价
    val phone: String?, // 联系电话
    val price: Double, //价格
    val source: String?, // 来源
    val sourceName: String?,
    val title: String?,
    val shareLink: String?,
    val updateUser: String?,
    val createTime: Long?,
    val createTimeForShow: String, // 创建时间
) {
    /**
     * True only when source equals the personal source key.
     */
    val isSelf: Boolean get() {
        return source == Source.PERSONAL.key
    }

    //首张图片的完整 url
    private fun getCoverUrl(): String? {
        // Resolves every path before taking the first one, and gives null when images is null.
        return images?.split(",")?.map {
            RouteProvider.main.getWholePicUrl(it)
        }?.toMutableList()?.firstOrNull()
    }

    /**
     * Builds a fresh list on each read, in the same order as the paths; it is empty when images is
     * null.
     */
    val allImages: ArrayList<String> get() {
        return arrayListOf<String>().apply {
            images?.split(",")?.map {
                RouteProvider.main.getWholePicUrl(it)
            }?.map {
                add(it)
            }
        }
    }

    fun convertCoverItem(): PublishPicItem {
        // split always returns at least one element, so first() does not throw here; the cover
        // path is not resolved.
        val list = cover?.split(",")
        return PublishPicItem(originUrl = list?.first())
    }

    fun convertPublishPicItems(): List<PublishPicItem> {
        val res = arrayListOf<PublishPicItem>()
        images?.split(",")?.forEach {
            // getCoverUrl() is computed again for each path, and the raw path is compared with it.
            if (it != getCoverUrl()) {
                res.add(PublishPicItem(originUrl = it))
            }
        }
        return res
    }

    fun buildPublishBody(): PublishReSellMarketBody {
        return PublishReSellMarketBody().apply {
            oldOrNews = this@IdleThingsDetail.oldOrNews.toString()
            classifyId = this@IdleThingsDetail.classifyId.toString()
            // Zero or negative original prices become 0.0, so an oldPrice of -5.0 gives 0.0.
            oldPrice =
                if (this@IdleThingsDetail.oldPrice > 0) this@IdleThingsDetail.oldPrice else 0.0
            description = this@IdleThingsDetail.description
            title = this@IdleThingsDetail.title
            cover = this@IdleThingsDetail.cover
            images = this@IdleThingsDetail.images
            id = this@IdleThingsDetail.id
            cityId = this@IdleThingsDetail.cityId
            source =this@IdleThingsDetail.source
            nickName = this@IdleThingsDetail.nickName
            phone = this@IdleThingsDetail.phone
            price = this@IdleThingsDetail.price.fitYuanPriceWithZero().toFixDouble()
            // Takes the user id from the signed-in user, not from the item's updateUser.
            userId = RouteProvider.user.userId
        }
    }

}
