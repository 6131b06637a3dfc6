/*
 * Presenter for a map location screen that uses the Baidu location client, suggestion search, POI
 * city search and reverse geocoding, and sends each result to an ILocationView. startLocate
 * registers one location listener, which updates MapHelper.lastAddress and the view on each fix.
 * poiSearch turns a suggestion request into a city POI search, and reverseGeo lists POIs near a
 * point. Each search replaces the listener on its shared search object just before its request.
 * onDestroy releases the three search objects and stops the location client.
 */
package com.torroria.uires.common.map.location

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.torroria.appcore.log.PLogger
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.entity.AddressData
import com.torroria.uires.mvp.core.BasePresenter
import com.torroria.uires.mvp.core.IView
import kotlinx.coroutines.launch

class LocationPresenter : BasePresenter<ILocationView>() {

    /**
     * The search objects are created on first access, and all three are released in onDestroy.
     */
    private val mSuggestionSearch by lazy {
        SuggestionSearch.newInstance()
    }

    private val mPoiSearch by lazy {
        PoiSearch.newInstance()
    }

    private val mGeoCoder by lazy {
        GeoCoder.newInstance()
    }

    /**
     * Holds the current listener so a repeated startLocate can unregister it and avoid duplicate
     * callbacks.
     */
    private var locationListener: BDAbstractLocationListener? = null

    /**
     * Uses bd09ll coordinates, and a scan span of 5000 asks for a new fix about every five
     * seconds.
     */
    private val locationClient by lazy {
        LocationClient(AppUtils.getContext(), LocationClientOption().apply {
            openGps = true
            isNeedLocationDescribe = true
            isNeedLocationPoiList = true
            isNeedAddress = true
            coorType = "bd09ll" //设置坐标类型
            scanSpan = 5000
            ignoreKillProcess = false
            firstLocType = LocationClientOption.FirstLocType.SPEED_IN_FIRST_LOC
        })
    }

    override fun refreshApi() {
        /*do nothing*/
    }

    fun startLocate() {
        // This forced dialog is closed by showContent inside the listener callback.
        mView?.showLoading(IView.LoadType.DIALOG_FORCE, "正在定位")
        locationClient.let {
            locationListener?.let { old -> it.unRegisterLocationListener(old) }
            val listener = object : BDAbstractLocationListener() {
                override fun onReceiveLocation(location: BDLocation?) {
                    // A null or failed fix is ignored, but the loading dialog is still dismissed below.
                    if (location != null && (location.locType == BDLocation.TypeGpsLocation ||
                                    location.locType == BDLocation.TypeNetWorkLocation ||
                                    location.locType == BDLocation.TypeOffLineLocation)) {
                        // Stores the fix for shared use, and the place name is null when the POI
                        // list is empty.
                        MapHelper.lastAddress = AddressData(
                                location.city, location.poiList?.firstOrNull()?.name, location.adCode,
                                location.latitude, location.longitude)
                        val latLng = MyLocationData.Builder()
                                .latitude(location.latitude)
                                .longitude(location.longitude)
                                .build()
                        mView?.showLocation(latLng)
                    }
                    // Runs on every callback, whether or not the fix was accepted.
                    mView?.showContent()
                }
            }
            locationListener = listener
            it.registerLocationListener(listener)
            it.start()
        }
    }

    fun poiSearch(keyword: String, cityName: String?) {
        // Each call installs a new listener that captures this call's keyword and cityName.
        mSuggestionSearch.setOnGetSuggestionResultListener {
            if (null == it) {
                mView?.showSearchPoi(arrayListOf(), keyword)
                return@setOnGetSuggestionResultListener
            }
            // No suggestions means the view gets an empty list together with the typed keyword.
            if (it.allSuggestions.isNullOrEmpty()) {
                mView?.showSearchPoi(arrayListOf(), keyword)
            } else {
                // Searches the first suggestion's key, in the caller's city if one was given,
                // otherwise in that suggestion's city. For example, poiSearch("cafe", null) with a
                // first suggestion of key "K" in city "C" searches "K" in "C".
                cityName?.let { city ->
                    searchInCity(keyword, it.allSuggestions[0].key, city)
                } ?: searchInCity(keyword, it.allSuggestions[0].key, it.allSuggestions[0].city)
            }
        }
        // cityName may be null here, and that null is passed on to the option.
        mSuggestionSearch.requestSuggestion(SuggestionSearchOption()
                .city(cityName)
                .keyword(keyword))
    }

    fun reverseGeo(latLng: LatLng) {
        mView?.showLoading(IView.LoadType.DIALOG)
        // Asks for up to 30 POIs within a 150-metre radius of the point.
        val option = ReverseGeoCodeOption()
                .location(latLng)
                .newVersion(1)
                .pageSize(30)
                .radius(150)
        mGeoCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(result: GeoCodeResult?) {
                /*nothing to do*/
            }

            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                // showRecommend runs inside launch, while showContent below is called directly, so
                // the dialog can close before the list appears.
                launch {
                    if (null == result || result.poiList.isNullOrEmpty()) {
                        mView?.showRecommend(arrayListOf())
                    } else {
                        mView?.showRecommend(result.poiList)
                    }
                }
                mView?.showContent()
            }
        })
        mGeoCoder.reverseGeoCode(option)
    }

    /**
     * Searches the suggestion key but reports originKeyword to the view, so the view sees what the
     * user typed, with up to 50 results per page.
     */
    private fun searchInCity(originKeyword: String, suggestKey: String, cityName: String) {
        val option = PoiCitySearchOption()
        option.city(cityName)
        option.keyword(suggestKey)
        option.pageCapacity(50)
        mPoiSearch.setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
            override fun onGetPoiDetailResult(result: PoiDetailResult?) {
                PLogger.d("result")
            }

            override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {
                PLogger.d("result")
            }

            override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {
                PLogger.d("result")
            }

            override fun onGetPoiResult(result: PoiResult?) {
                PLogger.d("result ${result?.allPoi?.size}")
                // A null result or a null POI list is shown as an empty list.
                mView?.showSearchPoi(result?.allPoi ?: arrayListOf(), originKeyword)
            }
        })
        mPoiSearch.searchInCity(option)
    }

    /**
     * Releases the search objects and stops the location client after the base presenter's
     * teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        mSuggestionSearch.destroy()
        mPoiSearch.destroy()
        mGeoCoder.destroy()
        locationClient.stop()
    }
}
