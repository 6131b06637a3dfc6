/*
 * Binds upload image slots like the grid version but without per-item margins: type 0 is the
 * chooser slot and type 1 shows a picked local file. Taps on the delete and image views go to the
 * child-click listener.
 */
package com.syvozo.takeout.ui.order.list.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.uires.imageloader.core.PicLoader
import com.syvozo.takeout.R
import com.syvozo.takeout.entity.UpLoadImage
import java.io.File

class UploadImgAdapter(data: ArrayList<UpLoadImage>) :
    BaseMultiItemQuickAdapter<UpLoadImage, BaseViewHolder>(data) {

    init {
        addItemType(0, R.layout.takeout_item_upload_img_choose)
        addItemType(1, R.layout.takeout_item_feedback_upload_img_normal)
        addChildClickViewIds(R.id.iv_delete, R.id.iv_image)
    }

    override fun convert(holder: BaseViewHolder, item: UpLoadImage) {
        val path = item.path
        // Only picked images load a file; the chooser slot keeps what its layout already shows.
        if (item.type == 1) {
            PicLoader.with(context)
                .load(File(item.path ?: ""))
                .into(holder.getView<ImageView>(R.id.iv_image))
        }
    }
}
