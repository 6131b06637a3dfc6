// Stand-in for Baidu map SDK (com.baidu.mapapi.map): a change of where the map looks.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdate {
    final MapStatus status;
    final LatLngBounds bounds;
    final int paddingWidth, paddingHeight;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds, int paddingWidth, int paddingHeight) {
        this.status = status;
        this.bounds = bounds;
        this.paddingWidth = paddingWidth;
        this.paddingHeight = paddingHeight;
    }
}
