/*
 * Shows banner pages as full-size rounded images. One holder is created per page, and each bind
 * loads that page's thumbUrl into the holder's image view.
 */
package com.syvozo.takeout.ui.merchant.menu.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.banner.adapter.BannerAdapter
import com.torroria.uires.widget.banner.image.IBannerData
import com.torroria.uires.widget.imageview.RoundImageView

class MerchantBannerAdapter(val context: Context, mData: List<IBannerData>) :
    BannerAdapter<IBannerData, MerchantBannerAdapter.Holder>(mData) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int) =
        Holder(
            RoundImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        )

    /**
     * The image is resized to the view's current width and height and cropped with the BIG1080
     * style.
     */
    override fun onBindView(holder: Holder, data: IBannerData, position: Int, size: Int) {
        PicLoader.with(context).load(data.thumbUrl)
            .urlCropStyle(UrlCropStyle.BIG1080)
            .reSize(
                holder.imageView.width,
                holder.imageView.height
            )
            .into(holder.imageView)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView

        /**
         * The cast relies on onCreateHolder always supplying a RoundImageView as the item view.
         */
        init {
            imageView = view as ImageView
        }
    }

}
