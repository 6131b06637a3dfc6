/*
 * Renders price-range filter cells, each sized to a quarter of the screen width minus 12dp. Each
 * cell's background switches between the checked and unchecked drawables based on the item's
 * checked flag. getChecked reads the selection back from those same flags.
 */
package com.syvozo.component_infomation.ui.idlecar.adapter

import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoItemCarPriceFilterBinding
import com.syvozo.component_infomation.entity.IdleCarPriceRange

class PriceFilterAdapter : BindingQuickAdapter<IdleCarPriceRange, InfoItemCarPriceFilterBinding>() {

    init {
        addChildClickViewIds(R.id.ll_item)
    }

    override fun convert(
        holder: BindingHolder<InfoItemCarPriceFilterBinding>,
        item: IdleCarPriceRange
    ) {
        val cl_containerLayoutParams = holder.binding.clContainer.layoutParams
        // Integer division truncates the width. For example, on a 1080px screen where 12dp is
        // 36px, each cell gets (1080 - 36) / 4 = 261px.
        cl_containerLayoutParams.width =
            (DisplayUtils.screenWidthPx - DisplayUtils.dp2px(12f)) / 4
        holder.binding.clContainer.layoutParams = cl_containerLayoutParams
        holder.binding.tvTitle.text = item.title
        holder.binding.tvSubTitle.text = item.describeV
        if (item.checked) {
            holder.binding.llItem.setBackgroundResource(R.drawable.info_bg_car_price_filter_checked)
        } else {
            holder.binding.llItem.setBackgroundResource(R.drawable.info_bg_car_price_filter_uncheck)
        }
    }

    // Callers read this as a property too.
    @get:JvmName("checkedProp") val checked: IdleCarPriceRange? get() = getChecked()

    fun getChecked(): IdleCarPriceRange? {
        // Returns the first checked range in list order, or null when none is checked. The adapter
        // never clears other flags itself, so if several are checked, the earliest one wins.
        return data.firstOrNull { it.checked }
    }
}
