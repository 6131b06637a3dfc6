/*
 * Binds each TurnShopItem to a list row. It loads the cover through PicLoader at a 320x320 crop,
 * using a full URL built by RouteProvider.main, and fills in the name, price, city and area. It
 * also toggles the price unit and the recommendation tag, and registers the row container for
 * child clicks.
 */
package com.syvozo.component_infomation.ui.turnshop.adapter

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoItemTurnShopBinding
import com.syvozo.component_infomation.entity.TurnShopItem
import com.syvozo.component_infomation.fitBigPriceWithSmallUnit
import com.syvozo.component_infomation.route.RouteProvider
import com.syvozo.component_infomation.toUpArea

class TurnShopAdapter : BindingQuickAdapter<TurnShopItem, InfoItemTurnShopBinding>() {

    init {
        // Registering in init makes taps on cl_container reach the adapter's child-click listener
        // for every row.
        addChildClickViewIds(R.id.cl_container)
    }

    override fun convert(holder: BindingHolder<InfoItemTurnShopBinding>, item: TurnShopItem) {
        val binding = holder.binding
        // A null cover is passed on as an empty string rather than skipped.
        PicLoader.with(context).load(RouteProvider.main.getWholePicUrl(item.cover.orEmpty()))
            .urlCropStyle(UrlCropStyle.SMALL320x320).into(binding.ivCover)
        binding.tvShopName.text = item.houseName
        // Zero or negative rent hides the unit, but the price text below is still set from the
        // same value.
        if (item.rent <= 0.0) {
            binding.tvPriceUnit.isGone = true
        } else {
            binding.tvPriceUnit.isVisible = true
        }
        binding.tvPrice.text = item.rent.fitBigPriceWithSmallUnit()
        // City and built-up area share one line, separated by a full-width bar.
        binding.tvAreaSpace.text = "${item.cityName}｜${item.builtUpArea?.toUpArea()}"

        // The tag is visible only for recommended items and is gone otherwise.
        if (item.isRecommend) {
            binding.ivTag.isVisible = true
        } else {
            binding.ivTag.isGone = true
        }

    }

}
