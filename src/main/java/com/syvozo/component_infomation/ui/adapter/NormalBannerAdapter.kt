/*
 * Supplies the pages of a BannerAdapter-based banner. Each page is a full-size rounded image view
 * that shows an item's cover, loaded through PicLoader. onCreateHolder builds the view, Holder
 * keeps it, and onBindView fills it from a BannerItem.
 */
package com.syvozo.component_infomation.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.banner.adapter.BannerAdapter
import com.torroria.uires.widget.imageview.RoundImageView
import com.syvozo.component_infomation.entity.BannerItem
import com.syvozo.component_infomation.route.RouteProvider

class NormalBannerAdapter(private val context: Context, mData: List<BannerItem>) :
    BannerAdapter<BannerItem, NormalBannerAdapter.Holder>(mData) {

    /**
     * Every holder wraps a new RoundImageView that fills the banner and has 8dp corners converted
     * to pixels. FIT_XY stretches the picture to the page whatever its aspect ratio.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(RoundImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.FIT_XY
            setRadius(DisplayUtils.dp2px(8f))
        })
    }

    override fun onBindView(holder: Holder, data: BannerItem, position: Int, size: Int) {
        // Builds the whole picture URL from the item's cover, passing a null cover as an empty
        // string. It asks for the 800x800 crop style and sizes the load to the view's current
        // width and height.
        PicLoader.with(context)
            .load(RouteProvider.main.getWholePicUrl(data.cover.orEmpty()))
            .urlCropStyle(UrlCropStyle.BIG800x800)
            .reSize(holder.imageView.width, holder.imageView.height)
            .into(holder.imageView)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView

        init {
            // The cast holds because onCreateHolder only ever creates image views.
            imageView = view as ImageView
        }
    }
}
