/*
 * Lists what the news detail presenter needs from its screen. It pulls the news id and comment
 * sort type, and pushes detail, comments, replies, and agree or collect results.
 */
package com.syvozo.component_infomation.ui.news.detail

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.NewsComment
import com.syvozo.component_infomation.entity.NewsDetail

interface INewsDetailView : IView {
    fun getNewsId(): String
    fun showDetail(detail: NewsDetail)
    fun addComment(refresh: Boolean = false, comments: List<NewsComment>)
    fun addNewComment(comment: NewsComment)
    fun collected(collected: Boolean)
    fun agreeNewsSuccess(agree: Boolean)
    fun agreeCommentSuccess(id: String?, agree: Boolean)
    fun addReply(id: String?, reply: NewsComment)
    fun getCommentSortType(): String
}
