/*
 * Binds phone-book search results to rows showing name, cover at the 200x200 crop, address and
 * phone, with row and call-button taps sent to the host as child clicks. Unlike PhoneBookAdapter,
 * it also gives each row's container a 12dp top margin while binding.
 */
package com.syvozo.component_infomation.ui.phonebook.adapter

import android.view.ViewGroup
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoItemMyPhoneBookBinding
import com.syvozo.component_infomation.entity.PhoneBookItem
import com.syvozo.component_infomation.route.RouteProvider

/**
 * 通讯录搜索结果适配器
 */
class PhoneBookSearchAdapter : BindingQuickAdapter<PhoneBookItem, InfoItemMyPhoneBookBinding>() {

    init {
        addChildClickViewIds(
            R.id.cl_container,
            R.id.btn_call
        )
    }

    override fun convert(holder: BindingHolder<InfoItemMyPhoneBookBinding>, item: PhoneBookItem) {
        holder.binding.run {
            tvName.text = item.title
            PicLoader.with(context).load(RouteProvider.getMain().getWholePicUrl("${item.cover}"))
                .urlCropStyle(
                    UrlCropStyle.SMALL200x200
                ).into(ivCover)
            tvAddress.text = item.address
            tvPhone.text = item.phone
            // The cast requires the container's parent to supply MarginLayoutParams. All four
            // margins are set on every bind, so a recycled row always ends with a 12dp top margin
            // and zero on the other sides.
            val params = (clContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(0, DisplayUtils.dp2px(12f), 0, 0)
            }
            // Assigning the params back makes the view lay itself out again with the new margins.
            clContainer.layoutParams = params
        }
    }
}
