// Stand-in for Baidu search SDK (com.baidu.mapapi.search, not served): a search in a city answers, on the main
// thread, the stand-in's places (com.baidu.mapapi.StandIn) in that city whose name or address holds the keyword.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.StandIn;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.SearchResult;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        PoiResult result = new PoiResult();
        result.allPoi = Places.find(option.city, option.keyword, option.pageCapacity);
        if (result.allPoi.isEmpty()) {
            result.allPoi = null;
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        final OnGetPoiSearchResultListener l = listener;
        if (l != null) StandIn.post(() -> l.onGetPoiResult(result));
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
