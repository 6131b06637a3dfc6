// Stand-in for Baidu map SDK (com.baidu.mapapi.map): the options of a marker. flat and perspective are kept but
// change nothing on the stand-in's flat map.
package com.baidu.mapapi.map;

import android.graphics.Point;
import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {
    private final Marker marker = new Marker();

    public MarkerOptions position(LatLng position) { marker.position = position; return this; }
    public MarkerOptions title(String title) { marker.title = title; return this; }
    public MarkerOptions icon(BitmapDescriptor icon) { marker.icon = icon == null ? null : icon.copy(); return this; }
    /**
     * Both flat and perspective return this without storing the flag, unlike the SDK's
     * MarkerOptions, which keeps them (isFlat, isPerspective).
     */
    public MarkerOptions flat(boolean flat) { return this; }
    public MarkerOptions perspective(boolean perspective) { return this; }
    public MarkerOptions scaleX(float s) { marker.scaleX = s; return this; }
    public MarkerOptions scaleY(float s) { marker.scaleY = s; return this; }
    public MarkerOptions zIndex(int z) { marker.zIndex = z; return this; }
    public MarkerOptions fixedScreenPosition(Point p) { marker.fixedScreenPosition = p; return this; }
    public MarkerOptions clickable(boolean c) { marker.clickable = c; return this; }

    @Override
    Overlay build() {
        Marker m = new Marker();
        m.position = marker.position;
        m.title = marker.title;
        m.icon = marker.icon;
        m.scaleX = marker.scaleX;
        m.scaleY = marker.scaleY;
        m.zIndex = marker.zIndex;
        m.fixedScreenPosition = marker.fixedScreenPosition;
        m.clickable = marker.clickable;
        return m;
    }
}
