// Stand-in for Baidu map SDK (com.baidu.mapapi.map): told how loading a custom style went (the app passes none).
package com.baidu.mapapi.map;

public interface CustomMapStyleCallBack {
    boolean onPreLoadLastCustomMapStyle(String path);
}
