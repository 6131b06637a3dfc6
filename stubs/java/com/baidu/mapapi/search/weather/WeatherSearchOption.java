// Stand-in for Baidu search SDK (com.baidu.mapapi.search): what a weather request asks.
package com.baidu.mapapi.search.weather;

public class WeatherSearchOption {
    String districtID;

    public WeatherSearchOption weatherDataType(WeatherDataType type) { return this; }
    public WeatherSearchOption districtID(String id) { districtID = id; return this; }
}
