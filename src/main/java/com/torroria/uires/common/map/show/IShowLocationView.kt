/*
 * Callbacks through which the presenter gives the screen a device fix and a reverse-geocoded
 * target point.
 */
package com.torroria.uires.common.map.show

import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.torroria.uires.mvp.core.IView

interface IShowLocationView : IView {
    fun showLocation(bdLocation: MyLocationData)
    fun showTarget(result: ReverseGeoCodeResult)
}
