// Stand-in for Baidu map SDK (com.baidu.mapapi.map): how the device's place is drawn (the given image, else a dot).
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public class MyLocationConfiguration {
    public enum LocationMode { NORMAL }

    final Bitmap marker;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        marker = customMarker == null ? null : customMarker.copy();
    }
}
