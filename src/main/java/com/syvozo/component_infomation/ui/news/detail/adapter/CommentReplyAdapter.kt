/*
 * Binds one reply row inside a comment, showing the author's name followed by a full-width colon
 * and then the reply text. It registers no click targets.
 */
package com.syvozo.component_infomation.ui.news.detail.adapter

import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.component_infomation.databinding.InfoItemNewsCommentReplyBinding
import com.syvozo.component_infomation.entity.NewsComment

class CommentReplyAdapter : BindingQuickAdapter<NewsComment, InfoItemNewsCommentReplyBinding>() {

    override fun convert(holder: BindingHolder<InfoItemNewsCommentReplyBinding>, item: NewsComment) {
        holder.binding.apply {
            tvUserName.text = item.updateUserName + "："
            tvReplyContent.text = item.content
        }
    }
}
