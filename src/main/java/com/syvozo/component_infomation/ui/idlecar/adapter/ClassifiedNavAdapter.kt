/*
 * Binds each classification entry into a cell with an icon and a title. The icon is loaded at the
 * small 80x80 crop style, and the cell container is registered for child clicks so the host can
 * react to taps on a single entry.
 */
package com.syvozo.component_infomation.ui.idlecar.adapter

import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoItemCarKingkongBinding
import com.syvozo.component_infomation.entity.ClassifiedItem

class ClassifiedNavAdapter : BindingQuickAdapter<ClassifiedItem, InfoItemCarKingkongBinding>() {
    override fun convert(
        holder: BindingHolder<InfoItemCarKingkongBinding>,
        item: ClassifiedItem
    ) {
        // A null iconUrl falls back to a bundled drawable. Any non-null value is passed to the
        // loader as text through toString.
        if (item.iconUrl == null) {
            PicLoader.with(context)
                .load(R.drawable.info_icon_idle_other)
                .urlCropStyle(UrlCropStyle.SMALL80x80)
                .into(holder.binding.ivIcon)
        } else {
            PicLoader.with(context)
                .load(item.iconUrl.toString())
                .urlCropStyle(UrlCropStyle.SMALL80x80)
                .into(holder.binding.ivIcon)
        }
        holder.binding.tvTitle.text = item.classifyName
    }

    init {
        addChildClickViewIds(R.id.cl_container)
    }
}
