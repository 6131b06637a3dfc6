/*
 * Holds the filters for a takeout shop search and turns them into a request parameter map. Null
 * filters are left out of the map. bizType, regionId, lat and lon are always sent.
 */
package com.syvozo.app_main.entity

import com.torroria.appcore.utils.system.AppUtils
import com.torroria.uires.utils.getCityRegionId

class TakeoutSearchBody(
    var bizType: String = "1",
    var deliveryType: Int? = null,//配送类型 0：由商家配送 1：由平台配送
    var filterLabelIds: String? = null,//商品标签列表
    var searchText: String? = null,//搜索店名文本
    var shopTypeTag: Int? = 1,//店铺类型标签
    var sortType: String? = "1",//排序类型， 1：智能，2：推荐，3：销量，4：评价
    var lat: String? = "0.0",
    var lon: String? = "0.0"
) {
    /**
     * Builds a new map on each call, and regionId comes from the app's current city at call time
     * rather than from this object. For example, with deliveryType null and sortType "3", the map
     * has no deliveryType key and sortType is "3".
     */
    fun toMap(): HashMap<String, Any> {
        val map = hashMapOf<String, Any>()
        map["bizType"] = bizType
        deliveryType?.let {
            map["deliveryType"] = it
        }
        filterLabelIds?.let {
            map["filterLabelIds"] = it
        }
        map["regionId"] = AppUtils.getInstance().getCityRegionId()
        // lat and lon are nullable vars, so the fallback keeps both keys present as "0.0" even
        // after they are set to null.
        map["lat"] = lat ?: "0.0"
        map["lon"] = lon ?: "0.0"
        searchText?.let {
            map["searchText"] = it
        }
        shopTypeTag?.let {
            map["shopTypeTag"] = it
        }
        sortType?.let {
            map["sortType"] = it
        }
        return map
    }

}
