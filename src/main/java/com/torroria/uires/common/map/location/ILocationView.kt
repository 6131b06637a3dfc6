/*
 * Callbacks through which the screen receives POI search results together with the keyword that
 * produced them, recommended POIs, and the current location.
 */
package com.torroria.uires.common.map.location

import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.search.core.PoiInfo
import com.torroria.uires.mvp.core.IView

interface ILocationView : IView {
    /**
     * 搜索结果
     */
    fun showSearchPoi(data: List<PoiInfo>, keyword: String)

    /**
     * 推荐的地址列表
     */
    fun showRecommend(data: List<PoiInfo>)

    fun showLocation(bdLocation: MyLocationData)

}
