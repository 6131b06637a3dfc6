// Stand-in for Baidu search SDK (com.baidu.mapapi.search): the result of a forward geocode (the app asks none).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
