/*
 * Fills a resell-car row for items of type RESELL_CAR using the idle-car layout. Each bind sets a
 * 16dp top margin, hides the publish, collect and state views, and writes name, city, price,
 * mileage and cover.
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
import com.syvozo.component_infomation.databinding.InfoItemMyIdleCarBinding
import com.syvozo.component_infomation.entity.MultiListItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.fitBigPriceWithSmallUnit
import com.syvozo.component_infomation.route.RouteProvider

class IdleCarProvider : BaseItemProvider<MultiListItem>() {

    override val itemViewType: Int get() {
        return Business.RESELL_CAR.value
    }

    override val layoutId: Int get() {
        return R.layout.info_item_my_idle_car
    }

    override fun convert(helper: BaseViewHolder, item: MultiListItem) {
        val binding = InfoItemMyIdleCarBinding.bind(helper.itemView)

        // Overwrites all four margins, so any side or bottom margin from the layout is replaced by
        // 0 on the first bind.
        val params = binding.clContainer.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, DisplayUtils.dp2px(16F), 0, 0)
        binding.clContainer.layoutParams = params

        binding.clPublish.visibility = View.GONE
        binding.tvCollect.visibility = View.GONE
        binding.ivState.visibility = View.GONE
        binding.tvCarName.text = item.title
        binding.tvArea.text = item.cityName
        // fitBigPriceWithSmallUnit formats the price; mileage below is shown as its string plus
        // 公里, so 12000 reads 12000公里.
        binding.tvPrice.text = item.price.fitBigPriceWithSmallUnit()
        binding.tvRunDistance.text=item.mileage.toString()+"公里"
        // Cover image, cropped to 200x200 with no placeholder or error drawable set.
        PicLoader.with(context)
            .load(RouteProvider.main.getWholePicUrl("${item.cover}"))
            .urlCropStyle(UrlCropStyle.SMALL200x200)
            .into(binding.ivCover)
    }

}
