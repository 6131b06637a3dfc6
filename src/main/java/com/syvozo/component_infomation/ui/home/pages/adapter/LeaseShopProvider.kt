/*
 * Fills a lease-shop row, chosen by the adapter when an item's itemType equals
 * Business.LEASE_SHOP.value. The binding matches the lease-house row: a 16f top margin, three
 * hidden views, name, location, price and cover. The differences are that it shows only the area
 * label and sets the margin before hiding the views.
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
import com.syvozo.component_infomation.databinding.InfoItemMyLeaseShopBinding
import com.syvozo.component_infomation.entity.MultiListItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.fitBigPriceWithSmallUnit
import com.syvozo.component_infomation.route.RouteProvider

class LeaseShopProvider : BaseItemProvider<MultiListItem>() {
    override val itemViewType: Int
        get() = Business.LEASE_SHOP.value
    override val layoutId: Int
        get() = R.layout.info_item_my_lease_shop

    override fun convert(helper: BaseViewHolder, item: MultiListItem) {
        val binding = InfoItemMyLeaseShopBinding.bind(helper.itemView)
        // Writing the params back is what applies the new margin. Changing the object alone would
        // not request a new layout.
        val params = binding.clContainer.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
            0, DisplayUtils.dp2px(16f), 0, 0
        )
        binding.clContainer.layoutParams = params

        // These views are hidden on every bind, so recycled rows stay consistent.
        binding.clPublish.visibility = View.GONE
        binding.tvCollect.visibility = View.GONE
        binding.ivState.visibility = View.GONE

        binding.tvShopName.text = item.title
        // A null part is printed literally, so null and "B" give "null·B".
        binding.tvArea.text = "${item.cityName}·${item.address}"
        binding.tvPrice.text = item.price.fitBigPriceWithSmallUnit()
        // This row has a single label: builtUpArea 40 gives "40m²".
        binding.roomLabels.setLabels(arrayListOf("${item.builtUpArea}m²"))
        // The cover is loaded with the SMALL200x200 crop style.
        PicLoader.with(context)
            .load(RouteProvider.main.getWholePicUrl(item.cover.orEmpty()))
            .urlCropStyle(UrlCropStyle.SMALL200x200)
            .into(binding.ivCover)
    }
}
