// Stand-in for Baidu map SDK (com.baidu.mapapi.map): where the map looks: the point at targetScreen (the view's
// centre by default) and the zoom level (3..21). Values a Builder leaves unset keep the map's current ones.
package com.baidu.mapapi.map;

import android.graphics.Point;
import com.baidu.mapapi.model.LatLng;

public class MapStatus {
    public final LatLng target;
    public final float zoom;
    public final Point targetScreen;

    MapStatus(LatLng target, float zoom, Point targetScreen) {
        this.target = target;
        this.zoom = zoom;
        this.targetScreen = targetScreen;
    }

    public static class Builder {
        private LatLng target;
        private float zoom = Float.NaN;
        private Point targetScreen;

        public Builder target(LatLng target) { this.target = target; return this; }
        public Builder zoom(float zoom) { this.zoom = zoom; return this; }
        public Builder targetScreen(Point p) { this.targetScreen = p; return this; }

        public MapStatus build() {
            return new MapStatus(target, zoom, targetScreen);
        }
    }
}
