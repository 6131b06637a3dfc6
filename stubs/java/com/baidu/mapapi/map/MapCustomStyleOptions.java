// Stand-in for Baidu map SDK (com.baidu.mapapi.map): a custom map style (the stand-in draws one plain style).
package com.baidu.mapapi.map;

public class MapCustomStyleOptions {
    String customStyleId;

    public MapCustomStyleOptions customStyleId(String id) {
        customStyleId = id;
        return this;
    }
}
