/*
 * Loads a shop's comment filters, paged comments and score summary, and sends like and unlike
 * requests for single comments, passing each result to the attached view. Every request follows
 * the same chain: its Disposable goes to addDisposable when it is subscribed, RxScheduler.sync is
 * applied, and an AppCallback routes success, failure and completion to view methods. The only
 * state kept between calls is pageData, the last page received, which supplies the cursor and page
 * size for the next comment load. The shop id and filter arguments are read from the view at call
 * time, so they are null when no view is attached.
 */
package com.syvozo.takeout.ui.merchant.comment

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.entity.PageData
import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.api.AppCallback
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.entity.Comment
import com.syvozo.takeout.entity.CommentFilter
import com.syvozo.takeout.entity.ScoreInfo

class MerchantCommentPresenter : TakeoutBasePresenter<IMerchantCommentView>() {
    /**
     * Last page returned by the server; its last item's commentId is the cursor for the next
     * request, and its pageSize and hasMore drive paging.
     */
    private var pageData = PageData<Comment>()

    fun getFilters() {
        // The Disposable is handed to addDisposable as soon as the request is subscribed.
        api.getCommentFilter(getMView()?.getShopId())
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<List<CommentFilter>>() {
                    override fun success(data: List<CommentFilter>) {
                        // Marks the first filter as selected before the list reaches the view; an
                        // empty list is passed on unchanged with nothing selected.
                        if (data.isNotEmpty()) {
                            data.firstOrNull()?.checked = true
                        }
                        // toMutableList gives the view a new list it can change without touching
                        // the response.
                        getMView()?.showFilters(data.toMutableList())
                    }

                    // A failed filter request shows nothing and reports no error.
                    override fun fail(exception: ApiException?) = Unit
                    override fun finish(success: Boolean) = Unit
                })
    }

    /**
     * 加载评论
     */
    fun getCommentWithFilter(refresh: Boolean = true, showLoading: Boolean = false) {
        // A refresh resets the paging state before the cursor is read from it below.
        if (refresh) {
            pageData.reset()
        }
        // The dialog is only requested here; hiding it is left to the showContent or showError
        // calls that follow the response.
        if (showLoading) {
            getMView()?.showLoading(IView.LoadType.DIALOG)
        }
        // The cursor is the id of the last comment already held; it is null when pageData has no
        // last item.
        val pageId = pageData.lastItem()?.commentId
        api.getComment(getMView()?.getShopId(), pageId, getMView()?.getFilters(), getMView()?.onlyShowContent(), pageData.pageSize)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<PageData<Comment>>() {
                    override fun success(data: PageData<Comment>) {
                        // The whole response replaces pageData, so the next load's cursor, page
                        // size and hasMore all come from this page.
                        pageData = data
                        // A refresh replaces the list in the view, and a load-more appends to it.
                        if (refresh) {
                            getMView()?.setComment(data.data)
                        } else {
                            getMView()?.addComment(data.data)
                        }
                        getMView()?.showContent(pageData.hasMore)
                    }

                    // Only a refresh shows the error state; a failed load-more is silent and
                    // leaves pageData as it was, so a retry asks for the same page.
                    override fun fail(exception: ApiException?) {
                        if (refresh) {
                            showError(exception)
                        }
                    }

                    override fun finish(success: Boolean) = Unit

                })
    }

    /**
     * 点赞
     *
     */
    fun agree(commentId: String?, position: Int) {
        // The request body carries the shop id and comment id as string entries; either may be
        // null.
        val map = HashMap<String, String?>()
        map["shopId"] = getMView()?.getShopId()
        map["commentId"] = commentId

        api.agreeComment(map)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        // The row position is passed back so the view can update only that
                        // comment.
                        getMView()?.agreeSuccess(position)
                    }

                    override fun fail(exception: ApiException?) {
                        getMView()?.toastMessage(exception?.message.toString())
                    }

                    // Runs with the outcome of the request and restores the content state whether
                    // the like succeeded or failed.
                    override fun finish(success: Boolean) {
                        getMView()?.showContent()
                    }
                })
    }

    /**
     * 取消点赞
     */
    fun unAgree(commentId: String?, position: Int) {
        // Same body and callbacks as agree, sent to the unlike endpoint.
        val map = HashMap<String, String?>()
        map["shopId"] = getMView()?.getShopId()
        map["commentId"] = commentId

        api.unAgreeComment(map)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        getMView()?.unAgreeSuccess(position)
                    }

                    override fun fail(exception: ApiException?) {
                        getMView()?.toastMessage(exception?.message.toString())
                    }

                    override fun finish(success: Boolean) {
                        getMView()?.showContent()
                    }
                })
    }

    /**
     * A failed score request is ignored and no score summary is shown.
     */
    fun getScoreInfo() {
        api.getMerchantScoreInfo(getMView()?.getShopId())
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<ScoreInfo>() {
                    override fun success(data: ScoreInfo) {
                        getMView()?.showScoreInfo(data)
                    }

                    override fun fail(exception: ApiException?) = Unit
                    override fun finish(success: Boolean) = Unit
                })
    }
}
