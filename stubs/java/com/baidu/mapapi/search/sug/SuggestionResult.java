// Stand-in for Baidu search SDK (com.baidu.mapapi.search): the suggestions for a typed keyword.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import java.util.List;

public class SuggestionResult extends SearchResult {
    List<SuggestionInfo> allSuggestions;

    public List<SuggestionInfo> getAllSuggestions() {
        return allSuggestions;
    }

    public static class SuggestionInfo {
        public String key;
        public String city;
        public LatLng pt;

        public String getKey() { return key; }
        public String getCity() { return city; }
        public LatLng getPt() { return pt; }
    }
}
