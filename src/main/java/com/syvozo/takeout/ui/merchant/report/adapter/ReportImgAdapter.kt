/*
 * Shows report images in two layouts picked by each item's type: type 0 uses the choose layout and
 * type 1 uses the normal layout, which shows a picture read from a local file path.
 */
package com.syvozo.takeout.ui.merchant.report.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.uires.imageloader.core.PicLoader
import com.syvozo.takeout.R
import com.syvozo.takeout.entity.UpLoadImage
import java.io.File

class ReportImgAdapter(data: ArrayList<UpLoadImage>) :
    BaseMultiItemQuickAdapter<UpLoadImage, BaseViewHolder>(data) {
    init {
        addItemType(0, R.layout.takeout_item_feedback_upload_img_choose)
        addItemType(1, R.layout.takeout_item_feedback_upload_img_normal)
        // Clicks on the delete, image and upload views go to the adapter's child click listener
        // rather than the item click listener.
        addChildClickViewIds(R.id.iv_delete, R.id.iv_image, R.id.tv_upload)
    }

    override fun convert(holder: BaseViewHolder, item: UpLoadImage) {
        // Only type 1 items bind anything here, and type 0 items show their layout as it is.
        when (item.type) {
            1 -> {
                PicLoader.with(context).load(File(item.path ?: "")).into(holder.getView<ImageView>(R.id.iv_image))
            }
        }
    }
}
