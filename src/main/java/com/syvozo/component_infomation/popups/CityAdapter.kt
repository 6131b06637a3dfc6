/*
 * Binds the city column of the area filter popup as a single-select list. Tapping a row checks
 * only the entries sharing its id, redraws the list and hands that city's children to the popup's
 * filterAdapter, so the district grid follows the city tapped last. Font weight and text color
 * come from the row's checked flag and the popup's style.
 */
package com.syvozo.component_infomation.popups

import com.torroria.uires.widget.fontviews.TextFontStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoItemFilterCityBinding
import com.syvozo.component_infomation.entity.CityItem

class CityAdapter(private val popup: FilterAreaPopup) : BindingQuickAdapter<CityItem, InfoItemFilterCityBinding>() {

    /**
     * Runs for every bound row, recycled ones included, so font weight is written in both
     * branches. A style outside the six constants leaves the text color as the layout or an
     * earlier bind left it.
     */
    override fun convert(
        holder: BindingHolder<InfoItemFilterCityBinding>, item: CityItem
    ) {
        holder.binding.tvCity.text = item.cityName
        holder.binding.tvCity.isChecked = item.isChecked
        holder.binding.tvCity.setOnClickListener {
            // Matches by id, not position. With ids 1, 3, 5, tapping the row with id 3 leaves only
            // that entry checked; entries sharing an id would all be checked.
            data.forEach { filter ->
                filter.isChecked = item.id == filter.id
            }
            notifyDataSetChanged()
            // toMutableList copies the list but not the CityItem objects, so district flags set
            // earlier under this city are still checked when it is tapped again.
            popup.filterAdapter.setNewInstance(item.children.toMutableList())
        }
        if (item.isChecked) {
            holder.binding.tvCity.setFontStyle(TextFontStyle.HEAVY)
        } else {
            holder.binding.tvCity.setFontStyle(TextFontStyle.NORMAL)
        }
        when (popup.style) {
            FilterAreaPopup.STYLE_RESELL_HOUSE -> { // 闲置->二手房
                holder.binding.tvCity.setTextColor(
                    popup.resources.getColorStateList(R.color.info_color_check_item_idle_house)
                )
            }
            FilterAreaPopup.STYLE_RESELL_MARKET -> { // 闲置->二手市场
                holder.binding.tvCity.setTextColor(
                    popup.resources.getColorStateList(R.color.info_color_check_item_idle_market)
                )
            }
            FilterAreaPopup.STYLE_LEASE_HOUSE -> { // 租赁->房屋
                holder.binding.tvCity.setTextColor(
                    popup.resources.getColorStateList(R.color.info_color_check_item_lease_house)
                )
            }
            FilterAreaPopup.STYLE_LEASE_SHOP -> { // 租赁->店铺
                holder.binding.tvCity.setTextColor(
                    popup.resources.getColorStateList(R.color.info_color_check_item_lease_shop)
                )
            }
            FilterAreaPopup.STYLE_TURN_BUSINESS -> { // 转让->生意
                holder.binding.tvCity.setTextColor(
                    popup.resources.getColorStateList(R.color.info_color_check_item_turn_business)
                )
            }
            FilterAreaPopup.STYLE_TURN_SHOP -> { // 转让->店铺
                holder.binding.tvCity.setTextColor(
                    popup.resources.getColorStateList(R.color.info_color_check_item_turn_shop)
                )
            }
        }
    }
}
