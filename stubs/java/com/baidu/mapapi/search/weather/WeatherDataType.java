// Stand-in for Baidu search SDK (com.baidu.mapapi.search): which weather data a request asks.
package com.baidu.mapapi.search.weather;

public enum WeatherDataType { WEATHER_DATA_TYPE_ALL }
