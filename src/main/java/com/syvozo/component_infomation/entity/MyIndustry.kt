package com.syvozo.component_infomation.entity

/**
 * @desc: 自己的行业内容
 */
data class MyIndustry(
    val id:String?,
    val industryId: String?,
    val industry:String?
)
