/*
 * Binds the district grid of the area filter popup, which holds the children of the city picked in
 * CityAdapter, as a single-select list. A tap checks only the entries sharing the tapped item's id
 * and rebinds every row. The popup's getArea later reads the first checked entry, so this flag is
 * the selection result. Background and text color follow the popup's style constant.
 */
package com.syvozo.component_infomation.popups

import com.torroria.uires.widget.fontviews.TextFontStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoItemFilterBinding
import com.syvozo.component_infomation.entity.CityItem

class FilterAdapter(private val popup: FilterAreaPopup) : BindingQuickAdapter<CityItem, InfoItemFilterBinding>() {

    /**
     * Called for each visible cell, recycled holders included, which is why the checked state and
     * font weight are written on every bind.
     */
    override fun convert(holder: BindingHolder<InfoItemFilterBinding>, item: CityItem) {
        holder.binding.tvTitle.text = item.cityName
        holder.binding.tvTitle.setOnClickListener {
            // Only this list's flags change. The city column and the popup's listener are not
            // told, so a district tap alone neither reports nor closes anything.
            data.forEach {
                it.isChecked = item.id == it.id
            }
            notifyDataSetChanged()
        }
        // Stored on the view so the ColorStateList and checker background chosen below can draw
        // the row as checked or unchecked.
        holder.binding.tvTitle.isChecked = item.isChecked
        if (item.isChecked) {
            holder.binding.tvTitle.setFontStyle(TextFontStyle.HEAVY)
        } else {
            holder.binding.tvTitle.setFontStyle(TextFontStyle.NORMAL)
        }
        // Each of the six styles sets both background and text color. Any other value sets
        // neither, so rows keep what the layout or an earlier bind gave them.
        when (popup.style) {
            FilterAreaPopup.STYLE_RESELL_HOUSE -> { // 闲置->二手房
                holder.binding.tvTitle.setBackgroundResource(R.drawable.info_bg_checker_idle_house_round4)
                holder.binding.tvTitle.setTextColor(
                    popup.resources.getColorStateList(R.color.info_color_check_item_idle_house)
                )
            }
            FilterAreaPopup.STYLE_RESELL_MARKET -> { // 闲置->二手市场
                holder.binding.tvTitle.setBackgroundResource(R.drawable.info_bg_checker_idle_market_round4)
                holder.binding.tvTitle.setTextColor(
                    popup.resources.getColorStateList(R.color.info_color_check_item_idle_market)
                )
            }
            FilterAreaPopup.STYLE_LEASE_HOUSE -> { // 租赁->房屋
                holder.binding.tvTitle.setBackgroundResource(R.drawable.info_bg_checker_lease_house_round4)
                holder.binding.tvTitle.setTextColor(
                    popup.resources.getColorStateList(R.color.info_color_check_item_lease_house)
                )
            }
            FilterAreaPopup.STYLE_LEASE_SHOP -> { // 租赁->店铺
                holder.binding.tvTitle.setBackgroundResource(R.drawable.info_bg_checker_lease_shop_round4)
                holder.binding.tvTitle.setTextColor(
                    popup.resources.getColorStateList(R.color.info_color_check_item_lease_shop)
                )
            }
            FilterAreaPopup.STYLE_TURN_BUSINESS -> { // 转让->生意
                holder.binding.tvTitle.setBackgroundResource(R.drawable.info_bg_checker_turn_business_round4)
                holder.binding.tvTitle.setTextColor(
                    popup.resources.getColorStateList(R.color.info_color_check_item_turn_business)
                )
            }
            FilterAreaPopup.STYLE_TURN_SHOP -> { // 转让->店铺
                holder.binding.tvTitle.setBackgroundResource(R.drawable.info_bg_checker_turn_shop_round4)
                holder.binding.tvTitle.setTextColor(
                    popup.resources.getColorStateList(R.color.info_color_check_item_turn_shop)
                )
            }
        }

    }
}
