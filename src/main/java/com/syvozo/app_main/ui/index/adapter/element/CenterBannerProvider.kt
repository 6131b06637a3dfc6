/*
 * Binds the centre banner row. The element's moduleData is turned into CenterBanner entries, which
 * a NormalBannerAdapter shows with a circle indicator. A tap on a page calls that entry's jump.
 */
package com.syvozo.app_main.ui.index.adapter.element

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.torroria.rxpanda.utils.GsonUtil
import com.torroria.uires.widget.banner.indicator.CircleIndicator
import com.syvozo.app_main.R
import com.syvozo.app_main.databinding.MainElementCenterBannerBinding
import com.syvozo.app_main.entity.element.CenterBanner
import com.syvozo.app_main.entity.element.IndexElement
import com.syvozo.app_main.ui.index.adapter.NormalBannerAdapter

class CenterBannerProvider : BaseItemProvider<MultiItemEntity>() {
    override val itemViewType: Int get() {
        return ItemType.CENTER_BANNER.type
    }

    override val layoutId: Int get() {
        return R.layout.main_element_center_banner
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        val binding = MainElementCenterBannerBinding.bind(helper.itemView)
        val element = (item as IndexElement<*>)
        // Serializing moduleData and parsing it back as a CenterBanner list turns whatever it
        // holds into typed entries.
        val json = GsonUtil.gson().toJson(element.moduleData)
        val type = object : TypeToken<ArrayList<CenterBanner>>() {}.type
        val list: ArrayList<CenterBanner> = GsonUtil.gson().fromJson(json, type)
        binding.bannerCenter.setIndicator(CircleIndicator(context))
        binding.bannerCenter.setAdapter(NormalBannerAdapter(context, list))
        // The cast matches the list of CenterBanner given to the adapter. Each bind installs a new
        // indicator, adapter and listener.
        binding.bannerCenter.setOnBannerListener { data, _ -> (data as CenterBanner).jump() }
    }
}
