/*
 * Fills a resell-market row for items of type RESELL_MARKET using the idle-market layout. Like the
 * other resell providers it sets a 16dp top margin, hides publish, collect and state views, and
 * writes title, location, price and cover; unlike most of them it sets no labels.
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
import com.syvozo.component_infomation.databinding.InfoItemMyIdleMarketBinding
import com.syvozo.component_infomation.entity.MultiListItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.fitBigPriceWithSmallUnit
import com.syvozo.component_infomation.route.RouteProvider

class IdleMarketProvider : BaseItemProvider<MultiListItem>() {

    override val itemViewType: Int get() {
        return Business.RESELL_MARKET.value
    }

    override val layoutId: Int get() {
        return R.layout.info_item_my_idle_market
    }

    override fun convert(helper: BaseViewHolder, item: MultiListItem) {
        val binding = InfoItemMyIdleMarketBinding.bind(helper.itemView)

        // The cast throws if the container's parent does not use margin layout params; setMargins
        // then zeroes every side but the top.
        val params = binding.clContainer.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, DisplayUtils.dp2px(16F), 0, 0)
        binding.clContainer.layoutParams = params

        binding.clPublish.visibility = View.GONE
        binding.tvCollect.visibility = View.GONE
        binding.ivState.visibility = View.GONE
        binding.tvTitle.text = item.title
        // Location line is the city, a middle dot, then oldOrNews, each put through a string
        // template, so a null part shows as null.
        binding.tvArea.text = "${item.cityName}·${item.oldOrNews}"
        binding.tvPrice.text = item.price.fitBigPriceWithSmallUnit()
        // 200x200 cover with no placeholder or error drawable.
        PicLoader.with(context)
            .load(RouteProvider.main.getWholePicUrl("${item.cover}"))
            .urlCropStyle(UrlCropStyle.SMALL200x200)
            .into(binding.ivCover)
    }

}
