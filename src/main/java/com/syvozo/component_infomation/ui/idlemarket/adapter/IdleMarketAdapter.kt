/*
 * Binds each idle-item entry into a list row: a 320x320 cover, the title, a city-and-condition
 * line, and a price whose unit label appears only for positive prices.
 */
package com.syvozo.component_infomation.ui.idlemarket.adapter

import android.view.View
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoItemIdleMarketBinding
import com.syvozo.component_infomation.entity.IdleThingsItem
import com.syvozo.component_infomation.fitBigPriceWithSmallUnit

class IdleMarketAdapter : BindingQuickAdapter<IdleThingsItem, InfoItemIdleMarketBinding>() {
    init {
        // Registers the row container as a child click view, so taps on it go through the
        // adapter's child-click handling.
        addChildClickViewIds(R.id.cl_container)
    }

    override fun convert(holder: BindingHolder<InfoItemIdleMarketBinding>, item: IdleThingsItem) {
        holder.binding.apply {
            PicLoader.with(context).load(item.getCover()).urlCropStyle(UrlCropStyle.SMALL320x320).into(ivCover)
            tvTitle.text = item.title
            // Joins city and oldOrNewName with a middle dot; for example, city "A" and condition
            // "B" show as "A·B".
            tvInfo.text = "${item.cityName}\u00b7${item.oldOrNewName}"
            // A price of 0.0 or less hides the unit label, while 12.5 shows it; the price text
            // below is set in both cases.
            if (item.price <= 0.0) {
                tvPriceUnit.visibility = View.GONE
            } else {
                tvPriceUnit.visibility = View.VISIBLE
            }
            tvPrice.text = item.price.fitBigPriceWithSmallUnit()
        }
    }
}
