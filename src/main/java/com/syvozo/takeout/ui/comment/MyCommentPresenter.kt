/*
 * Fetches the user's comment pages and deletes comments on behalf of MyCommentView. pageData keeps
 * the most recent page, and its last comment id serves as the cursor for the next request. A
 * refresh resets that cursor first. Results reach the view through onSuccess and deleteSuccess.
 */
package com.syvozo.takeout.ui.comment

import android.util.ArrayMap
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.entity.PageData
import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.api.AppCallback
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.entity.MyCommentItem

class MyCommentPresenter : TakeoutBasePresenter<MyCommentView>() {

    private var pageData = PageData<MyCommentItem>()

    fun deleteMyComment(commentId: Int) {
        mView?.showLoading(IView.LoadType.DIALOG)
        // The id is sent as a commentId field in a string-keyed map.
        api.deleteMyComment(ArrayMap<String, Any>().apply {
            put("commentId", commentId)
        })
                .doOnSubscribe { disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        mView?.deleteSuccess()
                    }

                    override fun finish(success: Boolean) {
                        // Runs whether or not the delete succeeded, so the loading dialog is
                        // always dismissed.
                        mView?.showContent()
                    }

                    override fun fail(exception: ApiException) {}
                })
    }

    fun getMyComment(refresh: Boolean) {
        if (refresh) pageData.reset()
        // With no last item the cursor is "0", which is what a reset before a refresh produces.
        api.getMyComments(pageData.lastItem()?.commentId ?: "0")
                .doOnSubscribe { disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<PageData<MyCommentItem>>() {
                    override fun success(data: PageData<MyCommentItem>) {
                        // The stored page is replaced, not merged, so the next load-more continues
                        // from this page's last comment.
                        pageData = data
                        mView?.onSuccess(refresh, pageData.data)
                        mView?.showContent(data.hasMore)
                    }

                    override fun fail(exception: ApiException) {
                        // Only a failed refresh shows an error state; a failed load-more leaves
                        // the list as it is.
                        if (refresh) {
                            showError(exception)
                        }
                    }

                    override fun finish(success: Boolean) {}
                })
    }
}
