// Stand-in for Baidu search SDK (com.baidu.mapapi.search): the weather now.
package com.baidu.mapapi.search.weather;

public class WeatherSearchRealTime {
    String phenomenon;
    int temperature;

    public String getPhenomenon() { return phenomenon; }
    public int getTemperature() { return temperature; }
}
