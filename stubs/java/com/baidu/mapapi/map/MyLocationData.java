// Stand-in for Baidu map SDK (com.baidu.mapapi.map): the device's place shown on the map.
package com.baidu.mapapi.map;

public class MyLocationData {
    public final double latitude;
    public final double longitude;

    MyLocationData(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public static class Builder {
        private double latitude, longitude;

        public Builder latitude(double v) { latitude = v; return this; }
        public Builder longitude(double v) { longitude = v; return this; }

        public MyLocationData build() {
            return new MyLocationData(latitude, longitude);
        }
    }
}
