/*
 * Renders comment rows in a list whose view types select one of five layouts by how pictures are
 * shown. Every layout shares the header fields bound first: author, date, like count and state,
 * rating, text and optional merchant reply. The view type then picks the picture binding: types 1
 * to 3 fill that many fixed image views, and any other type hosts a nested three-column grid
 * through CommentPicAdapter. Taps on a picture open MediaPreviewer on the comment's full picture
 * list at the tapped index. Taps on the like icon or label are reported as child clicks for the
 * host to handle.
 */
package com.syvozo.takeout.ui.merchant.comment.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.uires.common.media.previewer.MediaPreviewer
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.recyclerview.managers.NoScrollGridLayoutManager
import com.syvozo.takeout.R
import com.syvozo.takeout.entity.Comment

class CommentAdapter : BaseMultiItemQuickAdapter<Comment, BaseViewHolder>(), LoadMoreModule {

    init {
        // The like icon and its label are both reported as child clicks, so the host handles
        // liking through the adapter's child click listener; every row layout needs both ids.
        addChildClickViewIds(R.id.iv_agree, R.id.tv_agree)
        // These type numbers must match the branches of the when in convert; a new type needs a
        // layout here and a branch there.
        addItemType(0, R.layout.takeout_item_comment)
        addItemType(1, R.layout.takeout_item_comment_one_pic)
        addItemType(2, R.layout.takeout_item_comment_two_pic)
        addItemType(3, R.layout.takeout_item_comment_three_pic)
        addItemType(4, R.layout.takeout_item_comment_pics)
    }

