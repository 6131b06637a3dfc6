/*
 * Holds one search-result entry whose fields cover house listings, trips (start, destination,
 * departure time), job postings and generic titled or priced items, with most of them nullable.
 * Gson fills it from JSON, and `itemType` lets a BaseRecyclerViewAdapterHelper multi-type adapter
 * choose the row layout for each entry.
 */
package com.syvozo.app_main.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * `itemType` has no default, so every direct construction must pass it. `cover` also reads the
 * JSON key "contactCover", and `rent` reads either "transfer" or "rent". `keyword` and
 * `hasCollection` are `var` so they can be changed after parsing.
 */
data class SocialSearchItem(
    val id: Int? = 0,// 房源 ID
    var keyword: String? = null, // keyword
    val builtUpArea: String? = null, // 建筑面积
    val cityName: String? = null, // 城市名称
    @SerializedName(value = "cover", alternate = ["contactCover"])
    val cover: String? = null, // 封面
    val hallNo: Int? = null, // 客厅数量
    val houseName: String? = null, // 房源名称
    val isShelf: Boolean? = null,
    // 房源 推荐房源
    @SerializedName(value = "transfer", alternate = ["rent"])
    val rent: Int? = 0,
    val type: String? = "", // 房源类型
    val toiletNo: Int? = null, // 卫生间数量
    val rentalType: String? = null, // 租赁方式
    val roomNo: Int? = null, // 卧室数量
    val createTime: String? = "", // 更新时间
    val endAddress: String? = "", // 目的地
    var hasCollection: Boolean? = false, // collection
    val nickName: String? = "",
    val phone: String? = "",
    val number: Int? = 0,
    val setOutTime: String? = "",// 出发时间
    val startAddress: String? = "", // 出发地
    val isRecommend: Boolean = false,
    val lotName: String? = "",
    val mileage: String? = "",
    val price: Long? = 0,
    val title: String? = "",
    val money: Long? = 0,
    // 发布房源类型  新房 二手房
    val oldOrNewName: String? = "",  //  新房 二手房
    val oldOrNews: String? = "",
    val companyName: String? = "", // 企业名称
    val educationName: String? = "", // 学历名称
    val maxWorkYear: Int? = 0, // 最大工作年份
    val minWorkYear: Int? = 0, // 最小工作年份
    val salary: String? = "", // 薪资范围
    val welfareNames: String? = "", // 福利待遇

    override var itemType: Int,
) : MultiItemEntity {
    // Any other `rentalType`, including null, gives an empty string, so the result can be shown
    // directly without a null check.
    fun getRentTypeForShow(): String {
        //区分是整租（WHOLE）还是合租（JOINT）
        return if (rentalType == "WHOLE") "整租" else if (rentalType == "JOINT") "合租" else ""
    }
}
