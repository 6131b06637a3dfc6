/*
 * Holds the form data for publishing a shop resale listing and checks it before submission. isOK
 * walks the required fields in a fixed order and stops at the first gap, showing a toast for it.
 * clearLocalData drops the locally picked cover and media items, which isOK also requires.
 */
package com.syvozo.component_infomation.entity

import com.google.gson.annotations.Expose
import com.torroria.uires.msgwindow.Toaster

/**
 * The rent and transfer fee default to 0.0 and are never validated, so a zero value passes isOK.
 */
data class PublishResellBusinessBody(
    var address: String? = null,    //	商铺位置
    var builtUpArea: String = "",   //	商铺面积
    var cityId: String? = null,    //	所属区域(城市ID)
    var cover: String? = null,    //	封面图
    var description: String? = null,    //	描述
    var floor: String? = null,    //	楼层
    var hasStore: String? = null,    //	是否有门店
    var highest: String? = null,
    var houseName: String? = null,  //	店铺名称
    var id: String? = null,
    var images: String? = null,    //	图片/视频
    var industryId: String? = null, //行业ID
    var latitude: String? = null,    //	商铺位置纬度
    var leaseTerm: String? = null,    //	剩余租期
    var longitude: String? = null,    //	商铺位置经度
    var lot: String? = null,    //	地段
    var matchingIds: String? = null,    //	商铺配套id
    var nickName: String? = null,    //	联系人名称
    var phone: String? = null,    //	联系电话
    var rent: Double = 0.0,    //	租金
    var source: String? = null,    //	来源
    var transferFee: Double = 0.0,    //	转让费
    var userId: String? = null,

    @Expose var coverItem: PublishPicItem? = null,
    @Expose var showItems: MutableList<PublishPicItem>? = null,
) {

    /**
     * After this call, isOK fails at the cover check until coverItem and showItems are set again.
     */
    fun clearLocalData() {
        showItems = null
        coverItem = null
    }

    /**
     * Returns true only when every check below passes; only the first failure is reported.
     * Example: houseName "A" with industryId null shows "请选择行业", returns false, and nothing after
     * it is checked. A string of only spaces counts as filled. Fields such as highest, images and
     * the coordinates are not checked.
     */
    fun isOK(): Boolean {
        if (houseName.isNullOrEmpty()) {
            Toaster.show("请填写标题")
            return false
        }
        if (industryId.isNullOrEmpty()) {
            Toaster.show("请选择行业")
            return false
        }
        if (hasStore.isNullOrEmpty()) {
            Toaster.show("请选择是否有门店")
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
        // builtUpArea is non-null with a default of "", so isEmpty is enough here.
        if (builtUpArea.isEmpty()) {
            Toaster.show("请填商铺面积")
            return false
        }
        if (coverItem == null) {
            Toaster.show("请上传封面图")
            return false
        }
        // An empty list fails this check just as null does.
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
}
