/*
 * Binds the city service row. moduleData is turned into a CityServerData, its title goes into
 * tvTitle, and up to four of its service entries are written into the fixed slots 0 to 3 of the
 * layout. Each slot gets a name, an introduction and an icon. A click on the slot's background
 * calls that entry's jump.
 */
package com.syvozo.app_main.ui.index.adapter.element

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.rxpanda.utils.GsonUtil
import com.torroria.uires.imageloader.core.PicLoader
import com.syvozo.app_main.R
import com.syvozo.app_main.databinding.MainElementCityServerBinding
import com.syvozo.app_main.entity.element.CityServerData
import com.syvozo.app_main.entity.element.IndexElement

class CityServerProvider : BaseItemProvider<MultiItemEntity>() {
    override val itemViewType: Int get() {
        return ItemType.CITY_SERVER.type
    }

    override val layoutId: Int get() {
        return R.layout.main_element_city_server
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        val binding = MainElementCityServerBinding.bind(helper.itemView)
        val data = (item as IndexElement<*>)
        // Round-trips moduleData through JSON so it can be read as CityServerData, whatever type
        // it holds.
        val json = GsonUtil.gson().toJson(data.moduleData)
        val cityService = GsonUtil.gson().fromJson(json, CityServerData::class.java)
        binding.tvTitle.text = cityService.cityServiceTitleName
        // A null list binds nothing but the title. Slots with no matching entry are not touched,
        // so with two entries, slots 2 and 3 keep their previous contents.
        val servers = cityService.decorationTemplateCityServiceRelationDOs
        servers?.forEachIndexed { index, server ->
            when (index) {
                0 -> {
                    binding.bg0.setOnClickListener { server.jump() }
                    binding.tvTitle0.text = server.cityServiceName
                    binding.tvContent0.text = server.cityServiceIntroduction
                    PicLoader.with(context).load(server.icon).into(binding.iv0)
                }
                1 -> {
                    binding.bg1.setOnClickListener { server.jump() }
                    binding.tvTitle1.text = server.cityServiceName
                    binding.tvContent1.text = server.cityServiceIntroduction
                    PicLoader.with(context).load(server.icon).into(binding.iv1)
                }
                2 -> {
                    binding.bg2.setOnClickListener { server.jump() }
                    binding.tvTitle2.text = server.cityServiceName
                    binding.tvContent2.text = server.cityServiceIntroduction
                    PicLoader.with(context).load(server.icon).into(binding.iv2)
                }
                3 -> {
                    binding.bg3.setOnClickListener { server.jump() }
                    binding.tvTitle3.text = server.cityServiceName
                    binding.tvContent3.text = server.cityServiceIntroduction
                    PicLoader.with(context).load(server.icon).into(binding.iv3)
                }
            }
        }
    }
}
