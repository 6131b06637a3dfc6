/*
 * Fills a resell-house row for items of type RESELL_HOUSE with the idle-house layout. convert sets
 * a 16dp top margin, hides publish, collect and state views, then writes title, location, price,
 * two labels and the cover.
 */
package com.syvozo.component_infomation.ui.home.pages.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoItemMyIdleHouseBinding
import com.syvozo.component_infomation.entity.MultiListItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.fitBigPriceWithSmallUnit
import com.syvozo.component_infomation.route.RouteProvider

class IdleHouseProvider : BaseItemProvider<MultiListItem>() {

    override val itemViewType: Int get() {
        return Business.RESELL_HOUSE.value
    }

    override val layoutId: Int get() {
        return R.layout.info_item_my_idle_house
    }

    override fun convert(helper: BaseViewHolder, item: MultiListItem) {
        val binding = InfoItemMyIdleHouseBinding.bind(helper.itemView)

        val params = binding.clContainer.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, DisplayUtils.dp2px(16F), 0, 0)
        binding.clContainer.layoutParams = params

        // Hidden on every bind, so recycled rows never show these controls in this list.
        binding.clPublish.visibility = View.GONE
        binding.tvCollect.visibility = View.GONE
        binding.ivState.visibility = View.GONE
        binding.tvTitle.text = item.title
        // City and address join with a middle dot; a null part appears as the text null through
        // the template.
        binding.tvArea.text = "${item.cityName}·${item.address}"
        binding.tvPrice.text = item.price.fitBigPriceWithSmallUnit()
        // Always two labels: the area with m² appended, so 89 gives 89m², then the property type
        // as text.
        binding.labels.setLabels(arrayListOf("${item.builtUpArea}m²", "${item.propertyType}"))
        PicLoader.with(context)
            .load(RouteProvider.main.getWholePicUrl("${item.cover}"))
            .urlCropStyle(UrlCropStyle.SMALL200x200)
            .into(binding.ivCover)
    }

}
