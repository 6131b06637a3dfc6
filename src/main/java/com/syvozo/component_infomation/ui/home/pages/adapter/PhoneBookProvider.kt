/*
 * Fills a phone-book row for items whose itemType equals Business.PHONE.value. convert applies a
 * 16f top margin, shows the title as the name along with the address and phone, and loads the
 * cover. Unlike the lease rows, it hides no views.
 */
package com.syvozo.component_infomation.ui.home.pages.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoItemMyPhoneBookBinding
import com.syvozo.component_infomation.entity.MultiListItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.route.RouteProvider

class PhoneBookProvider : BaseItemProvider<MultiListItem>() {
    override val itemViewType: Int
        get() = Business.PHONE.value
    override val layoutId: Int
        get() = R.layout.info_item_my_phone_book

    override fun convert(helper: BaseViewHolder, item: MultiListItem) {
        val binding = InfoItemMyPhoneBookBinding.bind(helper.itemView)
        // The container's params must be margin params or the cast throws. Setting them back is
        // what applies the gap.
        val params = binding.clContainer.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
                0,
                DisplayUtils.dp2px(16f),
                0,
                0
        )
        binding.clContainer.layoutParams = params
        // Null fields are set directly, so the view shows empty text for them.
        binding.tvName.text = item.title
        binding.tvAddress.text = item.address
        binding.tvPhone.text = item.phone

        // A null cover is turned into an empty string before the URL is built, then loaded with
        // the SMALL200x200 crop style.
        PicLoader.with(context)
                .load(RouteProvider.main.getWholePicUrl(item.cover.orEmpty()))
                .urlCropStyle(UrlCropStyle.SMALL200x200)
                .into(binding.ivCover)
    }
}
