/*
 * Holds the form for publishing a resold car listing and checks that it is complete. Callers fill
 * the mutable fields and then call isOK, which stops at the first missing value and shows a toast
 * for it. clearLocalData drops the two picture-item fields. Because isOK needs those fields,
 * calling clearLocalData before isOK makes validation fail.
 */
package com.syvozo.component_infomation.entity

import com.torroria.uires.msgwindow.Toaster

/**
 * Strings default to empty except id and images, which start null; mileage and price start at 0.0.
 */
data class PublishReSellCarBody(
    /** 相关车 */
    var id: String? = null,

    /** 所属区域 */
    var cityId: String? = "",

    /** 车辆分类 */
    var classifyId: String? = "",

    /** 颜色 */
    var color: String? = "",

    /** 交强险到期时间 */
    var commercialInsuranceTime: String? = "",

    /** 商业险到期时间 */
    var compulsoryInsuranceTime: String? = "",

    /** 封面 */
    var cover: String? = "",

    /** 图片 */
    var images: String? = null,

    /** 车辆信息 */
    var description: String? = "",

    /** 是否抵押 */
    var isMortgage: String? = "",

    /** 上牌时间 */
    var licenseTime: String? = "",

    /** 车辆配置 */
    var matchingIds: String? = "",

    /** 公里数 */
    var mileage: Double = 0.0,

    /** 联系人 */
    var nickName: String? = "",

    /** 联系电话 */
    var phone: String? = "",

    /** 价格 */
    var price: Double = 0.0,

    /** 信息来源 */
    var source: String? = "",

    /** 标题 */
    var title: String? = "",

    /** userId */
    var userId: String? = "",

    /** 封面图片 */
    var coverItem: PublishPicItem? = null,

    /** 展示图片/视频 */
    var showItems: List<PublishPicItem>? = null
) {
    /**
     * Only the two PublishPicItem fields are cleared; the cover and images strings keep their
     * values.
     */
    fun clearLocalData() {
        // 去除无序列化数据
        showItems = null
        coverItem = null
    }

    /**
     * Checks run in a fixed order and return at the first failure, so one message shows at a time.
     * For example, with title "A" and cityId "", the area prompt is shown and false is returned.
     * Null and empty strings are treated alike.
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
        if (classifyId.isNullOrEmpty()) {
            Toaster.show("请选择分类")
            return false
        }
        // A zero or negative mileage counts as not filled in.
        if (mileage <= 0.0) {
            Toaster.show("请填写行驶里程")
            return false
        }
        if (coverItem == null) {
            Toaster.show("请上传封面图")
            return false
        }
        // An empty list is rejected just like null.
        if (showItems.isNullOrEmpty()) {
            Toaster.show("请上传图片/视频")
            return false
        }
        if (color.isNullOrEmpty()) {
            Toaster.show("请填写车辆颜色")
            return false
        }
        if (licenseTime.isNullOrEmpty()) {
            Toaster.show("请选择上牌时间")
            return false
        }
        if (commercialInsuranceTime.isNullOrEmpty()) {
            Toaster.show("请选择交强险到期时间")
            return false
        }
        if (compulsoryInsuranceTime.isNullOrEmpty()) {
            Toaster.show("请选择商业险到期时间")
            return false
        }
        if (isMortgage.isNullOrEmpty()) {
            Toaster.show("请选择是否抵押")
            return false
        }
        if (matchingIds.isNullOrEmpty()) {
            Toaster.show("请选择车辆配置")
            return false
        }
        if (description.isNullOrEmpty()) {
            Toaster.show("请填写车辆描述")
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
        // Reached only when every checked field is present; id, images, cover, price and userId
        // are never examined.
        return true
    }
}
