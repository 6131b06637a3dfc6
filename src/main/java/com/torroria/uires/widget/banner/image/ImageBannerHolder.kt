package com.torroria.uires.widget.banner.image

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of one image page of ImageBannerAdapter.
 */
class ImageBannerHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
