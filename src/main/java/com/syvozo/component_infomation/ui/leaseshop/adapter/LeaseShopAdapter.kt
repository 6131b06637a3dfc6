/*
 * Binds each lease-shop item into a list row: a small-cropped cover image, the name, the city, the
 * rent and a single built-up-area label. cl_container is registered as a child-click view, so taps
 * on the row container reach the adapter's child-click listener.
 */
package com.syvozo.component_infomation.ui.leaseshop.adapter

import android.view.View
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoItemLeaseShopBinding
import com.syvozo.component_infomation.entity.LeaseShopItem
import com.syvozo.component_infomation.fitYuanWithSmallUnit
import com.syvozo.component_infomation.route.RouteProvider
import com.syvozo.component_infomation.toUpArea

class LeaseShopAdapter :
    BindingQuickAdapter<LeaseShopItem, InfoItemLeaseShopBinding>() {

    init {
        addChildClickViewIds(R.id.cl_container)
    }

    override fun convert(holder: BindingHolder<InfoItemLeaseShopBinding>, item: LeaseShopItem) {
        holder.binding.apply {
            PicLoader.with(context)
                .load(RouteProvider.main.getWholePicUrl(item.cover.orEmpty()))
                .urlCropStyle(UrlCropStyle.SMALL200x200)
                .into(ivCover)
            tvShopName.text = item.houseName
            tvArea.text = item.cityName
            // A rent of zero or below hides the price title and unit, yet tvPrice is still filled
            // from fitYuanWithSmallUnit below.
            if (item.rent <= 0) {
                tvPriceTitle.visibility = View.GONE
                tvPriceUnit.visibility = View.GONE
            } else {
                tvPriceTitle.visibility = View.VISIBLE
                tvPriceUnit.visibility = View.VISIBLE
            }
            tvPrice.text = fitYuanWithSmallUnit(item.rent)
            // The list holds only the formatted built-up area, which is null when the item has no
            // builtUpArea.
            val labels = mutableListOf<String?>()
            labels.add(item.builtUpArea?.toUpArea())
            roomLabels.setLabels(labels)
        }
    }
}
