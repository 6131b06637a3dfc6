/*
 * Holds the fields of a rental listing form and checks that it is complete before publishing.
 * `isOK` runs its checks in a fixed order and stops at the first one that fails. On failure it
 * shows that field's prompt through `Toaster` and returns false. The picture selections
 * `coverItem` and `showItems` are stored apart from the `cover` and `images` strings, and
 * `clearLocalData` resets them.
 */
package com.syvozo.component_infomation.entity

import com.google.gson.annotations.Expose
import com.torroria.uires.msgwindow.Toaster

data class PublishLeaseHouseBody(
    var address: String? = null,//小区名称
    var builtUpArea: String = "",//房源面积
    var cityId: String? = null,//区域id
    var cityName: String? = null,//小区所在城市名
    var cover: String? = null,//封面图片
    var images: String? = null,//上传图片和视频
    var description: String? = null,//描述
    var floor: String? = null,//楼层
    var hallNo: String? = null,//厅
    var highest: String? = null,//楼高
    var houseName: String? = null,//标题
    var id: String? = null,//房源ID
    var latitude: String? = null,//所在小区纬度
    var longitude: String? = null,//所在小区经度
    var matchingIds: String? = null,//配套设施id字符串
    var nickName: String? = null,//联系人
    var orientation: String? = null,//朝向
    var phone: String? = null,//联系电话
    var rent: Double = 0.0,//房屋租金
    var rentalType: String? = null,//租赁方式
    var roomNo: String? = null,//卧
    var source: String? = null,//来源
    var toiletNo: String? = null,//卫
    var userId: String? = null,//发布人userid
    @Expose
    var coverItem: PublishPicItem? = null,
    @Expose
    var showItems: List<PublishPicItem>? = null
) {

    //清除本地数据
    fun clearLocalData() {
        // Both picture items become null, so a later `isOK` call fails at the cover check until
        // new pictures are set.
        showItems = null
        coverItem = null
    }

    /**
     * 参数验证
     */
    fun isOK(): Boolean {
        // Only the first failing field shows a toast, so users see one prompt per call.
        if (houseName.isNullOrEmpty()) {
            Toaster.show("请填写房源标题"); return false
        }
        if (cityId.isNullOrEmpty()) {
            Toaster.show("请选择区域"); return false
        }
        if (address.isNullOrEmpty()) {
            Toaster.show("请选择小区位置"); return false
        }
        // `builtUpArea` cannot be null, so only an empty string fails here.
        if (builtUpArea.length == 0) {
            Toaster.show("请填写房源面积"); return false
        }
        //厅、卧、卫为0时，表示3个都没填
        if (hallNo== 0.toString()&& roomNo== 0.toString()&& toiletNo== 0.toString())
            {
            // Reached only when all three counts equal "0". For example, hall "0", room "2",
            // toilet "0" passes, and so does a null count.
            Toaster.show("请选择户型"); return false
        }
        if (orientation.isNullOrEmpty()) {
            Toaster.show("请选择朝向"); return false
        }
        if (rentalType.isNullOrEmpty()) {
            Toaster.show("请选择出租类型"); return false
        }
        // The cover check uses the local `coverItem` and ignores the `cover` string.
        if (coverItem==null) {
            Toaster.show("请上传封面图"); return false
        }
        // An empty list fails the same way as null.
        if (showItems.isNullOrEmpty()) {
            Toaster.show("请上传图片/视频"); return false
        }
        if (floor.isNullOrEmpty()) {
            Toaster.show("请选择楼层"); return false
        }
        if (source.isNullOrEmpty()) {
            Toaster.show("请选择来源"); return false
        }
        if (description.isNullOrEmpty()) {
            Toaster.show("请填写房屋描述"); return false
        }
        if (nickName.isNullOrEmpty()) {
            Toaster.show("请填写联系人"); return false
        }
        if (phone.isNullOrEmpty()) {
            Toaster.show("请填写联系电话"); return false
        }
        if (source.isNullOrEmpty()) {
            Toaster.show("请选择来源"); return false
        }
        return true
    }
}
