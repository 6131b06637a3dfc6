/*
 * Binds a shop card with a name, a line about recent orders and a cover cropped at 320x320. The
 * container is registered for child clicks.
 */
package com.syvozo.app_main.ui.index.adapter

import android.graphics.Color
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.utils.matchKeyword
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.app_main.R
import com.syvozo.app_main.databinding.MainItemTopShopBinding
import com.syvozo.app_main.entity.element.TopShop

class TopShopAdapter : BindingQuickAdapter<TopShop, MainItemTopShopBinding>() {
    init {
        addChildClickViewIds(R.id.cl_container)
    }

    override fun convert(holder: BindingHolder<MainItemTopShopBinding>, item: TopShop) {
        holder.binding.tvName.text = item.shopName
        // matchKeyword is given the count as its keyword and a colour. With salesQuantityRecent
        // 12, the text is 近期12人下单 and "12" is the keyword coloured #E45E51.
        holder.binding.tvDescription.text = "近期${item.salesQuantityRecent}人下单".matchKeyword(item.salesQuantityRecent.toString(), Color.parseColor("#E45E51"))
        PicLoader.with(context).load(item.wholeThumb).urlCropStyle(UrlCropStyle.SMALL320x320).into(holder.binding.ivCover)
    }
}
