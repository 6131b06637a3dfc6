package com.syvozo.component_infomation.entity

import com.syvozo.component_infomation.route.RouteProvider

data class IdleHouseItem(
    val audit: String?,//审核状态
    val builtUpArea: String?,//建筑面积
    val cityName: String?,//城市
    private val cover: String?,//封面图
    val hallNo: String?, //厅数
    val houseName: String?, //标题
    val id: String?,
    val isShelf: Boolean,
    val money: Double,//总价
    val roomNo: String?,//房间数
    val toiletNo: String?//厕所
) {
    /**
     * Cover holds comma-separated paths and only the first is resolved. A null cover gives an
     * empty URL.
     */
    fun getCover(): String {
        return RouteProvider.main.getWholePicUrl(cover?.split(",")?.firstOrNull().orEmpty())
    }
}
