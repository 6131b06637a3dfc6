/*
 * Holds the form data for publishing a lease shop listing and checks it before it is sent. isOK
 * walks the required fields in a fixed order. At the first missing one it shows a toast prompt and
 * returns false, and it returns true only when every check passes. The two @Expose fields hold the
 * picked cover and gallery picture items, which clearLocalData drops.
 */
package com.syvozo.component_infomation.entity

import com.google.gson.annotations.Expose
import com.torroria.uires.msgwindow.Toaster

data class PublishLeaseShopBody(
    var address: String? = null,
    var builtUpArea: String="",
    var cityId: String? = null,
    var contactCover: String? = null,
    var cover: String? = null,
    var description: String? = null,
    var floor: String? = null,
    var highest: String? = null,
    var houseName: String? = null,
    var id: String? = null,
    var images: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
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
    var showItems:List<PublishPicItem>? = null
) {
    /**
     * Setting both to null means a later isOK call fails at the cover-image check until the
     * pictures are chosen again.
     */
    fun clearLocalData(){
        showItems = null
        coverItem = null
    }

    fun isOK(): Boolean {
        // Only the first failing branch is reported. With both the title and the phone empty, the
        // user sees just the title prompt.
        when {
            houseName.isNullOrEmpty() -> {
                Toaster.show("请填写标题")
                return false
            }
            cityId.isNullOrEmpty() -> {
                Toaster.show("请选择区域")
                return false
            }
            address.isNullOrEmpty() -> {
                Toaster.show("请选择商铺位置")
                return false
            }
            builtUpArea.isEmpty() -> {
                Toaster.show("请填商铺面积")
                return false
            }
            floor.isNullOrEmpty() -> {
                Toaster.show("请选择楼层")
                return false
            }
            lot.isNullOrEmpty() -> {
                Toaster.show("请选择地段")
                return false
            }
            // Only null fails here, and the item's own paths are not inspected, so a cover whose
            // paths were blanked by clearImage still passes.
            coverItem == null -> {
                Toaster.show("请上传封面图")
                return false
            }
            // A null list and an empty list both fail this check.
            showItems.isNullOrEmpty() ->{
                Toaster.show("请上传图片/视频")
                return false
            }
            description.isNullOrEmpty() -> {
                Toaster.show("请填写商铺描述")
                return false
            }
            nickName.isNullOrEmpty() -> {
                Toaster.show("请填写联系人")
                return false
            }
            phone.isNullOrEmpty() -> {
                Toaster.show("请填写联系电话")
                return false
            }
            source.isNullOrEmpty() -> {
                Toaster.show("请选择来源")
                return false
            }
            else -> return true
        }
    }


}
