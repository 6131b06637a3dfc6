/*
 * Binds the guess-you-like header row. It converts the item's untyped moduleData to a LikeTitle
 * through a Gson round trip and shows its recommendName.
 */
package com.syvozo.app_main.ui.index.adapter.element

import com.google.gson.reflect.TypeToken
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.rxpanda.utils.GsonUtil
import com.syvozo.app_main.R
import com.syvozo.app_main.databinding.MainElementLikeTitleBinding
import com.syvozo.app_main.entity.element.IndexElement
import com.syvozo.app_main.entity.element.LikeTitle
import java.lang.reflect.Type

class LikeTitleProvider : BaseItemProvider<MultiItemEntity>() {

    override val itemViewType: Int = ItemType.LIKE_TITLE.type

    override val layoutId: Int = R.layout.main_element_like_title

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        val binding = MainElementLikeTitleBinding.bind(helper.itemView)
        val data = item as IndexElement<*>

        // The JSON round trip turns whatever moduleData holds into a typed LikeTitle. The keys in
        // that data must match LikeTitle's fields for recommendName to be filled.
        val json = GsonUtil.gson().toJson(data.moduleData)
        val type: Type = object : TypeToken<LikeTitle?>() {}.type
        val title = GsonUtil.gson().fromJson<LikeTitle>(json, type)
        binding.likeTitle.text = title.recommendName
    }
}
