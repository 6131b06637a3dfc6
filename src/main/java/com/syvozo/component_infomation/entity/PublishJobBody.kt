/*
 * Holds the fields of a job posting as nullable strings and checks, before publishing, that the
 * required ones are filled in. isOk walks the fields in a fixed order and stops at the first
 * missing one. It shows that field's prompt through Toaster and returns false, so only one message
 * appears per call.
 */
package com.syvozo.component_infomation.entity

import com.torroria.uires.msgwindow.Toaster

/**
 * Every field defaults to null, so an empty instance can be filled in piece by piece; id, userId,
 * latitude, longitude and contactCover are never checked by isOk.
 */
data class PublishJobBody (
    var address: String? = null,
    var cityId: String? = null,
    var companyIndustryId: String? = null,
    var companyName: String? = null,
    var companySize: String? = null,
    var contactCover: String? = null,
    var education: String? = null,
    var id: String? = null,
    var industryId: String? = null,
    var jobRequire: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var maxPrice: String? = null,
    var maxWorkYear: String? = null,
    var minPrice: String? = null,
    var minWorkYear: String? = null,
    var nickName: String? = null,
    var phone: String? = null,
    var title: String? = null,
    var userId: String? = null,
    var welfareIds: String? = null
) {
    /**
     * 发布前需要做判空
     * @return Boolean true 可发
     */
    fun isOk(): Boolean {
        // Null and an empty string both count as missing; whitespace such as " " passes.
        // Reordering these blocks changes which prompt the user sees first.
        title.let {
            if (it.isNullOrEmpty()) {
                Toaster.show("请输入工作岗位")
                return false
            }
        }
        cityId.let {
            if (it.isNullOrEmpty()) {
                Toaster.show("请选择区域")
                return false
            }
        }
        // Either bound is enough: minWorkYear "3" with maxWorkYear null passes, while both null or
        // empty fails.
        if (maxWorkYear.isNullOrEmpty() && minWorkYear.isNullOrEmpty()) {
            Toaster.show("请选择工作年限")
            return false
        }
        education.let {
            if (it.isNullOrEmpty()) {
                Toaster.show("请选择学历要求")
                return false
            }
        }
        // The bounds are only checked for presence, never compared, so minPrice "8000" with
        // maxPrice "5000" still passes.
        if (maxPrice.isNullOrEmpty() && minPrice.isNullOrEmpty()) {
            Toaster.show("请选择薪资范围")
            return false
        }
        industryId.let {
            if (it.isNullOrEmpty()) {
                Toaster.show("请选择行业")
                return false
            }
        }
        companyIndustryId.let {
            if (it.isNullOrEmpty()) {
                Toaster.show("请选择公司行业")
                return false
            }
        }
        welfareIds.let {
            if (it.isNullOrEmpty()) {
                Toaster.show("请选择福利待遇")
                return false
            }
        }
        jobRequire.let {
            if (it.isNullOrEmpty()) {
                Toaster.show("请输入职位描述")
                return false
            }
        }
        nickName.let {
            if (it.isNullOrEmpty()) {
                Toaster.show("请填写联系人")
                return false
            }
        }
        phone.let {
            if (it.isNullOrEmpty()) {
                Toaster.show("请填写联系电话")
                return false
            }
        }
        companyName.let {
            if (it.isNullOrEmpty()) {
                Toaster.show("请填写公司名称")
                return false
            }
        }
        companySize.let {
            if (it.isNullOrEmpty()) {
                Toaster.show("请填写公司人数")
                return false
            }
        }
        address.let {
            if (it.isNullOrEmpty()) {
                Toaster.show("请选择公司地址")
                return false
            }
        }
        // Reached only when every checked field above is non-empty, with at least one bound set
        // for work years and for salary.
        return true
    }
}
