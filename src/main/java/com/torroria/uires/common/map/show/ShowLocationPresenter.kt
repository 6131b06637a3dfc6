/*
 * Drives the show-location screen with two separate Baidu services. startLocate registers a
 * listener on a lazily built LocationClient, which asks for a fix every 1000 ms. Each usable fix
 * is stored through MapHelper.setLastAddress, but isFirstLocated lets only the first one reach the
 * view. reverseGeo sends one reverse-geocode request for the target and reports the result through
 * showTarget, or through a toast on failure. onDestroy stops the client and destroys the geocoder.
 */
package com.torroria.uires.common.map.show

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.entity.AddressData
import com.torroria.uires.mvp.core.BasePresenter
import com.torroria.uires.mvp.core.IView

class ShowLocationPresenter : BasePresenter<IShowLocationView>() {

    /**
     * This is set false after the first delivered fix and is never reset here. Later fixes,
     * including those from later locate presses, only update the stored address.
     */
    private var isFirstLocated = true

    /**
     * The current listener is kept so that a repeated startLocate can unregister it first. Without
     * this, each press would add another listener and every fix would be handled more than once.
     */
    private var locationListener: BDAbstractLocationListener? = null

    private val mGeoCoder by lazy {
        GeoCoder.newInstance()
    }

    /**
     * GPS is enabled and address, description and POI list are requested, which supply the city,
     * adCode and POI name stored with each fix.
     */
    private val locationClient: LocationClient by lazy {
        val option = LocationClientOption()
        option.setOpenGps(true)
        option.setIsNeedLocationDescribe(true)
        option.setIsNeedLocationPoiList(true)
        option.setIsNeedAddress(true)
        /**可选，设置发起定位请求的间隔，int类型，单位ms */
        option.setScanSpan(1000)
        option.setCoorType("bd09ll")
        option.setIgnoreKillProcess(false)
        option.firstLocType = LocationClientOption.FirstLocType.ACCURACY_IN_FIRST_LOC
        LocationClient(AppUtils.getContext(), option)
    }

    override fun refreshApi() {
    }

    fun startLocate() {
        // The dialog is dismissed by showContent on every callback, whether or not the fix was
        // usable.
        mView?.showLoading(IView.LoadType.DIALOG_FORCE, "正在定位")
        locationListener?.let { locationClient.unRegisterLocationListener(it) }
        val listener = object : BDAbstractLocationListener() {
            override fun onReceiveLocation(bdLocation: BDLocation?) {
                // Only GPS, network and offline fixes count. Any other location type skips both
                // storing and display but still ends the loading state.
                if (bdLocation != null && (bdLocation.locType == BDLocation.TypeGpsLocation ||
                                bdLocation.locType == BDLocation.TypeNetWorkLocation ||
                                bdLocation.locType == BDLocation.TypeOffLineLocation)) {
                    //设置当前地址信息
                    MapHelper.setLastAddress(
                            AddressData(
                                    bdLocation.city, bdLocation.poiList?.firstOrNull()?.name, bdLocation.adCode, bdLocation.latitude, bdLocation.longitude))
                    val location = MyLocationData.Builder()
                            .latitude(bdLocation.latitude)
                            .longitude(bdLocation.longitude)
                            .build()
                    if (isFirstLocated) {
                        mView?.showLocation(location)
                        isFirstLocated = false
                    }
                }
                mView?.showContent()
            }
        }
        locationListener = listener
        // The listener is registered before start so it is in place when fixes begin to arrive.
        locationClient.registerLocationListener(listener)
        locationClient.start()
    }

    fun reverseGeo(latLng: LatLng) {
        // The request asks for up to 50 POIs within a 5000 m radius, though showTarget reads only
        // the first.
        val option = ReverseGeoCodeOption()
                .location(latLng)
                .pageSize(50)
                .newVersion(1)
                .radius(5000)
        // Setting the listener replaces any earlier one, and only the reverse-geocode callback
        // does any work.
        mGeoCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult?) {
            }

            override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult?) {
                // On a null result or any error code, the toast is shown and showTarget is never
                // called, so the marker and address texts stay unset.
                if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    mView?.toastMessage("获取位置信息失败！")
                    return
                }
                mView?.showTarget(reverseGeoCodeResult)
            }
        })
        mGeoCoder.reverseGeoCode(option)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the periodic location requests and releases the geocoder.
        locationClient.stop()
        mGeoCoder.destroy()
    }
}
