/*
 * Binds a user's own reviews of shops into a load-more list, choosing one of five row layouts by
 * the item's type. convert fills in the shop name, date and text, the star ratings, and the
 * optional reply and delivery sections, then loads the shop logo. It then loads one to three
 * pictures into fixed image views, or more than three into a nested grid. For each row with
 * pictures it stores a PreviewImgHolder in mPreviewImgMap under the holder's layout position; the
 * click handlers read that entry back and open a full-screen viewer at the tapped index.
 */
package com.syvozo.takeout.ui.comment.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.CircleImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.fontviews.FontTextView
import com.syvozo.takeout.R
import com.syvozo.takeout.entity.MyCommentItem
import com.syvozo.takeout.entity.PreviewImgHolder
import com.syvozo.takeout.route.RouteProvider
import com.syvozo.takeout.ui.merchant.comment.adapter.CommentPicAdapter

/**
 * Starts with null data, so rows arrive later through the adapter's data methods; the
 * LoadMoreModule interface enables the library's load-more support.
 */
class MyCommentAdapter : BaseMultiItemQuickAdapter<MyCommentItem, BaseViewHolder>(null), LoadMoreModule {

    init {
        // Type numbers 0 to 4 must match MyCommentItem.itemType; type N for 1 to 3 means N
        // separate picture views, and 4 means a grid.
        addItemType(0, R.layout.takeout_item_my_comment)
        addItemType(1, R.layout.takeout_item_my_comment_one_pic)
        addItemType(2, R.layout.takeout_item_my_comment_two_pic)
        addItemType(3, R.layout.takeout_item_my_comment_three_pic)
        addItemType(4, R.layout.takeout_item_my_comment_pics)
        // Registers iv_more so its clicks go to the adapter's item-child click listener instead of
        // the row click.
        addChildClickViewIds(R.id.iv_more)
    }

    /**
     * Keys are holder.layoutPosition at bind time. An entry is replaced only when that position is
     * bound again with pictures.
     */
    private val mPreviewImgMap: HashMap<Int, PreviewImgHolder> = HashMap()

