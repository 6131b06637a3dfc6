/*
 * Holds takeout search filters and flattens them with toMap into request parameters; bizType,
 * regionId, lat and lon are always written, while any other filter left null is omitted.
 */
package com.syvozo.takeout.entity

import com.torroria.appcore.utils.system.AppUtils
import com.torroria.uires.utils.getCityRegionId

class TakeoutSearchBody(
        var bizType: String = "2",//业务类型
        var deliveryType: Int? = null,//配送模式
        var filterLabelIds: String? = null,//多个筛选的标签id,用逗号拼接
        var searchText: String? = null,//搜索关键词
        var shopTypeTag: Int? = 1,//商家类型 1商家 2门店 '两种都传0
        var sortType: String? = "1",//排序 1智能排序 2距离最近 3配送最快 4配送最慢
        var lat: String? = "0.0",
        var lon: String? = "0.0"
) {
    fun toMap(): HashMap<String, Any?> {
        val hashMap = HashMap<String, Any?>()
        hashMap["bizType"] = bizType
        deliveryType?.let { hashMap["deliveryType"] = it }
        filterLabelIds?.let { hashMap["filterLabelIds"] = it }
        // regionId uses the city region only when bizType is "1"; with the default "2" it is sent
        // as "0".
        if (bizType == "1") {
            hashMap["regionId"] = AppUtils.getInstance().getCityRegionId()
        } else {
            hashMap["regionId"] = "0"
        }
        // A null coordinate falls back to "0.0", so both keys always appear.
        hashMap["lat"] = lat ?: "0.0"
        hashMap["lon"] = lon ?: "0.0"
        searchText?.let { hashMap["searchText"] = it }
        shopTypeTag?.let { hashMap["shopTypeTag"] = it }
        sortType?.let { hashMap["sortType"] = it }
        return hashMap
    }
}
