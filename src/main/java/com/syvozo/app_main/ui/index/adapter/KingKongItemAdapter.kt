/*
 * Binds one KingKong cell of a grid page: an icon cropped at 80x80 and a title. The container is
 * the only view registered for child clicks.
 */
package com.syvozo.app_main.ui.index.adapter

import android.view.View
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.app_main.R
import com.syvozo.app_main.databinding.MainItemKingKongBinding
import com.syvozo.app_main.entity.element.KingKong

class KingKongItemAdapter : BindingQuickAdapter<KingKong, MainItemKingKongBinding>() {
    init {
        addChildClickViewIds(R.id.cl_container)
    }

    override fun convert(holder: BindingHolder<MainItemKingKongBinding>, item: KingKong) {
        item.let {
            if (null != it.kingKongName) {
                PicLoader.with(context).load(it.icon).urlCropStyle(UrlCropStyle.SMALL80x80).into(holder.binding.ivIcon)
                holder.binding.tvTitle.text = it.kingKongName
                holder.binding.clContainer.visibility = View.VISIBLE
            } else {
                holder.binding.clContainer.visibility = View.INVISIBLE
            }
        }

    }
}
