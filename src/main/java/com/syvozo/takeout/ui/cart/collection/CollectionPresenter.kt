/*
 * Loads the user's favorited merchants page by page and deletes a chosen set of them, reporting to
 * an ICollectionView. Paging is cursor-based: the favoritesId of the last item in pageData is sent
 * to fetch the next page, and a refresh resets pageData first. Each request registers its
 * disposable with addDisposable and is composed with RxScheduler.sync() before it is subscribed.
 */
package com.syvozo.takeout.ui.cart.collection

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.entity.PageData
import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.api.AppCallback
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.entity.CollectionMerchant
import com.syvozo.takeout.entity.ShopIdsBody

class CollectionPresenter : TakeoutBasePresenter<ICollectionView>() {

    /**
     * Each success replaces it with the latest response, so it holds one page, not the whole list.
     * The fragment reads hasMore from it after a deletion.
     */
    var pageData: PageData<CollectionMerchant> = PageData()
    fun loadCollection(sortByDistance: Boolean, refresh: Boolean, showDialog: Boolean = true) {
        if (showDialog) {
            mView?.showLoading(IView.LoadType.DIALOG)
        }
        if (refresh) {
            pageData.reset()
        }
        // When pageData has no last item, "0" is sent as the cursor.
        val favoritesId = pageData.lastItem()?.favoritesId ?: "0"
        // The sort flag is sent as "1" or "0". Without a last address, both coordinates are sent
        // as "0.0".
        api.getCollectionMerchant(
            favoritesId,
            if (sortByDistance) {
                "1"
            } else {
                "0"
            },
            (MapHelper.lastAddress?.lat ?: 0.0).toString(),
            (MapHelper.lastAddress?.lon ?: 0.0).toString()
        ).doOnSubscribe { disposable ->
            addDisposable(disposable)
        }.compose(RxScheduler.sync())
            .subscribe(object : AppCallback<PageData<CollectionMerchant>>() {
                override fun success(data: PageData<CollectionMerchant>) {
                    pageData = data
                    // A refresh replaces the adapter's rows, while load more appends to them.
                    if (refresh) {
                        mView?.showData(pageData.data)
                    } else {
                        mView?.addData(pageData.data)
                    }
                    mView?.showContent(pageData.hasMore)
                }

                override fun fail(exception: ApiException?) {
                    showError(exception)
                }

                // The loading indicator is left to the success and failure paths.
                override fun finish(success: Boolean) {

                }
            })
    }

    fun deleteCollection(ids: MutableList<String>) {
        mView?.showLoading(IView.LoadType.DIALOG)
        val body = ShopIdsBody(ids)
        api.deleteCollectionMerchant(body)
            .doOnSubscribe { disposable ->
                addDisposable(disposable)
            }.compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    mView?.toastMessage("删除成功！")
                }

                override fun fail(exception: ApiException?) {
                    mView?.toastMessage("删除失败，请稍后再试试～")
                }

                // Called with the outcome after success or fail, passing back the same ids list so
                // the view can drop exactly those rows.
                override fun finish(success: Boolean) {
                    mView?.finishDelete(ids, success)
                }
            })
    }
}
