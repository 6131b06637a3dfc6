// Stand-in for Baidu map SDK (com.baidu.mapapi.map): whether the user may drag the map.
package com.baidu.mapapi.map;

public class UiSettings {
    private boolean allGesturesEnabled = true;

    public boolean isAllGesturesEnabled() {
        return allGesturesEnabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }
}
