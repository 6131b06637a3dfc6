/*
 * Loads pages of the user's own items for one of three list kinds chosen by the view, and sends
 * delete and shelf-toggle requests for single rows. loadData picks a request builder by the view's
 * load type; each builder reads its paging values from the shared pageData, and each successful
 * reply replaces pageData, so the next call reads its paging values from the reply. Every request
 * hands its subscription to addDisposable when subscribed and passes through RxScheduler.sync()
 * before AppCallback routes the outcome to the view. Delete and shelf results carry the row index
 * back so the view can update that one row.
 */
package com.syvozo.component_infomation.ui.mine.list

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.entity.PageData
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.DeleteBody
import com.syvozo.component_infomation.entity.MultiListItem
import com.syvozo.component_infomation.entity.OnOffShelfBody
import com.syvozo.component_infomation.route.RouteProvider

import io.reactivex.Observable

class MyMultiListPresenter : InfoBasePresenter<IMyMultiListView>() {

    /**
     * Paging state read by all three builders, reset on refresh and replaced whole by each
     * successful page, so later page sizes and positions come from the server's reply.
     */
    private var pageData: PageData<MultiListItem> = PageData()

    fun loadData(refresh: Boolean = false) {
        // The reset must happen before the when below, because the builders read pageData.next()
        // while the observable is created.
        if (refresh) {
            pageData.reset()
        }
        // 0: published, 1: footprints, 2: collections
        val loadingObs = when (mView?.getLoadType()) {
            // A null view or any other type falls to the else branch, which loads published data
            // without filling publishState.
            0 -> {
                // Published items get the view's current publish status copied into publishState,
                // which the item providers compare with "PASS" to choose the row layout.
                getPublishData().map {
                    it.data.forEach { item ->
                        item.publishState = mView?.getPublishStatus()
                    }
                    it
                }
            }
            1 -> {
                getFootPrint()
            }
            2 -> {
                getCollections()
            }
            else -> getPublishData()
        }
        loadingObs.doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : AppCallback<PageData<MultiListItem>>() {
            override fun success(data: PageData<MultiListItem>) {
                // Stored before the branches below, so showContent reads hasMore from this page.
                pageData = data
                if (refresh) {
                    mView?.showData(data.data)
                } else {
                    mView?.addData(data.data)
                }
                // The empty state is used only for an empty first page; an empty later page still
                // calls showContent with that page's hasMore.
                if (refresh && data.data.isEmpty()) {
                    mView?.showEmpty()
                } else {
                    mView?.showContent(pageData.hasMore)
                }
            }

            override fun fail(exception: ApiException?) {
                // Load failures go to the view with the exception's data, which may be null;
                // delete and shelf failures only show a toast.
                mView?.showError(exception?.data)
            }

            override fun finish(success: Boolean) {}
        })
    }

    private fun getPublishData(): Observable<PageData<MultiListItem>> =
        api.getMyPublish(
            RouteProvider.user.getUserId(),
            mView?.getPublishStatus(),
            mView?.getBusinessType(),
            pageData.next(), pageData.pageSize
        )

    private fun getFootPrint(): Observable<PageData<MultiListItem>> =
        api.getMyFootPrints(
            RouteProvider.user.getUserId(),
            mView?.getBusinessType(),
            pageData.next(), pageData.pageSize
        )

    private fun getCollections(): Observable<PageData<MultiListItem>> =
        api.getMyCollects(
            RouteProvider.user.getUserId(),
            mView?.getBusinessType(),
            pageData.next(), pageData.pageSize
        )

    fun delete(index: Int, deleteBody: DeleteBody) {
        api.delete(deleteBody).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : AppCallback<Any>() {
            override fun success(data: Any) {
                // The index locates the row, and the body's id is passed along with it.
                mView?.deleteSuccess(index, deleteBody.id)
            }

            override fun fail(exception: ApiException?) {
                toastError(exception)
            }

            override fun finish(success: Boolean) {}
        })
    }

    fun onOffSelf(index: Int, onOffShelfBody: OnOffShelfBody) {
        api.onOffShelf(onOffShelfBody).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : AppCallback<Any>() {
            override fun success(data: Any) {
                // The view receives the isShelf value that was requested, since the reply body is
                // not read.
                mView?.onOffSuccess(index, onOffShelfBody.isShelf)
            }

            override fun fail(exception: ApiException?) {
                toastError(exception)
            }

            override fun finish(success: Boolean) {}
        })
    }
}
