/*
 * Fills a lease-house row for the multi-type list. The adapter picks this provider when an item's
 * itemType equals Business.LEASE_HOUSE.value, and it inflates layoutId for that row. convert then
 * binds the title, location, price, labels and cover on every bind.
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
import com.syvozo.component_infomation.databinding.InfoItemMyLeaseHouseBinding
import com.syvozo.component_infomation.entity.MultiListItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.fitBigPriceWithSmallUnit
import com.syvozo.component_infomation.route.RouteProvider

class LeaseHouseProvider : BaseItemProvider<MultiListItem>() {
    override val itemViewType: Int
        get() = Business.LEASE_HOUSE.value
    override val layoutId: Int
        get() = R.layout.info_item_my_lease_house

    override fun convert(helper: BaseViewHolder, item: MultiListItem) {
        val binding = InfoItemMyLeaseHouseBinding.bind(helper.itemView)
        // These three views are hidden on each bind, so a reused row shows them hidden whatever
        // state it held before.
        binding.clPublish.visibility = View.GONE
        binding.tvCollect.visibility = View.GONE
        binding.ivState.visibility = View.GONE
        // The cast throws ClassCastException if the container's params are not margin params.
        // Assigning them back after setMargins makes the view lay out again with the 16f top gap.
        val params = binding.clContainer.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
                0, DisplayUtils.dp2px(16f), 0, 0
        )
        binding.clContainer.layoutParams = params

        binding.tvHouseName.text = item.title
        // A null city or address prints as "null", so "A" and null give "A·null".
        binding.tvArea.text = "${item.cityName}·${item.address}"
        binding.tvPrice.text = item.price.fitBigPriceWithSmallUnit()
        // There are two labels: builtUpArea 85 gives "85m²", followed by propertyType as text.
        binding.roomLabels.setLabels(arrayListOf("${item.builtUpArea}m²", "${item.propertyType}"))
        PicLoader.with(context)
                .load(RouteProvider.main.getWholePicUrl(item.cover.orEmpty()))
                .urlCropStyle(UrlCropStyle.SMALL200x200)
                .into(binding.ivCover)
    }
}
