/*
 * Binds one news article row with its title, a relative creation time, the source, like and read
 * counts, and a cover image. The adapter routes an item here when its itemType equals
 * Business.NEWS.value. Unlike the other rows in this list, it ignores the adapter's loadType, so
 * news rows look the same in every list mode.
 */
package com.syvozo.component_infomation.ui.mine.list.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoItemNewsBinding
import com.syvozo.component_infomation.entity.MultiListItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.route.RouteProvider
import com.syvozo.component_infomation.showPassDate

class MyNewsProvider : BaseItemProvider<MultiListItem>() {
    override val itemViewType: Int
        get() = Business.NEWS.value

    override val layoutId: Int
        get() = R.layout.info_item_my_news

    override fun convert(helper: BaseViewHolder, item: MultiListItem) {
        val vb = InfoItemNewsBinding.bind(helper.itemView)

        vb.tvTitle.text = item.title
        // A null createTime skips showPassDate and sets null text, which TextView displays as
        // empty.
        vb.tvCreateTime.text = item.createTime?.showPassDate()
        vb.tvSourceFrom.text = item.source
        // Counts are shown with a suffix, e.g. thumbNo 12 gives "12 点赞", and a null count gives
        // "null 点赞".
        vb.tvAgree.text = "${item.thumbNo} 点赞"
        vb.tvVisitors.text = "${item.showNo} 阅读"
        with(PicLoader.with(context)) {
            // A null cover is turned into the path "null" by the template before it reaches
            // getWholePicUrl.
            load(RouteProvider.main.getWholePicUrl("${item.cover}"))
                .urlCropStyle(UrlCropStyle.SMALL200x200)
                .into(vb.ivCover)
        }
    }
}
