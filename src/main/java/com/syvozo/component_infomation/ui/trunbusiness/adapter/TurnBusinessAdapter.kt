/*
 * Binds each transfer listing to a list row: a 320x320 cropped cover image, the name, the
 * formatted transfer price with its unit label, the city and built-up area line, and a recommended
 * tag. Clicks on the row container are registered as child clicks, so they reach the adapter's
 * child-click listener rather than the plain item-click listener.
 */
package com.syvozo.component_infomation.ui.trunbusiness.adapter

import android.view.View
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoItemTurnBusinessBinding
import com.syvozo.component_infomation.entity.TurnBusinessItem
import com.syvozo.component_infomation.fitBigPriceWithSmallUnit
import com.syvozo.component_infomation.route.RouteProvider
import com.syvozo.component_infomation.toUpArea

class TurnBusinessAdapter : BindingQuickAdapter<TurnBusinessItem, InfoItemTurnBusinessBinding>() {
    init {
        // Registers the row container for child clicks, so whoever sets the adapter's child-click
        // listener receives taps on the whole row.
        addChildClickViewIds(R.id.cl_container)
    }

    override fun convert(
        holder: BindingHolder<InfoItemTurnBusinessBinding>,
        item: TurnBusinessItem
    ) {
        with(holder.binding) {
            PicLoader.with(context).load(RouteProvider.main.getWholePicUrl(item.cover.orEmpty()))
                .urlCropStyle(UrlCropStyle.SMALL320x320).into(ivCover)
            // The unit label is hidden when the transfer price is zero or negative. For example, a
            // transfer of 0 shows only the formatted price with no unit beside it.
            if (item.transfer <= 0) {
                tvPriceUnit.visibility = View.GONE
            } else {
                tvPriceUnit.visibility = View.VISIBLE
            }
            tvShopName.text = item.houseName
            tvPrice.text = fitBigPriceWithSmallUnit(item.transfer)
            // Joins the city name and the area with a full-width bar. If builtUpArea is null, the
            // interpolation prints the literal text "null".
            tvAreaSpace.text = "${item.cityName}｜${item.builtUpArea?.toUpArea()}"
            if (item.isRecommend) {
                ivTag.visibility = View.VISIBLE
            } else {
                ivTag.visibility = View.GONE
            }
        }
    }
}
