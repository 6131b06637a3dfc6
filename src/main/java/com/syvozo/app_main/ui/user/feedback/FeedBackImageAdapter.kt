/*
 * Shows the feedback pictures in a grid along with a tile for adding more, choosing a layout per
 * item by its type. Only picture items load an image from their file path; their delete button is
 * reported to the activity as a child click.
 */
package com.syvozo.app_main.ui.user.feedback

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.uires.imageloader.core.PicLoader
import com.syvozo.app_main.R
import com.syvozo.app_main.entity.UpLoadImage
import java.io.File

/**
 * The feedback pictures, then the add tile (TYPE_ADD) while fewer than the most allowed are picked.
 */
class FeedBackImageAdapter : BaseMultiItemQuickAdapter<UpLoadImage, BaseViewHolder>() {

    init {
        // The item's type picks the layout, so the add tile and a picture share the list without
        // extra checks.
        addItemType(UpLoadImage.TYPE_ADD, R.layout.main_item_feedback_upload_img_choose)
        addItemType(UpLoadImage.TYPE_IMG, R.layout.main_item_feedback_upload_img_normal)
        addChildClickViewIds(R.id.iv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: UpLoadImage) {
        // The add tile's layout has no per-item data to bind, so only picture items are filled in.
        if (item.type == UpLoadImage.TYPE_IMG) {
            PicLoader.with(context).load(File(item.path ?: "")).into(holder.getView<ImageView>(R.id.iv_image))
        }
    }
}
