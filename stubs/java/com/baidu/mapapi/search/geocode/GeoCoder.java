// Stand-in for Baidu search SDK (com.baidu.mapapi.search, not served): a reverse geocode answers, on the main
// thread, the stand-in's places within the radius (nearest first, at most pageSize) and as address the city and
// district of the nearest district (com.baidu.mapapi.StandIn).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.StandIn;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.utils.DistanceUtil;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) return false;
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.location = option.location;
        result.poiList = Places.near(option.location, option.radius, option.pageSize);
        PoiInfo district = null;
        for (PoiInfo p : StandIn.pois()) {
            boolean isDistrict = p.address != null && p.city != null && p.address.equals(p.city + p.name);
            if (isDistrict && (district == null || DistanceUtil.getDistance(option.location, p.location)
                    < DistanceUtil.getDistance(option.location, district.location))) district = p;
        }
        result.address = district == null ? "" : district.address;
        final OnGetGeoCoderResultListener l = listener;
        if (l != null) StandIn.post(() -> l.onGetReverseGeoCodeResult(result));
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
