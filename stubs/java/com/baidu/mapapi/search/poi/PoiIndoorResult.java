// Stand-in for Baidu search SDK (com.baidu.mapapi.search): a result kind the app's listeners take but never ask for.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
