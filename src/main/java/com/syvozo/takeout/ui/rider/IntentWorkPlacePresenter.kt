/*
 * Turns a typed keyword into a list of places in two asynchronous map SDK steps: a suggestion
 * request, then a city-scoped POI search driven by the first suggestion's key. Both SDK search
 * objects are created lazily on first use and kept for the presenter's life. Each call
 * re-registers their result listeners, so the most recent call's callbacks handle any results that
 * arrive. Every path ends by passing a list, possibly empty, to the view's showSearchPoi together
 * with the original keyword.
 */
package com.syvozo.takeout.ui.rider

import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.torroria.appcore.log.PLogger
import com.syvozo.takeout.base.TakeoutBasePresenter

class IntentWorkPlacePresenter : TakeoutBasePresenter<IntentWorkPlaceView>() {

    private val mSuggestionSearch: SuggestionSearch by lazy {
        SuggestionSearch.newInstance()
    }

    private val mPoiSearch: PoiSearch by lazy {
        PoiSearch.newInstance()
    }

    /**
     * 先请求联想词，再用第一条联想结果在城市内检索 POI
     */
    fun poiSearch(keyword: String, cityName: String?) {
        // A null result or an empty suggestion list shows an empty list and skips the POI search.
        mSuggestionSearch.setOnGetSuggestionResultListener { result ->
            if (null == result) {
                mView?.showSearchPoi(ArrayList(), keyword)
            } else {
                if (result.allSuggestions.isNullOrEmpty()) {
                    mView?.showSearchPoi(ArrayList(), keyword)
                } else {
                    // The caller's city is used when present; the first suggestion's city is used
                    // only when that is null.
                    searchInCity(
                        keyword,
                        result.allSuggestions.firstOrNull()?.key.toString(),
                        cityName ?: result.allSuggestions.firstOrNull()?.city.toString()
                    )
                }
            }
        }
        val option = SuggestionSearchOption()
            .city(cityName)
            .keyword(keyword)
        mSuggestionSearch.requestSuggestion(option)
    }

    private fun searchInCity(originKeyword: String, suggestKey: String?, cityName: String?) {
        val option = PoiCitySearchOption()
        option.city(cityName)
        option.keyword(suggestKey)
        // Caps a single page of city results at 50 places.
        option.pageCapacity(50)
        mPoiSearch.setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
            override fun onGetPoiResult(result: PoiResult?) {
                PLogger.d("result ${result?.allPoi?.size}")
                // A null result or a null POI list is shown as an empty list.
                mView?.showSearchPoi(result?.allPoi ?: ArrayList(), originKeyword)
            }

            // The detail and indoor callbacks only log and never update the view.
            override fun onGetPoiDetailResult(result: PoiDetailResult?) {
                PLogger.d("result")
            }

            override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {
                PLogger.d("result")
            }

            override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {
                PLogger.d("result")
            }

        })
        mPoiSearch.searchInCity(option)

    }

}
