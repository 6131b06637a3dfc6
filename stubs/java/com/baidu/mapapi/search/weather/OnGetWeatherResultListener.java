// Stand-in for Baidu search SDK (com.baidu.mapapi.search): receives a weather answer.
package com.baidu.mapapi.search.weather;

public interface OnGetWeatherResultListener {
    void onGetWeatherResultListener(WeatherResult result);
}
