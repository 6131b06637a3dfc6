/*
 * Binds phone-book navigation categories to cells that show the icon at the 80x80 crop style and
 * the classifyName as title, with only the cell container reporting child clicks.
 */
package com.syvozo.component_infomation.ui.phonebook.adapter

import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoItemPhoneKingkongBinding
import com.syvozo.component_infomation.entity.PhoneBookNav

class PhoneBookKingKongAdapter : BindingQuickAdapter<PhoneBookNav, InfoItemPhoneKingkongBinding>() {

    init {
        addChildClickViewIds(
            R.id.cl_container
        )
    }

    override fun convert(
        holder: BindingHolder<InfoItemPhoneKingkongBinding>,
        item: PhoneBookNav
    ) {
        // The URL from getIcon() goes straight to the loader, without the getWholePicUrl expansion
        // the other adapters apply.
        PicLoader.with(context)
            .load(item.getIcon())
            .urlCropStyle(UrlCropStyle.SMALL80x80)
            .into(holder.binding.ivIcon)
        holder.binding.tvTitle.text = item.classifyName
    }
}
