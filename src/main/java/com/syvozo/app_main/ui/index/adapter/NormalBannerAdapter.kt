/*
 * Shows each IBannerData as one full-page rounded image in a banner. onCreateHolder makes a
 * RoundImageView with an 8dp radius, and onBindView loads the item's thumbnail into it.
 */
package com.syvozo.app_main.ui.index.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.banner.adapter.BannerAdapter
import com.torroria.uires.widget.banner.image.IBannerData
import com.torroria.uires.widget.imageview.RoundImageView

class NormalBannerAdapter(val context: Context, mData: List<IBannerData>) : BannerAdapter<IBannerData, NormalBannerAdapter.Holder>(mData) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Holder {
        val imageView = RoundImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.setRadius(DisplayUtils.dp2px(8f))
        return Holder(imageView)
    }

    override fun onBindView(holder: Holder, data: IBannerData, position: Int, size: Int) {
        // The thumbnail is requested at the large 1080 crop and rounded with the same 8dp radius
        // as the view. It is sized to the image view's width and height as they stand at the
        // moment of binding.
        PicLoader.with(context).load(data.getThumbUrl()).asCircle(DisplayUtils.dp2px(8f)).urlCropStyle(UrlCropStyle.BIG1080)
                .reSize(holder.imageView.width, holder.imageView.height)
                .into(holder.imageView)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast matches onCreateHolder in this class, which builds every holder around a
         * RoundImageView.
         */
        var imageView: ImageView = view as ImageView
    }

}
