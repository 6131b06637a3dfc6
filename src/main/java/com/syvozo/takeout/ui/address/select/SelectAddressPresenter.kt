/*
 * Loads the user's saved addresses, runs keyword place searches and locates the device, passing
 * each result set to the view. Keyword search has two stages: a suggestion request supplies the
 * first suggestion's key and city, then a city place search runs with that key, while the view
 * gets back the keyword the user typed. Locating reports the fix to the view first and then
 * reverse-geocodes the same coordinate to build a nearby list. Both search objects are created
 * lazily and reused, and each search call sets their result listeners again before sending its
 * request.
 */
package com.syvozo.takeout.ui.address.select

import com.baidu.location.BDLocation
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
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.api.AppCallback
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.entity.Address
import com.syvozo.takeout.entity.SelectAddressItem
import com.syvozo.takeout.route.RouteProvider
import kotlinx.coroutines.launch

class SelectAddressPresenter : TakeoutBasePresenter<ISelectAddressView>() {
    /**
     * Built on first use and kept for the presenter's lifetime; poiSearch sets its listener again
     * on every call instead of creating a new instance.
     */
    private val mSuggestionSearch by lazy { SuggestionSearch.newInstance() }
    private val mPoiSearch by lazy { PoiSearch.newInstance() }

    fun loadAddresses() {
        // The state-layout loading ends only through showContent on success or the error state on
        // failure, since finish does nothing.
        mView?.showLoading(IView.LoadType.STATE_LAYOUT)
        api
            .getAddresses(RouteProvider.user.userId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<List<Address>>() {
                override fun fail(exception: ApiException) {
                    showError(exception)
                    // Every API failure ends in the same fixed message, shown after the base
                    // showError has handled the exception.
                    mView?.showError("您还没有添加地址")
                }

                override fun success(data: List<Address>) {
                    // Each Address becomes one TYPE_ADDRESS item under the same fixed group label;
                    // an empty response gives an empty list, which is still passed to the view.
                    mutableListOf<SelectAddressItem<*>>().apply {
                        data
                            .map { SelectAddressItem("我的地址", it, SelectAddressItem.TYPE_ADDRESS) }
                            .toMutableList()
                            .let { addAll(it) }
                    }.let {
                        mView?.showMyAddress(it)
                    }
                    mView?.showContent(false)
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    fun poiSearch(keyword: String, cityName: String?) {
        mSuggestionSearch.run {
            setOnGetSuggestionResultListener {
                if (it == null) {
                    // A null response and a response with no suggestions both reach the view as an
                    // empty list, so every search gets an answer.
                    mView?.showSearchPoi(mutableListOf(), keyword)
                } else {
                    if (it.allSuggestions.isNullOrEmpty()) {
                        mView?.showSearchPoi(mutableListOf(), keyword)
                    } else {
                        // Search POIs with the first suggestion, falling back to its city when none is given
                        val suggestKey = it.allSuggestions.firstOrNull()?.key.toString()
                        val city = cityName ?: it.allSuggestions.firstOrNull()?.city.toString()
                        // For example, with cityName null, the place search uses the first
                        // suggestion's key and that suggestion's own city.
                        searchInCity(keyword, suggestKey, city)
                    }
                }
            }
        }
        // The listener set above must already be in place when this asynchronous request is sent,
        // so that the response reaches it.
        SuggestionSearchOption()
            .city(cityName).keyword(keyword).let {
                mSuggestionSearch.requestSuggestion(it)
            }
    }

    private fun searchInCity(originKeyword: String, suggestKey: String, cityName: String?) {
        PoiCitySearchOption().apply {
            city(cityName)
            // The search uses the suggestion key, not the typed text; originKeyword is only handed
            // back to the view.
            keyword(suggestKey)
            // Only this first page, of at most 50 places, is ever requested.
            pageCapacity(50)
        }.let {
            mPoiSearch.run {
                setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
                    override fun onGetPoiResult(result: PoiResult?) {
                        PLogger.d("result ${result?.allPoi?.size}")
                        // A null result or a null place list is shown as an empty list.
                        mView?.showSearchPoi((result?.allPoi ?: mutableListOf()), originKeyword)
                    }

                    // The listener interface requires the detail and indoor callbacks, but here
                    // they only log.
                    override fun onGetPoiDetailResult(result: PoiDetailResult?) {
                        PLogger.d("result")
                    }

                    override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {
                        PLogger.d("result")
                    }

                    override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {
                        PLogger.d("result")
                    }
                })
                searchInCity(it)
            }
        }
    }

    fun locate(resetAddress: Boolean) {
        MapHelper.startLocate(object : MapHelper.OnLocateCallback {
            override fun onLocated(bdLocation: BDLocation) {
                // The view gets the fix before the nearby list, which arrives later from the
                // reverse-geocode callback.
                mView?.locateSuccess(bdLocation, resetAddress)
                LatLng(bdLocation.latitude, bdLocation.longitude).let {
                    reverseGeo(it)
                }
            }

            override fun onFail(code: Int, reason: String) {
                // On failure no reverse geocoding runs; the code and the resetAddress flag go to
                // the view, and the reason is dropped.
                mView?.onLocateFail(code, resetAddress)
            }

        })
    }

    private fun reverseGeo(latLng: LatLng) {
        // Each call creates a new coder. It is destroyed in its result callback, or at once if the
        // request is not sent.
        val coder = GeoCoder.newInstance()
        val option = ReverseGeoCodeOption()
            .location(latLng)
            .pageSize(50)
            .newVersion(1)
            .radius(5000)
        coder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(result: GeoCodeResult?) {
                PLogger.d(result.toString())
            }

            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                // The coder is destroyed before the result is handled because it serves only this
                // one request.
                coder.destroy()
                // With a null result or a null place list, nothing is shown and showContent is not
                // called.
                result?.poiList?.let {
                    // launch runs the view updates in the presenter's coroutine scope, not
                    // directly inside the SDK callback.
                    launch {
                        mutableListOf<SelectAddressItem<*>>().apply {
                            it.map { info ->
                                SelectAddressItem("附近地址", info, SelectAddressItem.TYPE_MAP_RECOMMEND)
                            }.toMutableList().let { list ->
                                addAll(list)
                            }
                        }.let { list ->
                            mView?.showNearby(list)
                        }
                        mView?.showContent(false)
                    }
                }
            }
        })
        // If reverseGeoCode returns false, no callback will come to destroy the coder, so it is
        // destroyed here.
        if (!coder.reverseGeoCode(option)) {
            coder.destroy()
        }
    }
}
