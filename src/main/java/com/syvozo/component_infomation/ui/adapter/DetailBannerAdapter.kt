/*
 * Binds each string URL in a banner to an image page with rounded corners. Video URLs get a
 * snapshot frame URL as the image source and a visible play overlay, while image URLs are loaded
 * as given. Every page is sized to fill its parent.
 */
package com.syvozo.component_infomation.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.utils.isVideoUrl
import com.torroria.uires.widget.banner.adapter.BannerAdapter
import com.syvozo.component_infomation.R

class DetailBannerAdapter(private val context: Context, mData: List<String>
) : BannerAdapter<String, DetailBannerAdapter.Holder>(mData) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Holder {
        // Inflating with a null parent leaves the view without layout params, so full-size params
        // are set just below.
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.info_item_detail_images, null)
        itemView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return Holder(itemView)

    }

    override fun onBindView(holder: Holder, data: String, position: Int, size: Int) {
        // The overlay must be set on every bind because holders are reused. A video page that is
        // recycled for an image would otherwise keep showing it.
        holder.videoCover.visibility = if (data.isVideoUrl()) View.VISIBLE else View.GONE
        // 视频地址取 OSS 截帧作为封面
        PicLoader.with(context)
            .load(if (data.isVideoUrl()) data+"?x-oss-process=video/snapshot,t_7000,f_jpg,m_fast" else data)
            .asCircle(DisplayUtils.dp2px(8f)).into(holder.imageView)
    }

    /**
     * Holds the cover image and the video overlay container looked up once per inflated page.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.iv_cover)
        var videoCover : ConstraintLayout = itemView.findViewById(R.id.cl_video_cover)
    }
}
