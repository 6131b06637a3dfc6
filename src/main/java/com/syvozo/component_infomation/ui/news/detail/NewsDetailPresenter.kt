/*
 * Drives a news detail screen. It loads the article for the view's news id and then its comments,
 * posts comments or replies, toggles agrees and collects the article. Each request registers its
 * Disposable with addDisposable and runs under RxScheduler.sync(). Results go back through the
 * nullable mView. pageData is the only state shared between calls.
 */
package com.syvozo.component_infomation.ui.news.detail

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.entity.PageData
import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.api.InfoApi
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.CollectBody
import com.syvozo.component_infomation.entity.NewsAgreeBody
import com.syvozo.component_infomation.entity.NewsComment
import com.syvozo.component_infomation.entity.NewsDetail
import com.syvozo.component_infomation.entity.PublishCommentBody
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.route.RouteProvider

class NewsDetailPresenter : InfoBasePresenter<INewsDetailView>() {

    /**
     * Paging cursor for comments. getComments resets it on refresh and swaps in the server's
     * PageData after each successful load, so the next page number comes from the last response.
     */
    var pageData = PageData<NewsComment>()

    /**
     * Comments are requested only after the detail succeeds, and always as a refresh. A failed
     * detail load shows the error and loads no comments.
     */
    fun getDetail() {
        api.getNewsDetail(mView?.getNewsId(), RouteProvider.getUser().userId)
            .doOnSubscribe { addDisposable(it) }.compose(RxScheduler.sync())
            .subscribe(object : AppCallback<NewsDetail>() {
                override fun success(data: NewsDetail) {
                    mView?.showDetail(data)
                    //获取评论数据
                    getComments(true)
                    recordVisit(Business.NEWS.key, data.id)
                    //记录浏览
                }

                override fun fail(exception: ApiException?) {
                    showError(exception)
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    fun getComments(refresh: Boolean) {
        // The reset happens before pageData.next() is read below, so the request is built from a
        // reset cursor rather than the last loaded page.
        if (refresh) {
            pageData.reset()
        }
        api.getNewsComment(
            RouteProvider.getUser().userId,
            mView?.getNewsId(),
            mView?.getCommentSortType(),
            pageData.next(),
            pageData.pageSize
        ).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<PageData<NewsComment>>() {
                override fun success(data: PageData<NewsComment>) {
                    pageData = data
                    mView?.addComment(refresh, data.data)
                }

                // A failed refresh still gives the view an empty list as a refresh, while a failed
                // load-more adds nothing.
                override fun fail(exception: ApiException?) {
                    exception?.printStackTrace()
                    if (refresh) {
                        mView?.addComment(refresh, ArrayList())
                    }
                }

                // hasMore is read from whichever pageData is current. After a failed request, that
                // is the value from the last successful load or the reset state.
                override fun finish(success: Boolean) {
                    mView?.showContent(pageData.hasMore)
                }
            })
    }

    fun publishComment(params: PublishCommentBody) {
        mView?.showLoading(IView.LoadType.DIALOG)
        api.commentNews(params)
            .doOnSubscribe { addDisposable(it) }.compose(RxScheduler.sync())
            .subscribe(object : AppCallback<NewsComment>() {
                override fun success(data: NewsComment) {
                    data.createTime = System.currentTimeMillis()
                    // A commentId of "0" marks a top-level comment. Any other value is the id of
                    // the comment being replied to, and the returned comment is stamped with the
                    // local clock first.
                    if (params.commentId == "0") {
                        mView?.addNewComment(data)
                    } else {
                        mView?.addReply(params.commentId, data)
                    }
                    mView?.showContent(pageData.hasMore)
                }

                // Failure toasts the error but still calls showContent, as success does, after the
                // dialog loading state set above.
                override fun fail(exception: ApiException?) {
                    exception?.printStackTrace()
                    toastError(exception)
                    mView?.showContent(pageData.hasMore)
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    fun agreeNews(agreeBody: NewsAgreeBody) {
        api.agreeOrCancel(agreeBody)
            .doOnSubscribe { addDisposable(it) }.compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    // thumbType "NEWS" targets the article itself; any other type is treated as a
                    // comment agree keyed by agreeBody.id. The view learns the new isThumb state
                    // only on success, and failure is just logged.
                    if (agreeBody.thumbType == "NEWS") {
                        mView?.agreeNewsSuccess(agreeBody.isThumb)
                    } else {
                        mView?.agreeCommentSuccess(agreeBody.id, agreeBody.isThumb)
                    }
                }

                override fun fail(exception: ApiException?) {
                    exception?.printStackTrace()
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    fun collect(id: String?, isCancel: Boolean) {
        // The first argument is the inverse of isCancel. A null id is sent as 0, and a non-numeric
        // id makes toInt throw before any request is made.
        val body = CollectBody(!isCancel, id?.toInt() ?: 0, Business.NEWS.key, RouteProvider.getUser().userId)
        api.collect(body)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    mView?.collected(!isCancel)
                }

                override fun fail(exception: ApiException?) {
                    mView?.toastMessage(exception?.message.toString())
                }

                override fun finish(success: Boolean) {
                }
            })
    }

}
