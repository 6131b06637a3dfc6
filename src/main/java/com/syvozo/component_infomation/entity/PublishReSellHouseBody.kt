/*
 * Holds the form state for publishing a resale house listing: mostly nullable strings with
 * defaults, a Double price, and two picture fields for the chosen cover and show media. isOK
 * checks required fields in a fixed order, shows a toast for the first missing one and returns
 * false, or returns true when all are set. clearLocalData drops only the two picture references.
 */
package com.syvozo.component_infomation.entity

import com.google.gson.annotations.Expose
import com.torroria.uires.msgwindow.Toaster

data class PublishReSellHouseBody(
    var address: String? = "",
    var builtUpArea: String = "",
    var cityId: String? = "",
    var contactCover: String? = "",
    var cover: String? = "",
    var images: String? = null,
    var description: String? = "",
    var hallNo: String? = "0",
    var roomNo: String? = "0",
    var toiletNo: String? = "0",
    var floor: String? = "0",
    var highest: String? = "0",
    var houseName: String? = "", //房屋名字(帖子标题）
    var id: String? = null,
    var latitude: String? = "",
    var longitude: String? = "",
    var matchingIds: String? = "",
    var money: String? = "0",
    var nickName: String? = "",
    var orientation: String? = "",
    var phone: String? = "",
    var price: Double = 0.0,
    var renovationType: String? = "",
    var source: String? = "",
    var userId: String? = "",

    @Expose var coverItem: PublishPicItem? = null,
    @Expose var showItems: List<PublishPicItem>? = null,
) {

    /**
     * Only the picture item fields are nulled; cover, images and every other string keep their
     * values, so after this call isOK fails at the cover check.
     */
    fun clearLocalData() {
        showItems = null
        coverItem = null
    }

    /**
     * Checks run top to bottom and return at the first failure, so each call shows at most one
     * toast.
     */
    fun isOK(): Boolean {
        if (houseName.isNullOrEmpty()) {
            Toaster.show("请填写房源标题");
            return false
        }
        if (cityId.isNullOrEmpty()) {
            Toaster.show("请选择区域");
            return false
        }
        if (address.isNullOrEmpty()) {
            Toaster.show("请选择小区位置");
            return false
        }
        // builtUpArea is non-null, so an isEmpty check is enough here.
        if (builtUpArea.isEmpty()) {
            Toaster.show("请填写房源面积");
            return false
        }
        // Fails only when all three counts are "0"; for example room "2", hall "0", toilet "0"
        // passes, and a null count does not equal "0", so it passes too.
        if (hallNo == "0" && roomNo == "0" && toiletNo == "0") {
            Toaster.show("请选择户型");
            return false
        }
        if (orientation.isNullOrEmpty()) {
            Toaster.show("请选择朝向");
            return false
        }
        if (floor.isNullOrEmpty()) {
            Toaster.show("请选择楼层");
            return false
        }
        if (renovationType.isNullOrEmpty()) {
            Toaster.show("请选择装修类型");
            return false
        }
        if (coverItem == null) {
            Toaster.show("请上传封面图");
            return false
        }
        if (showItems.isNullOrEmpty()) {
            Toaster.show("请上传图片/视频");
            return false
        }
        // price defaults to 0.0, so it must be set above zero; a negative price also fails.
        if (price <= 0) {
            Toaster.show("请填写房屋单价");
            return false
        }
        if (source.isNullOrEmpty()) {
            Toaster.show("请选择来源");
            return false
        }
        if (description.isNullOrEmpty()) {
            Toaster.show("请填写房屋描述");
            return false
        }
        if (nickName.isNullOrEmpty()) {
            Toaster.show("请填写联系人");
            return false
        }
        if (phone.isNullOrEmpty()) {
            Toaster.show("请填写联系电话");
            return false
        }
        if (source.isNullOrEmpty()) {
            Toaster.show("请选择来源");
            return false
        }
        return true
    }
}
