/*
 * Collects one complaint against a shop; all fields are mutable and default to null, so it can be
 * built empty and filled in field by field.
 */
package com.syvozo.takeout.entity

data class ReportMerchant(
    /**
     * 投诉的具体内容
     */
    var complaintContent: String? = null,

    var complaintPhone: String? = null,

    /**
     * 多图片上传
     */
    var complaintPics: String? = null,

    /**
     * 投诉原因
     */
    var complaintReasonId:Int? = null,

    /**
     * 投诉用户
     */
    var complaintUserName:String? = null,

    /**
     * 投诉门店
     */
    var shopId:Int? = null,

    var userId: Int? = null
)
