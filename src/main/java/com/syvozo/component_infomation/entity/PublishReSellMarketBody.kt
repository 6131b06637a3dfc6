/*
 * Holds the fields of a resale-market listing form and checks them before publishing. isOK tests
 * the required fields in a fixed order and shows a toast for the first one that is missing.
 * clearLocalData empties only the two picture-item fields and leaves the text and price fields as
 * they were.
 */
package com.syvozo.component_infomation.entity

import com.google.gson.annotations.Expose
import com.torroria.uires.msgwindow.Toaster

data class PublishReSellMarketBody(
    var cityId: String? = null,
    var classifyId: String? = null,
    var cover: String? = null,
    var images: String? = null,
    var description: String? = null,
    var id: String? = null,
    var nickName: String? = null,
    var oldOrNews: String? = null,
    var oldPrice: Double = 0.0,
    var phone: String? = null,
    var price: Double = 0.0,
    var source: String? = null,
    var title: String? = null,
    var userId: String? = null,
    @Expose
    var coverItem: PublishPicItem? = null,
    @Expose
    var showItems: List<PublishPicItem>? = null,
) {

    /**
     * Returns at the first failed check, so only one toast shows at a time; with both title and
     * cityId empty, only the title prompt appears.
     */
    fun isOK(): Boolean {
        if (title.isNullOrEmpty()) {
            Toaster.show("请填写标题")
            return false
        }

        if (cityId.isNullOrEmpty()) {
            Toaster.show("请选择区域")
            return false
        }

        if (coverItem == null) {
            Toaster.show("请上传封面图")
            return false
        }

        // A null list and an empty list both fail this check.
        if (showItems.isNullOrEmpty()) {
            Toaster.show("请上传图片/视频")
            return false
        }

        if (classifyId.isNullOrEmpty()) {
            Toaster.show("请选择分类")
            return false
        }

        // oldPrice defaults to 0.0, so a value never entered fails here just like a zero or
        // negative price.
        if (oldPrice <= 0) {
            Toaster.show("请输入原价")
            return false
        }

        if (oldOrNews.isNullOrEmpty()) {
            Toaster.show("请选择新旧")
            return false
        }

        if (description.isNullOrEmpty()) {
            Toaster.show("请填写物品描述")
            return false
        }

        if (nickName.isNullOrEmpty()) {
            Toaster.show("请填写联系人")
            return false
        }

        if (phone.isNullOrEmpty()) {
            Toaster.show("请填写联系电话")
            return false
        }

        if (source.isNullOrEmpty()) {
            Toaster.show("请选择来源")
            return false
        }

        return true
    }

    /**
     * After this call, isOK fails at the cover check until a new coverItem is set.
     */
    fun clearLocalData() {
        showItems = null
        coverItem = null
    }
}
