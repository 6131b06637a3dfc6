// Stand-in for Baidu map SDK (com.baidu.mapapi.map): a marker on the map, its image anchored bottom-centre at its
// point (or at a fixed screen point).
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Point;
import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    LatLng position;
    String title;
    Bitmap icon;
    float scaleX = 1, scaleY = 1;
    Point fixedScreenPosition;
    boolean clickable = true;

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
