/*
 * Draws POI search results. Each row shows the name and address with the search keyword
 * highlighted in the primary button colour, plus the distance from the last known address when
 * there is one. The keyword is kept in a field set by setKeyword and read at bind time.
 */
package com.syvozo.takeout.ui.address.select.adapter

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.utils.DistanceUtil
import com.torroria.appcore.utils.ext.show2Num
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.utils.matchKeyword
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemPoiSearchResultBinding

import java.math.BigDecimal

class SearchResultAdapter : BindingQuickAdapter<PoiInfo, TakeoutItemPoiSearchResultBinding>() {

    private var keyword: String = ""

    init {
        addChildClickViewIds(R.id.cl_container)
    }

    /**
     * This only stores the keyword; rows already bound keep their old highlight until they are
     * bound again.
     */
    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    override fun convert(
        holder: BindingQuickAdapter.BindingHolder<TakeoutItemPoiSearchResultBinding>,
        item: PoiInfo
    ) {
        holder.binding.tvLocationName.text =
            item.name.matchKeyword(keyword, context.resources.getColor(R.color.btn_primary_normal))
        holder.binding.tvAddress.text = item.address.matchKeyword(
            keyword,
            context.resources.getColor(R.color.btn_primary_normal)
        )
        (MapHelper.getLastAddress())?.let {
            val distance = DistanceUtil.getDistance(
                LatLng(it.lat ?: 0.0, it.lon ?: 0.0),
                LatLng(item.location.latitude, item.location.longitude)
            )
            // DistanceUtil returns metres. Below 1000 the value is shown in metres, otherwise it
            // is divided into kilometres, for example 2500 becomes 2.5, before show2Num formats
            // it.
            holder.binding.tvDistance.text = if (distance < 1000) {
                "${BigDecimal(distance.toString()).show2Num()} 米"
            } else {
                "${BigDecimal((distance / 1000).toString()).show2Num()} 千米"
            }
        }
    }
}
