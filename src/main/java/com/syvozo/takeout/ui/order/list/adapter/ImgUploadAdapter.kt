/*
 * Binds a grid of upload image slots, where item type 0 inflates a slot for choosing a picture and
 * type 1 shows a picked local file. Both layouts register the delete and image views for child
 * clicks, so the hosting screen handles adding and removing images through the adapter's
 * child-click listener. Each bind also sets the slot's left margin so the items line up in rows of
 * three.
 */
package com.syvozo.takeout.ui.order.list.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.uires.imageloader.core.PicLoader
import com.syvozo.takeout.R
import com.syvozo.takeout.entity.UpLoadImage
import me.jessyan.autosize.utils.AutoSizeUtils
import java.io.File

class ImgUploadAdapter(data: ArrayList<UpLoadImage>) :
    BaseMultiItemQuickAdapter<UpLoadImage, BaseViewHolder>(data) {

    /**
     * Type keys must match UpLoadImage.type: 0 is the chooser slot and 1 is a picked image.
     */
    init {
        addItemType(0, R.layout.takeout_item_upload_img_choose_new)
        addItemType(1, R.layout.takeout_item_feedback_upload_img_normal_new)
        addChildClickViewIds(R.id.iv_delete, R.id.iv_image)
    }

    override fun convert(holder: BaseViewHolder, item: UpLoadImage) {
        val path = item.path
        if (item.type == 1) {
            PicLoader.with(context)
                .load(File(item.path ?: ""))
                .into(holder.getView<ImageView>(R.id.iv_image))
        }

        // No left margin for the first item of each row of three
        if (item.type == 1) {
            val lp: RecyclerView.LayoutParams =
                (holder.itemView as FrameLayout).layoutParams as RecyclerView.LayoutParams
            // Positions 0, 3 and 6 get no margin, while positions 1, 2, 4 and 5 get 20dp, which
            // AutoSizeUtils converts to pixels. This leaves a 20dp gap between the columns of each
            // row.
            lp.leftMargin =
                if (holder.layoutPosition == 0 || holder.layoutPosition % 3 == 0) 0 else (AutoSizeUtils.dp2px(
                    context,
                    20.0f
                ))
            (holder.itemView as FrameLayout).layoutParams = lp
        } else {
            // The chooser slot's root is cast to ConstraintLayout, so that layout must keep this
            // root type or the cast throws.
            val lp: RecyclerView.LayoutParams =
                (holder.itemView as ConstraintLayout).layoutParams as RecyclerView.LayoutParams
            lp.leftMargin =
                if (holder.layoutPosition == 0 || holder.layoutPosition % 3 == 0) 0 else (AutoSizeUtils.dp2px(
                    context,
                    20.0f
                ))
            (holder.itemView as ConstraintLayout).layoutParams = lp
        }

    }
}
