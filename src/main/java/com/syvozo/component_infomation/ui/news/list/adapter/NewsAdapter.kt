/*
 * Binds each News item to a row that shows its view and like counts, title, source, relative
 * creation time and an optional cover thumbnail. The row container is the only registered child
 * click target, and the list fragment listens for it to open details.
 */
package com.syvozo.component_infomation.ui.news.list.adapter

import android.view.View
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoItemNewsBinding
import com.syvozo.component_infomation.entity.News
import com.syvozo.component_infomation.route.RouteProvider
import com.syvozo.component_infomation.showPassDate

class NewsAdapter : BindingQuickAdapter<News, InfoItemNewsBinding>() {
    init {
        addChildClickViewIds(R.id.cl_container)
    }

    override fun convert(holder: BindingHolder<InfoItemNewsBinding>, item: News) {
        holder.binding.apply {
            tvVisitors.text = "${item.showNo}浏览"
            tvAgree.text = "${item.thumbNo}点赞"
            tvTitle.text = item.title
            tvSourceFrom.text = item.source
            tvCreateTime.text = item.createTime.showPassDate()
            // A null or empty cover hides the image, and the else branch makes it visible again,
            // so a recycled row does not keep showing another item's picture.
            if (item.cover.isNullOrEmpty()) {
                ivCover.visibility = View.GONE
            } else {
                // cover holds comma-separated urls; only the first one is shown
                val url = item.cover.split(",").first()
                // getWholePicUrl turns the stored value into the full url before a small cropped
                // thumbnail is requested.
                PicLoader.with(context).load(RouteProvider.main.getWholePicUrl(url))
                    .urlCropStyle(UrlCropStyle.SMALL200x200).into(ivCover)
                ivCover.visibility = View.VISIBLE
            }
        }
    }

}
