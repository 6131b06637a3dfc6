/*
 * Binds the king-kong grid row. The item's untyped moduleData is round-tripped through Gson into a
 * list of KingKong, cut into pages and handed to the view's paged adapter with a line indicator.
 */
package com.syvozo.app_main.ui.index.adapter.element

import com.google.gson.reflect.TypeToken
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.appcore.utils.ext.splitItems
import com.torroria.rxpanda.utils.GsonUtil
import com.torroria.uires.widget.banner.indicator.RoundLinesIndicator
import com.syvozo.app_main.R
import com.syvozo.app_main.databinding.MainElementKingKongBinding
import com.syvozo.app_main.entity.element.IndexElement
import com.syvozo.app_main.entity.element.KingKong
import com.syvozo.app_main.ui.index.adapter.KingKongAdapter
import java.lang.reflect.Type

class KingKongProvider : BaseItemProvider<MultiItemEntity>() {

    override val itemViewType: Int = ItemType.KING_KONG.type

    override val layoutId: Int = R.layout.main_element_king_kong

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        val binding = MainElementKingKongBinding.bind(helper.itemView)
        binding.kingKong.setIndicator(RoundLinesIndicator(context))
        val data = item as IndexElement<*>

        // moduleData is untyped on IndexElement<*>, so it is re-serialized and then parsed with a
        // TypeToken to get typed entries.
        val json = GsonUtil.gson().toJson(data.moduleData)
        val type: Type = object : TypeToken<ArrayList<KingKong?>?>() {}.type
        val serverData: ArrayList<KingKong> = GsonUtil.gson().fromJson(json, type)
        // Empty pages are dropped after splitting, and toMutableList lets the padding step below
        // add entries.
        val splitItems = serverData.splitItems(10).map {
            it.toMutableList()
        }.filter {
            it.isNotEmpty()
        }

        // with more than one page, fill every page up to 10 entries
        if (splitItems.size > 1) {
            splitItems.map {
                while (it.size < 10) {
                    it.add(KingKong())
                }
                it
            }
        }
        binding.kingKong.setAdapter(KingKongAdapter(context, splitItems))
    }

}
