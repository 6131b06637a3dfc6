// Stand-in for Baidu location SDK (com.baidu.location): a location fix (BD09LL) with its city, district region code
// and the places round it; each is a GPS fix.
package com.baidu.location;

import java.util.List;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    private final double latitude;
    private final double longitude;
    private final String city;
    private final String adCode;
    private final List<Poi> poiList;

    public BDLocation(double latitude, double longitude, String city, String adCode, List<Poi> poiList) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.adCode = adCode;
        this.poiList = poiList;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getLocType() {
        return TypeGpsLocation;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }
}
