/*
 * A drop-down popup built on XPopup's PartShadowPopupView that lets the user pick a city and then
 * one of its districts. setData fills the cities and preselects the first city's districts, and
 * CityAdapter swaps the districts on each city tap. Reset and confirm each notify the listener and
 * dismiss. The chosen district is read back through getArea.
 */
package com.syvozo.component_infomation.popups

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.torroria.uires.widget.fontviews.FontTextView
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.entity.CityItem

class FilterAreaPopup(context: Context,
                      internal val style: Int,
                      private val listener: ActionListener
) : PartShadowPopupView(context) {
    companion object {
        const val STYLE_RESELL_HOUSE = 0 // 闲置->二手房
        const val STYLE_RESELL_MARKET = 1 // 闲置->二手市场
        const val STYLE_LEASE_HOUSE = 2 // 租赁->租房
        const val STYLE_LEASE_SHOP = 3 // 租赁->店铺
        const val STYLE_TURN_BUSINESS = 4 // 转让->生意
        const val STYLE_TURN_SHOP = 5 // 转让->店铺
    }

    private val cityAdapter by lazy {
        CityAdapter(this)
    }
    /**
     * Internal so CityAdapter can replace its data. Like cityAdapter it is lazy, so setData can
     * run before initPopupContent attaches either adapter.
     */
    internal val filterAdapter by lazy {
        FilterAdapter(this)
    }

    override fun getImplLayoutId() = R.layout.info_popup_city_area_filter

    override fun initPopupContent() {
        super.initPopupContent()
        val rvFilter = findViewById<RecyclerView>(R.id.rv_filter)
        val rvCity = findViewById<RecyclerView>(R.id.tv_city)
        val tvReset = findViewById<FontTextView>(R.id.tv_reset)
        val tvConfirm = findViewById<FontTextView>(R.id.tv_confirm)
        // Only STYLE_LEASE_SHOP gives the confirm button res_colorTextMain text; the other styles
        // use white.
        when (style) {
            STYLE_RESELL_HOUSE -> { // 闲置->二手房
                tvConfirm.setBackgroundResource(R.drawable.info_stateful_ripple_idle_house_round8)
                tvConfirm.setTextColor(resources.getColor(R.color.res_colorWhite))
            }
            STYLE_RESELL_MARKET -> { // 闲置->二手市场
                tvConfirm.setBackgroundResource(R.drawable.info_stateful_ripple_idle_market_round8)
                tvConfirm.setTextColor(resources.getColor(R.color.res_colorWhite))
            }
            STYLE_LEASE_HOUSE -> { // 租赁->房屋
                tvConfirm.setBackgroundResource(R.drawable.info_stateful_ripple_lease_house_round8)
                tvConfirm.setTextColor(resources.getColor(R.color.res_colorWhite))
            }
            STYLE_LEASE_SHOP -> { // 租赁->店铺
                tvConfirm.setBackgroundResource(R.drawable.info_stateful_ripple_lease_shop_round8)
                tvConfirm.setTextColor(resources.getColor(R.color.res_colorTextMain))
            }
            STYLE_TURN_BUSINESS -> { // 转让->生意
                tvConfirm.setBackgroundResource(R.drawable.info_stateful_ripple_turn_business_round8)
                tvConfirm.setTextColor(resources.getColor(R.color.res_colorWhite))
            }
            STYLE_TURN_SHOP -> { // 转让->店铺
                tvConfirm.setBackgroundResource(R.drawable.info_stateful_ripple_turn_shop_round8)
                tvConfirm.setTextColor(resources.getColor(R.color.res_colorWhite))
            }
        }
        rvFilter.adapter = filterAdapter
        // Districts are laid out four per row, cities one per row.
        rvFilter.layoutManager = GridLayoutManager(context, 4)
        rvCity.adapter = cityAdapter
        rvCity.layoutManager = LinearLayoutManager(context)
        // Clearing every flag makes getArea return null afterwards.
        tvReset.setOnClickListener {
            cityAdapter.data.forEach {
                it.isChecked = false
            }
            cityAdapter.notifyDataSetChanged()
            filterAdapter.data.forEach {
                it.isChecked = false
            }
            filterAdapter.notifyDataSetChanged()
            listener.onReset()
            this.dismiss()
        }
        tvConfirm.setOnClickListener {
            // Passes a new empty list. The selection stays in the adapters' flags for getArea.
            listener.onConfirm(arrayListOf())
            this.dismiss()
        }
    }

    /**
     * Checks the first city and loads its children without resetting their flags. Null or empty
     * data preselects nothing and leaves the district list unchanged.
     */
    fun setData(data: List<CityItem>?) {
        data?.firstOrNull()?.let {
            it.isChecked = true
            filterAdapter.setNewInstance(it.children.toMutableList())
        }
        cityAdapter.setNewInstance(data?.toMutableList())
    }

    // Callers read this as a property too.
    @get:JvmName("areaProp") val area: CityItem? get() = getArea()

    /**
     * Returns the first checked district in the current grid, or null when none is checked.
     */
    fun getArea(): CityItem? {
        return filterAdapter.data.firstOrNull { it.isChecked }
    }
}
