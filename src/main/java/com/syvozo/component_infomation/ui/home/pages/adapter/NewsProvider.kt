/*
 * Binds a news row when an item's itemType equals Business.NEWS.value. convert sets a 16f top
 * margin on the container and fills the title, relative creation time, source, like and read
 * counts, and the cover image.
 */
package com.syvozo.component_infomation.ui.home.pages.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoItemNewsBinding
import com.syvozo.component_infomation.entity.MultiListItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.route.RouteProvider
import com.syvozo.component_infomation.showPassDate

class NewsProvider : BaseItemProvider<MultiListItem>() {
    override val itemViewType: Int
        get() = Business.NEWS.value
    override val layoutId: Int
        get() = R.layout.info_item_news

    override fun convert(helper: BaseViewHolder, item: MultiListItem) {
        val binding = InfoItemNewsBinding.bind(helper.itemView)
        // The cast fails if the container's params lack margins. Reassigning them triggers the
        // re-layout.
        val params = binding.clContainer.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
                0,
                DisplayUtils.dp2px(16f),
                0,
                0,
        )
        binding.clContainer.layoutParams = params
        binding.tvTitle.text = item.title
        // When createTime is null, the safe call yields null, and the TextView shows empty text.
        binding.tvCreateTime.text = item.createTime?.showPassDate()
        binding.tvSourceFrom.text = item.source
        // Each count gets its label appended, so thumbNo 12 becomes "12 点赞" and showNo 30 becomes
        // "30 阅读".
        binding.tvAgree.text = "${item.thumbNo} 点赞"
        binding.tvVisitors.text = "${item.showNo} 阅读"
        // A null cover gives an empty URL.
        PicLoader.with(context)
                .load(RouteProvider.main.getWholePicUrl(item.cover.orEmpty()))
                .urlCropStyle(UrlCropStyle.SMALL200x200)
                .into(binding.ivCover)
    }
}
