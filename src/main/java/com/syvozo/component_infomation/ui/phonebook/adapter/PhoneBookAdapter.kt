/*
 * Binds phone-book entries to list rows, each showing the title, a cover image loaded through
 * PicLoader at the 200x200 crop style, the address and the phone. Taps on the row and on the call
 * button reach the host as child clicks.
 */
package com.syvozo.component_infomation.ui.phonebook.adapter

import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoItemPhoneBookBinding
import com.syvozo.component_infomation.entity.PhoneBookItem
import com.syvozo.component_infomation.route.RouteProvider

/**
 * 生活服务 通讯录适配器
 */
class PhoneBookAdapter : BindingQuickAdapter<PhoneBookItem, InfoItemPhoneBookBinding>() {

    /**
     * Both ids are registered so the host's child-click listener hears taps on the whole row and
     * on the call button.
     */
    init {
        addChildClickViewIds(
            R.id.cl_container,
            R.id.btn_call
        )
    }

    override fun convert(holder: BindingHolder<InfoItemPhoneBookBinding>, item: PhoneBookItem) {
        holder.binding.run {
            tvName.text = item.title
            PicLoader.with(context).load(RouteProvider.getMain().getWholePicUrl("${item.cover}"))
                .urlCropStyle(
                    UrlCropStyle.SMALL200x200
                ).into(ivCover)
            tvAddress.text = item.address
            tvPhone.text = item.phone
        }
    }
}
