/*
 * Binds one idle-car listing per row: cover image, title, city, mileage and a formatted price. The
 * row container is registered for child clicks.
 */
package com.syvozo.component_infomation.ui.idlecar.adapter

import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoItemIdleCarBinding
import com.syvozo.component_infomation.entity.IdleCarItem
import com.syvozo.component_infomation.fitBigPriceWithSmallUnit

class IdleCarAdapter : BindingQuickAdapter<IdleCarItem, InfoItemIdleCarBinding>() {


    init {
        addChildClickViewIds(R.id.cl_container)
    }

    override fun convert(holder: BindingHolder<InfoItemIdleCarBinding>, item: IdleCarItem) {
        val binding = holder.binding
        PicLoader.with(context)
            .load(item.getCover())
            .urlCropStyle(UrlCropStyle.SMALL200x200)
            .into(binding.ivCover)
        // The cover URL comes from item.getCover() and is cropped with the 200x200 style.
        binding.tvCarName.text = item.title
        binding.tvArea.text = item.cityName
        // Mileage is concatenated as-is with a fixed unit suffix, and no numeric formatting
        // happens here.
        binding.tvRunDistance.text = item.mileage + "公里"
        // Price text is fully delegated to the fitBigPriceWithSmallUnit extension.
        binding.tvPrice.text = item.price.fitBigPriceWithSmallUnit()
    }
}