    override fun convert(holder: BaseViewHolder, item: Comment) {
        // These views are looked up for every row, so every registered layout must define all of
        // these ids.
        val ivAvatar: AppCompatImageView = holder.getView(R.id.iv_avatar)
        val tvNickName: TextView = holder.getView(R.id.tv_user_name)
        val tvCreateTime: TextView = holder.getView(R.id.tv_date)
        val tvAgree: TextView = holder.getView(R.id.tv_agree)
        val ivAgree: ImageView = holder.getView(R.id.iv_agree)
        val rbScore: AppCompatRatingBar = holder.getView(R.id.rb_score)
        val tvScoreTitle: TextView = holder.getView(R.id.tv_state)
        val tvComment: TextView = holder.getView(R.id.tv_content)
        val llMerchantReply: LinearLayout = holder.getView(R.id.ll_reply)
        val tvMerchantReplyTime: TextView = holder.getView(R.id.tv_reply_title)
        val tvMerchantReplyContent: TextView = holder.getView(R.id.tv_reply_content)

        // Anonymous comments show a fixed name and the default avatar, whatever nickname and
        // avatar the comment carries.
        if (item.isAnonymous) {
            tvNickName.text = "匿名用户"
            PicLoader.with(context)
                    .load(R.drawable.res_icon_avatar_default)
                    .asCircle()
                    .urlCropStyle(UrlCropStyle.SMALL120x120)
                    .into(ivAvatar)
        } else {
            tvNickName.text = item.nickname
            PicLoader.with(context)
                    .load(item.avatar)
                    .asCircle()
                    .urlCropStyle(UrlCropStyle.SMALL120x120)
                    .into(ivAvatar)
        }
        tvCreateTime.text = item.publishDate

        // The label is the fixed text followed by the count, so a count of 5 gives 有用5.
        tvAgree.text = "有用" + item.likeCount
        // Both branches set the color and the icon, so a recycled row never keeps the like state
        // of the comment it showed before.
        if (item.hasLike()) {
            tvAgree.setTextColor(Color.parseColor("#DE2C2F"))
            ivAgree.setImageResource(R.drawable.takeout_icon_comment_agreed)
        } else {
            tvAgree.setTextColor(Color.parseColor("#999999"))
            ivAgree.setImageResource(R.drawable.takeout_icon_comment_agree)
        }
        rbScore.rating = item.score
        tvScoreTitle.text = item.scoreForShow
        tvComment.text = item.content

        // The reply block is shown or hidden on every bind for the same recycling reason; the
        // title puts the reply time in parentheses.
        if (item.reply != null) {
            tvMerchantReplyTime.text = "商家回复(" + item.reply.replyTimeForShow + ")"
            tvMerchantReplyContent.text = item.reply.remark
            llMerchantReply.visibility = View.VISIBLE
        } else {
            llMerchantReply.visibility = View.GONE
        }


        // The picture binding depends on the view type, not on the size of the list, so a row of
        // type n reads pictures[0] up to pictures[n-1] for types 1 to 3.
        when (holder.itemViewType) {
            // no pictures
            0 -> Unit
            1 -> {
                // A single picture uses the largest crop.
                val iv1: AppCompatImageView = holder.getView(R.id.iv_pic_1)
                PicLoader.with(context)
                        .load(item.pictures[0])
                        .urlCropStyle(UrlCropStyle.SMALL400x400)
                        .into(iv1)
                // Each tap opens the previewer on the whole list, starting at that image's index.
                iv1.setOnClickListener {
                    MediaPreviewer.previewMedia(context, 0, item.pictures)
                }
            }
            // Two pictures use the same medium crop.
            2 -> {
                val iv1: AppCompatImageView = holder.getView(R.id.iv_pic_1)
                PicLoader.with(context)
                        .load(item.pictures[0])
                        .urlCropStyle(UrlCropStyle.SMALL320x320)
                        .into(iv1)
                val iv2: AppCompatImageView = holder.getView(R.id.iv_pic_2)
                PicLoader.with(context)
                        .load(item.pictures[1])
                        .urlCropStyle(UrlCropStyle.SMALL320x320)
                        .into(iv2)
                iv1.setOnClickListener {
                    MediaPreviewer.previewMedia(context, 0, item.pictures)
                }
                iv2.setOnClickListener {
                    MediaPreviewer.previewMedia(context, 1, item.pictures)
                }
            }
            // With three pictures the first gets the large crop and the other two the small one.
            3 -> {
                val iv1: AppCompatImageView = holder.getView(R.id.iv_pic_1)
                PicLoader.with(context)
                        .load(item.pictures[0])
                        .urlCropStyle(UrlCropStyle.SMALL400x400)
                        .into(iv1)
                val iv2: AppCompatImageView = holder.getView(R.id.iv_pic_2)
                PicLoader.with(context)
                        .load(item.pictures[1])
                        .urlCropStyle(UrlCropStyle.SMALL200x200)
                        .into(iv2)
                val iv3: AppCompatImageView = holder.getView(R.id.iv_pic_3)
                PicLoader.with(context)
                        .load(item.pictures[2])
                        .urlCropStyle(UrlCropStyle.SMALL200x200)
                        .into(iv3)
                iv1.setOnClickListener {
                    MediaPreviewer.previewMedia(context, 0, item.pictures)
                }
                iv2.setOnClickListener {
                    MediaPreviewer.previewMedia(context, 1, item.pictures)
                }
                iv3.setOnClickListener {
                    MediaPreviewer.previewMedia(context, 2, item.pictures)
                }
            }
            else -> {
                // A new picture adapter and grid manager are built on every bind; with three
                // columns, 7 pictures fill rows of 3, 3 and 1.
                val pictureAdapter = CommentPicAdapter()
                val rvImages: RecyclerView = holder.getView(R.id.rv_pictures)
                rvImages.layoutManager = NoScrollGridLayoutManager(context, 3)
                rvImages.adapter = pictureAdapter
                pictureAdapter.setNewInstance(item.pictures)
                // The child click position is the index of the picture in the nested grid, and it
                // is used directly as the previewer's start index.
                pictureAdapter.setOnItemChildClickListener { _, _, position ->
                    MediaPreviewer.previewMedia(context, position, item.pictures)
                }
            }
        }
    }
}
