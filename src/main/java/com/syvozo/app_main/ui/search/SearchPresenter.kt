/*
 * Loads paged merchant suggestions for a search, reports keyword usage to the server and stores
 * local search history. loadAssociations builds a query from the view's search body plus paging
 * fields, calls the API on RxScheduler and returns results through addAssociations and
 * showContent. The paging cursor lives in pageData, which each successful response replaces. Each
 * subscription is registered with addDisposable as it starts.
 */
package com.syvozo.app_main.ui.search

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.entity.PageData
import com.torroria.uires.utils.SearchHistoryHelper
import com.syvozo.app_main.api.AppCallback
import com.syvozo.app_main.base.MainBasePresenter
import com.syvozo.app_main.entity.Merchant
import com.syvozo.app_main.entity.SearchReportBody
import com.syvozo.app_main.route.RouteProvider

class SearchPresenter : MainBasePresenter<ISearchView>() {

    private var pageData = PageData<Merchant>()

    fun loadAssociations(reset: Boolean = false) {
        if (mView == null) {
            return
        }
        // Passing reset as true restarts paging, for example for a new keyword; otherwise paging
        // continues from the stored pageData.
        if (reset) {
            pageData.reset()
        }
        // Without a search body the query starts as an empty map, so only the paging fields are
        // sent.
        val queryMap = mView?.getTakeoutSearchBody()?.toMap() ?: HashMap()
        queryMap["pageNo"] = pageData.next()
        queryMap["size"] = pageData.pageSize
        api.takeoutSearchMerchant(queryMap)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<PageData<Merchant>>() {
                override fun success(data: PageData<Merchant>) {
                    // Keeping the server's page object means the next call's next() and hasMore
                    // follow the server's paging state.
                    pageData = data
                    mView?.addAssociations(data.data)
                    mView?.showContent(pageData.hasMore)
                }

                override fun fail(exception: ApiException?) {
                }

                override fun finish(success: Boolean) {

                }
            })
    }

    fun addSearchCount(params: SearchReportBody) {
        // A report without a bizType is dropped before any request is made.
        if (params.bizType == null) return
        api.addSearchKeywordCount(params.bizType, params.searchText, params.type)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                }

                override fun fail(exception: ApiException?) {

                }

                override fun finish(success: Boolean) {
                }
            })
    }

    fun saveHistory(keywords: String, shopId: String? = null) {
        // History is stored under the "SEARCH" tag for the current user id and optional shop, with
        // 20 passed as the last argument.
        SearchHistoryHelper.saveSearchHistory(
            keywords,
            "SEARCH",
            RouteProvider.user.userId.toString(),
            shopId,
            20
        )
    }
}
