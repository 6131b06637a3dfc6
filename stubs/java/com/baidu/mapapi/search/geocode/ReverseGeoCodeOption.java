// Stand-in for Baidu search SDK (com.baidu.mapapi.search): what a reverse geocode asks.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {
    LatLng location;
    int pageSize = 10;
    int radius = 1000;

    public ReverseGeoCodeOption location(LatLng location) { this.location = location; return this; }
    /**
     * The version is ignored in this stub, while Baidu's option uses it to ask for the newer form
     * of the result data.
     */
    public ReverseGeoCodeOption newVersion(int version) { return this; }
    public ReverseGeoCodeOption pageSize(int pageSize) { this.pageSize = pageSize; return this; }
    public ReverseGeoCodeOption radius(int radius) { this.radius = radius; return this; }
}
