/*
 * Binds comment picture URLs into thumbnails with a small crop and reports taps on a picture as
 * child clicks. When needView is set it also collects each bound image view in views.
 */
package com.syvozo.takeout.ui.merchant.comment.adapter

import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.imageview.RatioImageView
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemCommentPictureBinding

class CommentPicAdapter(private val needView: Boolean = false) : BindingQuickAdapter<String, TakeoutItemCommentPictureBinding>() {
    val views = arrayListOf<RatioImageView>()

    init {
        // The child click position is the index of the URL in the adapter's list.
        addChildClickViewIds(R.id.iv_picture)
    }

    override fun convert(holder: BindingHolder<TakeoutItemCommentPictureBinding>, item: String) {
        PicLoader.with(context)
                .load(item)
                .urlCropStyle(UrlCropStyle.SMALL200x200)
                .into(holder.binding.ivPicture)

        if (needView) {
            // Holders are rebound as they are recycled, so the contains check keeps each image
            // view in views only once.
            if (!views.contains(holder.binding.ivPicture))
                views.add(holder.binding.ivPicture)
        }
    }
}
