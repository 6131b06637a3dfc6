/*
 * Fills a resell-business row: items of type RESELL_BUSINESS get the turn-business layout, and
 * convert copies title, city, price, area label and cover into it. Publish, collect and state
 * views are hidden on every bind, so no recycled row shows them.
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
import com.syvozo.component_infomation.databinding.InfoItemMyTurnBusinessBinding
import com.syvozo.component_infomation.entity.MultiListItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.fitBigPriceWithSmallUnit
import com.syvozo.component_infomation.route.RouteProvider
import com.syvozo.component_infomation.toUpArea

class IdleBusinessProvider : BaseItemProvider<MultiListItem>() {

    override val itemViewType: Int get() {
        return Business.RESELL_BUSINESS.value
    }

    override val layoutId: Int get() {
        return R.layout.info_item_my_turn_business
    }

    override fun convert(helper: BaseViewHolder, item: MultiListItem) {
        val binding = InfoItemMyTurnBusinessBinding.bind(helper.itemView)

        // The cast requires the container's parent to use margin layout params; setMargins keeps a
        // 16dp top gap and zeroes the other three sides, and assigning the params back applies the
        // change.
        val params = binding.clContainer.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, DisplayUtils.dp2px(16F), 0, 0)
        binding.clContainer.layoutParams = params

        binding.clPublish.visibility = View.GONE
        binding.tvCollect.visibility = View.GONE
        binding.ivState.visibility = View.GONE
        binding.tvTitle.text = item.title
        binding.tvArea.text = item.cityName
        binding.tvPrice.text = item.price.fitBigPriceWithSmallUnit()
        // The list always holds exactly one entry, which is null when builtUpArea is null.
        binding.labels.setLabels(arrayListOf(item.builtUpArea?.toUpArea()))
        // Cover is cropped to 200x200; the string template turns a null cover into the text null
        // before getWholePicUrl.
        PicLoader.with(context)
            .load(RouteProvider.main.getWholePicUrl("${item.cover}"))
            .urlCropStyle(UrlCropStyle.SMALL200x200)
            .into(binding.ivCover)
    }

}
