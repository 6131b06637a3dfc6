// Stand-in for Baidu search SDK (com.baidu.mapapi.search): a weather answer.
package com.baidu.mapapi.search.weather;

import com.baidu.mapapi.search.core.SearchResult;

public class WeatherResult extends SearchResult {
    WeatherSearchRealTime realTimeWeather;

    public WeatherSearchRealTime getRealTimeWeather() {
        return realTimeWeather;
    }
}
