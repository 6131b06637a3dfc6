// Stand-in for Baidu search SDK (com.baidu.mapapi.search, not served; weather is an outside service): answers, on
// the main thread, the weather set by system property stub.weather = "phenomenon,temperature" (e.g. "晴,20"); with
// no setting there is no weather to tell and the answer has none (RESULT_NOT_FOUND).
package com.baidu.mapapi.search.weather;

import com.baidu.mapapi.StandIn;
import com.baidu.mapapi.search.core.SearchResult;

public class WeatherSearch {
    private OnGetWeatherResultListener listener;

    public static WeatherSearch newInstance() {
        return new WeatherSearch();
    }

    public void setWeatherSearchResultListener(OnGetWeatherResultListener listener) {
        this.listener = listener;
    }

    public boolean request(WeatherSearchOption option) {
        WeatherResult result = new WeatherResult();
        String setting = System.getProperty("stub.weather");
        if (setting == null || !setting.contains(",")) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            String[] p = setting.split(",");
            result.realTimeWeather = new WeatherSearchRealTime();
            result.realTimeWeather.phenomenon = p[0];
            result.realTimeWeather.temperature = Integer.parseInt(p[1].trim());
        }
        final OnGetWeatherResultListener l = listener;
        if (l != null) StandIn.post(() -> l.onGetWeatherResultListener(result));
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
