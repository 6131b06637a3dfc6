/*
 * Binds one news comment row: time, author, text, agree count and state, an optional nested list
 * of replies, and the author's avatar. Taps on btn_comment and iv_agree are registered as child
 * clicks, so the host's child click listener receives them rather than this adapter.
 */
package com.syvozo.component_infomation.ui.news.detail.adapter

import android.graphics.Color
import android.view.View

import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.torroria.uires.widget.recyclerview.managers.NoScrollLinearLayoutManager
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoItemNewsCommentBinding
import com.syvozo.component_infomation.entity.NewsComment
import com.syvozo.component_infomation.route.RouteProvider
import com.syvozo.component_infomation.showPassDate

class CommentAdapter : BindingQuickAdapter<NewsComment, InfoItemNewsCommentBinding>() {

    init {
        addChildClickViewIds(R.id.btn_comment, R.id.iv_agree)
    }

    override fun convert(holder: BindingHolder<InfoItemNewsCommentBinding>, item: NewsComment) {
        holder.binding.apply {
            tvCommentTime.text = item.createTime.showPassDate()
            tvUserName.text = item.updateUserName
            tvContent.text = item.content
            tvAgreeNo.text = item.thumbNo.toString()
            // Both branches set the icon and the text color because rows are recycled. The agreed
            // state uses a highlight icon and color, and the other state resets them.
            if (item.isThumbs) {
                ivAgree.setImageResource(R.drawable.info_icon_comment_agreed)
                tvAgreeNo.setTextColor(Color.parseColor("#FA3B01"))
            } else {
                ivAgree.setImageResource(R.drawable.info_icon_comment_agree)
                tvAgreeNo.setTextColor(Color.parseColor("#1A191C"))
            }

            // Visibility is set on both paths for the same reuse reason. When replies exist, each
            // bind creates a fresh CommentReplyAdapter and layout manager and hands it the
            // children list.
            if (item.children.isNullOrEmpty()) {
                rvReplies.visibility = View.GONE
            } else {
                rvReplies.visibility = View.VISIBLE
                val adapter = CommentReplyAdapter()
                rvReplies.layoutManager = NoScrollLinearLayoutManager(context)
                rvReplies.adapter = adapter
                adapter.setNewInstance(item.children)
            }

            // A null cover gives an empty URL. The default avatar covers both loading and
            // failure.
            PicLoader.with(context)
                .load(RouteProvider.getMain().getWholePicUrl(item.updateUserCover.orEmpty()))
                .holder(R.drawable.res_icon_avatar_default).error(R.drawable.res_icon_avatar_default)
                .into(ivAvatar)
        }
    }
}
