/*
 * Backs the keyword search screen: it reports a searched keyword to the server, loads hot searches
 * for the business type the view supplies, and reads or clears the history stored locally for the
 * current user. Network requests hand their subscription to addDisposable when subscribed, and
 * results reach the view only through mView, so nothing is shown when no view is attached.
 */
package com.syvozo.app_main.ui.search.keywords

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.utils.SearchHistoryHelper
import com.syvozo.app_main.api.AppCallback
import com.syvozo.app_main.base.MainBasePresenter
import com.syvozo.app_main.entity.HotSearch
import com.syvozo.app_main.entity.SearchReportBody
import com.syvozo.app_main.route.RouteProvider

class SearchKeywordsPresenter : MainBasePresenter<ISearchKeywordsView>(){

    /**
     * Reporting needs a business type, and without one no request is sent. The server's reply is
     * not passed on to the view.
     */
    fun addSearchCount(params: SearchReportBody) {
        if (params.bizType == null) {
            return
        }
        getApi()
            .addSearchKeywordCount(
                params.bizType,
                params.searchText,
                params.type
            )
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

    fun getHotSearchData() {
        // A missing view or a null hotBiz both lead to showHotSearch(null), which does nothing
        // when the view itself is missing.
        val bizType = mView?.hotBiz
        if (bizType == null) {
            mView?.showHotSearch(null)
        } else getApi()
            .getHotSearch(bizType)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<List<HotSearch>>() {
                override fun success(data: List<HotSearch>) {
                    mView?.showHotSearch(data)
                }

                override fun fail(exception: ApiException?) {
                    exception?.printStackTrace()
                }

                override fun finish(success: Boolean) {
                }

            })

    }

    fun getHistory()  {
        // History is keyed by the fixed tag SEARCH plus the user id as text, so each user gets a
        // separate list.
        val historys = SearchHistoryHelper.getSearchHistory("SEARCH", RouteProvider.user.userId.toString())
        mView?.showHistory(historys)
    }

    fun clearHistory(){
        SearchHistoryHelper.clearHistory("SEARCH", RouteProvider.user.userId.toString())
        // Reloading right after clearing sends the now empty list to the view.
        getHistory()
    }
}
