/*
 * Binds the top carousel. moduleData is converted to a list of TopBanner through Gson and shown by
 * NormalBannerAdapter with a gallery effect and a circle indicator, and tapping a page calls that
 * banner's jump().
 */
package com.syvozo.app_main.ui.index.adapter.element

import com.google.gson.reflect.TypeToken
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.rxpanda.utils.GsonUtil
import com.torroria.uires.widget.banner.indicator.CircleIndicator
import com.syvozo.app_main.R
import com.syvozo.app_main.databinding.MainElementTopBannerBinding
import com.syvozo.app_main.entity.element.IndexElement
import com.syvozo.app_main.entity.element.TopBanner
import com.syvozo.app_main.ui.index.adapter.NormalBannerAdapter
import java.lang.reflect.Type

class TopBannerProvider : BaseItemProvider<MultiItemEntity>() {
    override val itemViewType: Int = ItemType.TOP_BANNER.type

    override val layoutId: Int = R.layout.main_element_top_banner

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        val binding = MainElementTopBannerBinding.bind(helper.itemView)
        val data = item as IndexElement<*>

        val json = GsonUtil.gson().toJson(data.moduleData)
        val type: Type = object : TypeToken<ArrayList<TopBanner?>?>() {}.type
        val bannerData: ArrayList<TopBanner> = GsonUtil.gson().fromJson(json, type)

        binding.bannerTop.setBannerGalleryEffect(8, 8, 6, 0.9f)
        binding.bannerTop.setIndicator(CircleIndicator(context))
        binding.bannerTop.setAdapter(NormalBannerAdapter(context, bannerData))
        // The listener's data parameter shadows the outer IndexElement and holds the tapped page's
        // entry. It is cast to TopBanner, the type given to the adapter above.
        binding.bannerTop.setOnBannerListener { data, _ ->
            data as TopBanner
            data.jump()
        }
    }
}
