// Stand-in for Baidu search SDK (com.baidu.mapapi.search): receives suggestions.
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
