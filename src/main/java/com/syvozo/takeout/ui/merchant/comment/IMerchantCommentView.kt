/*
 * Declares the contract between the merchant comment screen and its presenter: views render
 * scores, filter labels and comment pages, report the current query parameters, and reflect like
 * toggles by list position.
 */
package com.syvozo.takeout.ui.merchant.comment

import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.entity.Comment
import com.syvozo.takeout.entity.CommentFilter
import com.syvozo.takeout.entity.ScoreInfo

interface IMerchantCommentView : IView {
    fun showScoreInfo(data: ScoreInfo)
    fun showFilters(data: MutableList<CommentFilter>)
    fun setComment(data: MutableList<Comment>)
    fun addComment(data: List<Comment>)
    fun getShopId(): String?
    fun getFilters(): String
    fun onlyShowContent(): String
    fun agreeSuccess(position: Int)
    fun unAgreeSuccess(position: Int)
}
