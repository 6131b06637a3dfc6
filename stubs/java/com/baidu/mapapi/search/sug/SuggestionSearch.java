// Stand-in for Baidu search SDK (com.baidu.mapapi.search, not served): suggests, on the main thread, the names of
// the stand-in's places (com.baidu.mapapi.StandIn) in the city whose name or address holds the keyword.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.StandIn;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.SearchResult;
import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        SuggestionResult result = new SuggestionResult();
        List<SuggestionResult.SuggestionInfo> list = new ArrayList<>();
        for (PoiInfo p : Places.find(option.city, option.keyword, 10)) {
            SuggestionResult.SuggestionInfo s = new SuggestionResult.SuggestionInfo();
            s.key = p.name;
            s.city = p.city;
            s.pt = p.location;
            list.add(s);
        }
        if (list.isEmpty()) result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        else result.allSuggestions = list;
        final OnGetSuggestionResultListener l = listener;
        if (l != null) StandIn.post(() -> l.onGetSuggestionResult(result));
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
