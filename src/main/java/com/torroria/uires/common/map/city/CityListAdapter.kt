/*
 * Shows a sectioned city list in which header rows show a section title and item rows show a
 * district name, or the city name when there is no district. An index control can jump to a
 * section, but only after bindLayoutManager has supplied the list's LinearLayoutManager.
 */
package com.torroria.uires.common.map.city

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.uires.R
import com.torroria.uires.entity.CitySection

class CityListAdapter : BaseSectionQuickAdapter<CitySection, BaseViewHolder>(R.layout.res_item_city_header, R.layout.res_item_city) {

    /**
     * Stays null until bindLayoutManager runs, and until then scrollToSection does nothing.
     */
    private var layoutManager: LinearLayoutManager? = null

    init {
        addChildClickViewIds(R.id.tv_city)
    }

    fun scrollToSection(index: String) {
        if (TextUtils.isEmpty(index)) return
        val size = data.size
        for (i in 0 until size) {
            // sections are matched by the first letter of the index
            val oneLetter = index.substring(0, 1)
            if (TextUtils.equals(oneLetter, data[i].header)) {
                layoutManager?.scrollToPositionWithOffset(i, 0)
            }
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: CitySection) {
        helper.setText(R.id.tv_title, item.header)
    }

    override fun convert(holder: BaseViewHolder, item: CitySection) {
        val value = item.value
        // True when value is null, districtName is null or districtName is empty, so an empty
        // district falls back to cityName.
        if (value?.districtName?.isEmpty() != false) {
            holder.setText(R.id.tv_city, value?.cityName)
        } else {
            holder.setText(R.id.tv_city, value?.districtName)
        }
    }

    fun bindLayoutManager(layoutManager: LinearLayoutManager) {
        this.layoutManager = layoutManager
    }
}
