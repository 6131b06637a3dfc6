/*
 * Fills a resell-store row for items of type RESELL_STORE with the turn-shop layout. convert sets
 * a 16dp top margin, hides publish, collect and state views, then writes title, city, price, an
 * area label and the cover.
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
import com.syvozo.component_infomation.databinding.InfoItemMyTurnShopBinding
import com.syvozo.component_infomation.entity.MultiListItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.fitBigPriceWithSmallUnit
import com.syvozo.component_infomation.route.RouteProvider

class IdleShopProvider : BaseItemProvider<MultiListItem>() {

    override val itemViewType: Int get() {
        return Business.RESELL_STORE.value
    }

    override val layoutId: Int get() {
        return R.layout.info_item_my_turn_shop
    }

    override fun convert(helper: BaseViewHolder, item: MultiListItem) {
        val binding = InfoItemMyTurnShopBinding.bind(helper.itemView)

        // setMargins sets all four sides, so only the top keeps a gap (16dp converted to pixels)
        // and the rest become 0.
        val params = binding.clContainer.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, DisplayUtils.dp2px(16F), 0, 0)
        binding.clContainer.layoutParams = params

        // These views are set GONE on every bind, not just once, so a reused row cannot show them.
        binding.clPublish.visibility = View.GONE
        binding.tvCollect.visibility = View.GONE
        binding.ivState.visibility = View.GONE
        binding.tvTitle.text = item.title
        binding.tvArea.text = item.cityName
        binding.tvPrice.text = item.price.fitBigPriceWithSmallUnit()
        // One label only; String?.plus writes a null area as null, so the label then reads nullm²,
        // while 120 reads 120m².
        binding.labels.setLabels(arrayListOf(item.builtUpArea?.toString() + "m²"))
        // A null cover gives an empty URL.
        PicLoader.with(context)
            .load(RouteProvider.main.getWholePicUrl(item.cover.orEmpty()))
            .urlCropStyle(UrlCropStyle.SMALL200x200)
            .into(binding.ivCover)
    }

}
