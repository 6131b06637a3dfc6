/*
 * Binds each Icon to a row showing its image and name. Clicks on the row container are reported as
 * child clicks, so the host's child-click listener handles them.
 */
package com.syvozo.component_infomation.ui.home.adapter

import android.widget.ImageView

import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoItemIndexKingkongBinding
import com.syvozo.component_infomation.entity.Icon

/**
 *    desc  :金刚区
 */
class KingKongAdapter : BindingQuickAdapter<Icon, InfoItemIndexKingkongBinding>() {

    init {
        addChildClickViewIds(R.id.cl_container)
    }

    override fun convert(holder: BindingHolder<InfoItemIndexKingkongBinding>, item: Icon) {
        // Asks for the SMALL80x80 crop style of the icon URL before loading it into ivIcon.
        PicLoader.with(context)
                .load(item.getIcon())
                .urlCropStyle(UrlCropStyle.SMALL80x80)
                .into(holder.binding.ivIcon as ImageView)
        holder.binding.tvTitle.text = item.name
    }

}
