/*
 * Fills category navigation tiles with an icon and the category name. A category without an icon
 * URL gets a bundled drawable instead. The tile container is registered for child clicks.
 */
package com.syvozo.component_infomation.ui.idlemarket.adapter

import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoItemIndexKingkongBinding
import com.syvozo.component_infomation.entity.ClassifiedItem

class MarketClassifiedNavAdapter : BindingQuickAdapter<ClassifiedItem, InfoItemIndexKingkongBinding>() {
    init {
        addChildClickViewIds(R.id.cl_container)
    }

    override fun convert(holder: BindingHolder<InfoItemIndexKingkongBinding>, item: ClassifiedItem) {
        // A null iconUrl loads the bundled info_icon_idle_other drawable, and any other value is
        // turned into a string and loaded as a URL. Both cases use the same 80x80 crop style.
        when (item.iconUrl) {
            null -> PicLoader.with(context)
                .load(com.syvozo.component_infomation.R.drawable.info_icon_idle_other)
                .urlCropStyle(UrlCropStyle.SMALL80x80)
                .into(holder.binding.ivIcon)
            else -> PicLoader.with(context)
                .load(item.iconUrl.toString())
                .urlCropStyle(UrlCropStyle.SMALL80x80)
                .into(holder.binding.ivIcon)
        }
        holder.binding.tvTitle.text = item.classifyName
    }
}
