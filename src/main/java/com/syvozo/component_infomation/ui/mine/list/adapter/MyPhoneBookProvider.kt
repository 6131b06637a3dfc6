/*
 * Renders one row of a multi-type list for items whose view type is Business.PHONE.value, using
 * info_item_my_phone_book. The list adapter calls convert for each row, which binds the title,
 * address and phone text and loads the cover image into ivCover.
 */
package com.syvozo.component_infomation.ui.mine.list.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoItemMyPhoneBookBinding
import com.syvozo.component_infomation.entity.MultiListItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.route.RouteProvider

class MyPhoneBookProvider : BaseItemProvider<MultiListItem>() {
    override val itemViewType get() = Business.PHONE.value

    override val layoutId get() = R.layout.info_item_my_phone_book

    override fun convert(helper: BaseViewHolder, item: MultiListItem) {
        val binding = InfoItemMyPhoneBookBinding.bind(helper.itemView)
        binding.tvName.text = item.title
        binding.tvAddress.text = item.address
        binding.tvPhone.text = item.phone
        // A null cover is passed as an empty string, turned into a full URL by
        // RouteProvider.main.getWholePicUrl, and requested with the SMALL200x200 crop style.
        PicLoader.with(context).load(RouteProvider.main.getWholePicUrl(item.cover.orEmpty()))
            .urlCropStyle(UrlCropStyle.SMALL200x200)
            .into(binding.ivCover)
    }
}
