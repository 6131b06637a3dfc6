/*
 * Loads, deletes and clears footprint entries through the api, using the user id (or 0 without
 * one) and the device id, and reports results to IMyFootPrintView. Pages are fetched by a cursor:
 * the historyId of the last item of the previous page. A refresh resets that cursor. Deleting and
 * clearing show a dialog loader, and finish hides it whether the call succeeded or failed.
 */
package com.syvozo.takeout.ui.footprint

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.entity.PageData
import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.api.AppCallback
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.entity.FootPrintItem
import com.syvozo.takeout.route.RouteProvider

class MyFootPrintPresenter: TakeoutBasePresenter<IMyFootPrintView>() {
    /**
     * Each response replaces this, so lastItem always comes from the most recent page.
     */
    private var pageData = PageData<FootPrintItem>()
    fun getFootPrint(refresh: Boolean) {
        // The user id is a string that is parsed with toInt; "0" stands in when there is none.
        val userId = RouteProvider.user.userId ?: "0"
        if (refresh) {
            pageData.reset()
        }
        // With no last item, as right after reset, the cursor sent is 0.
        val item = pageData.lastItem()
        api.getShopFootPrint(item?.historyId ?: 0, userId.toInt(), RouteProvider.main.deviceId)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<PageData<FootPrintItem>>() {
                    override fun success(data: PageData<FootPrintItem>) {
                        pageData = data
                        mView?.getFootPrintSuccess(refresh, pageData.data)
                        // hasMore tells the view whether more pages can be loaded.
                        mView?.showContent(pageData.hasMore)
                    }

                    override fun fail(exception: ApiException?) {
                        // Only a failed refresh shows the error state; a failed load-more shows
                        // nothing.
                        if (refresh) showError(exception)
                    }

                    override fun finish(isSuccess: Boolean) {

                    }

                })
    }


    fun clearFootPrint() {
        mView?.showLoading(IView.LoadType.DIALOG)
        val userId = RouteProvider.user.userId
        // Here the device id comes before the user id, the reverse of the order used when loading
        // pages.
        api.clearFootPrint(RouteProvider.main.deviceId, userId?.toInt() ?: 0)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        mView?.clearSuccess()
                    }

                    override fun fail(exception: ApiException?) {
                        toastError(exception)
                    }

                    override fun finish(isSuccess: Boolean) {
                        mView?.showContent()
                    }

                })
    }

    fun deleteFootPrint(historyIds: ArrayList<Int>) {
        mView?.showLoading(IView.LoadType.DIALOG)
        val deviceId = RouteProvider.main.deviceId
        val userId = RouteProvider.user.userId
        api.batchDeleteFootPrint(historyIds.toTypedArray(), deviceId, userId?.toInt() ?: 0)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        // The activity then removes the checked rows itself instead of reloading.
                        mView?.deleteSuccess()
                    }

                    // On failure, the error is toasted and the rows and their selection stay as
                    // they were.
                    override fun fail(exception: ApiException?) {
                        toastError(exception)
                    }

                    override fun finish(isSuccess: Boolean) {
                        mView?.showContent()
                    }

                })
    }
}
