/*
 * Binds a list of IBannerData to full-size ImageViews, loading each item's thumbUrl through
 * PicLoader.
 */
package com.torroria.uires.widget.banner.image

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.torroria.uires.R
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.widget.banner.adapter.BannerAdapter

/**
 *@desc 图片类型Banner的适配器
 */

class ImageBannerAdapter(val context: Context, mData: List<IBannerData>) : BannerAdapter<IBannerData, ImageBannerHolder>(mData) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageBannerHolder {
        // Each holder gets a new view that matches its parent's size. FIT_XY stretches the image
        // to fill the view without keeping its aspect ratio.
        val hImageView = ImageView(parent.context)
        hImageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        hImageView.scaleType = ImageView.ScaleType.FIT_XY
        return ImageBannerHolder(hImageView)
    }

    override fun onBindView(holder: ImageBannerHolder, data: IBannerData, position: Int, size: Int) {
        // The same colour resource is shown while the image loads and when the load fails.
        PicLoader.with(context).load(data.thumbUrl).error(R.color.res_colorTextLight).holder(R.color.res_colorTextLight).into(holder.imageView)
    }

}