    override fun convert(holder: BaseViewHolder, item: MyCommentItem) {
        // A null taste or packing score compares 0 > 0, which is false, so the label is hidden. A
        // score of 0 hides it too. The delivery section is gone unless both its text is non-empty
        // and its score is non-null.
        holder.setText(R.id.tv_user_name, item.shopName)
                .setText(R.id.tv_date, item.publishTime)
                .setText(R.id.tv_content, item.content)
                .setGone(R.id.ll_reply, item.reply == null)
                .setGone(R.id.ll_deliver_content, TextUtils.isEmpty(item.deliveryContent) || item.deliveryScore == null)
                .setVisible(R.id.tv_taste, if (null != item.tasteScore) item.tasteScore!! > 0 else 0 > 0)
                .setVisible(R.id.tv_package_score, if (null != item.packingScore) item.packingScore!! > 0 else 0 > 0)

        // A null score shows no stars.
        holder.getView<AppCompatRatingBar>(R.id.rb_score).rating = 0f
        // The rating is reset above before this, because views are recycled; a null score would
        // otherwise keep the previous row's stars.
        item.score?.let {
            holder.getView<AppCompatRatingBar>(R.id.rb_score).rating = it.toFloat()
        }

        item.tasteScore?.let {
            // Text is set only for a non-null score; when the score is null, the label was already
            // hidden above.
            holder.getView<FontTextView>(R.id.tv_taste).text = context.resources.getString(R.string.takeout_my_comment_item_taste_score, it)
        }

        item.packingScore?.let {
            holder.getView<FontTextView>(R.id.tv_package_score).text = context.resources.getString(R.string.takeout_my_comment_item_package_score, it)
        }

        // Reply fields are written only when a reply exists. Otherwise ll_reply is gone, so stale
        // text in a recycled view stays hidden.
        item.reply?.let {
            holder.setText(R.id.tv_reply_time, it.replyTimeForShow)
                    .setText(R.id.tv_reply_content, it.remark)
        }

        // An empty string is still written here, but the section is then gone because of the
        // isEmpty check above.
        if (item.deliveryContent != null) {
            holder.setText(R.id.tv_delivery_content, item.deliveryContent)
        }

        item.deliveryScore?.let {
            holder.getView<AppCompatRatingBar>(R.id.rb_deliver_score).rating = it.toFloat()
        }

        // A null or empty logo falls back to the default avatar, so a recycled row never shows the
        // previous shop's logo.
        if (!TextUtils.isEmpty(item.shopLogoPic)) {
            PicLoader.with(context)
                    .load(RouteProvider.main.getWholePicUrl(item.shopLogoPic))
                    .urlCropStyle(UrlCropStyle.SMALL120x120)
                    .into(holder.getView<CircleImageView>(R.id.iv_avatar))
        } else {
            holder.getView<CircleImageView>(R.id.iv_avatar).setImageResource(R.drawable.res_icon_avatar_default)
        }

        // item types 1-3 show that many single pictures, 4 shows a picture grid
        when (item.itemType) {
            // Each branch needs an exact picture count. On a mismatch, the image views and the map
            // entry are left as they were.
            1 -> {
                if (item.pics.size == 1) {
                    PicLoader.with(context)
                            .load(getImageUrl(item.pics[0]))
                            .urlCropStyle(UrlCropStyle.SMALL400x400)
                            .into(holder.getView<ImageView>(R.id.iv_pic_1))
                    // The listener reads the map when clicked, using holder.layoutPosition at that
                    // moment, so it finds the entry stored for the holder's current position.
                    holder.getView<ImageView>(R.id.iv_pic_1).setOnClickListener {
                        mPreviewImgMap[holder.layoutPosition]?.let { map ->
                            map.currentPos = 0
                            previewImg(map.imageViews, map.currentPos, map.urls)
                        }
                    }
                    // Stores the views and the full URLs in the same order, so index 0 in the
                    // preview matches iv_pic_1.
                    mPreviewImgMap[holder.layoutPosition] = PreviewImgHolder(arrayListOf(holder.getView<ImageView>(R.id.iv_pic_1)), 0, arrayListOf(getImageUrl(item.pics[0])))
                }
            }
            2 -> {
                if (item.pics.size == 2) {
                    // With two pictures, both use the 320x320 crop.
                    PicLoader.with(context)
                            .load(getImageUrl(item.pics[0]))
                            .urlCropStyle(UrlCropStyle.SMALL320x320)
                            .into(holder.getView<ImageView>(R.id.iv_pic_1))
                    PicLoader.with(context)
                            .load(getImageUrl(item.pics[1]))
                            .urlCropStyle(UrlCropStyle.SMALL320x320)
                            .into(holder.getView<ImageView>(R.id.iv_pic_2))
                    holder.getView<ImageView>(R.id.iv_pic_1).setOnClickListener {
                        mPreviewImgMap[holder.layoutPosition]?.let { map ->
                            map.currentPos = 0
                            previewImg(map.imageViews, map.currentPos, map.urls)
                        }
                    }
                    holder.getView<ImageView>(R.id.iv_pic_2).setOnClickListener {
                        mPreviewImgMap[holder.layoutPosition]?.let { map ->
                            map.currentPos = 1
                            previewImg(map.imageViews, map.currentPos, map.urls)
                        }
                    }
                    mPreviewImgMap[holder.layoutPosition] = PreviewImgHolder(arrayListOf(holder.getView<ImageView>(R.id.iv_pic_1),
                            holder.getView<ImageView>(R.id.iv_pic_2)), 0, arrayListOf(getImageUrl(item.pics[0]), getImageUrl(item.pics[1])))
                }
            }
            3 -> {
                if (item.pics.size == 3) {
                    // The first picture gets the 400x400 crop and the other two get 200x200,
                    // matching the larger first slot of the three-picture layout.
                    PicLoader.with(context)
                            .load(getImageUrl(item.pics[0]))
                            .urlCropStyle(UrlCropStyle.SMALL400x400)
                            .into(holder.getView<ImageView>(R.id.iv_pic_1))
                    PicLoader.with(context)
                            .load(getImageUrl(item.pics[1]))
                            .urlCropStyle(UrlCropStyle.SMALL200x200)
                            .into(holder.getView<ImageView>(R.id.iv_pic_2))
                    PicLoader.with(context)
                            .load(getImageUrl(item.pics[2]))
                            .urlCropStyle(UrlCropStyle.SMALL200x200)
                            .into(holder.getView<ImageView>(R.id.iv_pic_3))
                    holder.getView<ImageView>(R.id.iv_pic_1).setOnClickListener {
                        mPreviewImgMap[holder.layoutPosition]?.let { map ->
                            map.currentPos = 0
                            previewImg(map.imageViews, map.currentPos, map.urls)
                        }
                    }
                    holder.getView<ImageView>(R.id.iv_pic_2).setOnClickListener {
                        mPreviewImgMap[holder.layoutPosition]?.let { map ->
                            map.currentPos = 1
                            previewImg(map.imageViews, map.currentPos, map.urls)
                        }
                    }
                    holder.getView<ImageView>(R.id.iv_pic_3).setOnClickListener {
                        mPreviewImgMap[holder.layoutPosition]?.let { map ->
                            map.currentPos = 2
                            previewImg(map.imageViews, map.currentPos, map.urls)
                        }
                    }
                    mPreviewImgMap[holder.layoutPosition] = PreviewImgHolder(arrayListOf(holder.getView<ImageView>(R.id.iv_pic_1),
                            holder.getView<ImageView>(R.id.iv_pic_2),
                            holder.getView<ImageView>(R.id.iv_pic_3)), 0, arrayListOf(getImageUrl(item.pics[0]),
                            getImageUrl(item.pics[1]),
                            getImageUrl(item.pics[2])))
                }
            }
            4 -> {
                if (item.pics.size > 3) {
                    val rvPictures = holder.getView<RecyclerView>(R.id.rv_pictures)
                    // A new grid adapter is built on every bind, and its data holds URLs already
                    // made whole by getImageUrl.
                    val adapter = CommentPicAdapter(true)
                    val list = ArrayList<String>()
                    for (url in item.pics) {
                        list.add(getImageUrl(url))
                    }
                    adapter.addData(list)
                    // Here position is the index inside the grid, so tapping the fifth thumbnail
                    // opens the preview at 4.
                    adapter.setOnItemClickListener { _, _, position ->
                        mPreviewImgMap[holder.layoutPosition]?.let {
                            it.currentPos = position
                            previewImg(it.imageViews, it.currentPos, it.urls)
                        }
                    }
                    rvPictures.adapter = adapter

                    val urlList: MutableList<String> = arrayListOf()
                    val imageViews = arrayListOf<ImageView>()
                    // Reads the adapter back from the RecyclerView. Its data equals list, so
                    // urlList holds the same whole URLs in order.
                    val savedAdapter = holder.getView<RecyclerView>(R.id.rv_pictures).adapter as CommentPicAdapter
                    savedAdapter.data.forEach { urlList.add(it) }
                    // Uses the image views that CommentPicAdapter exposes, so the preview can
                    // animate from and back to grid cells.
                    mPreviewImgMap[holder.layoutPosition] = PreviewImgHolder(savedAdapter.views, 0, urlList)
                }
            }
            // Type 0 has no pictures, so nothing is loaded and no map entry is written.
            0 -> {
            }
        }
    }

    /**
     * Does nothing when imageViews is null or empty. Otherwise currentPos must be a valid index
     * into imageViews, which each caller keeps by storing views and URLs together.
     */
    private fun previewImg(imageViews: ArrayList<out ImageView>?, currentPos: Int, urls: List<*>) {
        imageViews?.apply {
            if (this.isEmpty()) {
                return
            }
            // The callback swaps the source view when the viewer is paged, for example to this[2]
            // after swiping to the third image, so the closing animation returns to that picture.
            XPopup.Builder(context)
                    .asImageViewer(this[currentPos], currentPos, urls, { popupView, position -> popupView.updateSrcView(this[position]) },
                            SmartGlideImageLoader())
                    .show()
        }
    }

    /**
     * Every picture URL goes through this method, so the URLs stored for preview are the same
     * strings that were loaded into the thumbnails.
     */
    private fun getImageUrl(imgSuffix: String): String {
        return RouteProvider.main.getWholePicUrl(imgSuffix)
    }

}
