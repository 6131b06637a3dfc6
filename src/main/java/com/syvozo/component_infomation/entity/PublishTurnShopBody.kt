/*
 * Holds the fields of a listing form and checks them before submission. isOK walks the required
 * fields in a fixed order, shows a toast for the first one that is null or empty and returns
 * false, and returns true only when every check passes. coverItem and showItems hold the picked
 * pictures, are the only fields marked Expose, and are the only fields that clearLocalData resets.
 */
package com.syvozo.component_infomation.entity

import com.google.gson.annotations.Expose
import com.torroria.uires.msgwindow.Toaster

data class PublishTurnShopBody(
    var address: String? = null,
    var builtUpArea: String = "",
    var cityId: String? = null,
    var contactCover: String? = null,
    var cover: String? = null,
    var images: String? = null,
    var description: String? = null,
    var floor: String? = null,
    var highest: String? = null,
    var houseName: String? = null,
    var id: String? = null,
    var latitude: Double? = null,
    var leaseTerm: String? = null,
    var longitude: Double? = null,
    var lot: String? = null,
    var matchingIds: String? = null,
    var nickName: String? = null,
    var phone: String? = null,
    var rent: Double = 0.0,
    var source: String? = null,
    var userId: String? = null,
    @Expose
    var coverItem: PublishPicItem? = null,
    @Expose
    var showItems: List<PublishPicItem>? = null
) {


    /**
     * Checks stop at the first failure, so only one message shows at a time; for example, a filled
     * houseName with a null cityId shows the region prompt and returns false. rent, images, cover,
     * coordinates, highest, matchingIds and the ids are never checked.
     */
    fun isOK(): Boolean {
        if (houseName.isNullOrEmpty()) {
            Toaster.show("请填写标题")
            return false
        }
        if (cityId.isNullOrEmpty()) {
            Toaster.show("请选择区域")
            return false
        }
        if (address.isNullOrEmpty()) {
            Toaster.show("请选择商铺位置")
            return false
        }
        // builtUpArea is non-null with an empty default, so only emptiness is tested and a value
        // of spaces passes.
        if (builtUpArea.isEmpty()) {
            Toaster.show("请填商铺面积")
            return false
        }
        if (coverItem == null) {
            Toaster.show("请上传封面图")
            return false
        }
        // Both a null list and an empty list fail here.
        if (showItems.isNullOrEmpty()) {
            Toaster.show("请上传图片/视频")
            return false
        }


        if (floor.isNullOrEmpty()) {
            Toaster.show("请选择楼层")
            return false
        }

        if (lot.isNullOrEmpty()) {
            Toaster.show("请选择地段")
            return false
        }

        if (leaseTerm.isNullOrEmpty()) {
            Toaster.show("请输入剩余租期")
            return false
        }


        if (description.isNullOrEmpty()) {
            Toaster.show("请填写商铺描述")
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
     * Every other field keeps its value, so isOK fails at the cover check, or earlier, until both
     * pictures are set again.
     */
    fun clearLocalData() {
        showItems = null
        coverItem = null
    }

}
