/*
 * Feeds a city-picker view with the current location, keyword search results and a grouped city
 * list, all read from the local CityDb or MapHelper. Database queries run on the IO dispatcher
 * inside coroutines started with launch. Results go to mView through safe calls, so nothing is
 * shown while it is null.
 */
package com.torroria.uires.common.map.city

import com.baidu.location.BDLocation
import com.torroria.appcore.log.PLogger
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.common.map.database.CityDb
import com.torroria.uires.entity.CitySection
import com.torroria.uires.mvp.core.BasePresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectCityPresenter : BasePresenter<ISelectCityView>() {
    override fun refreshApi() {
        //no op
    }

    /**
     * Uses the cached address when present; otherwise locates and, on success, reads lastAddress
     * again, relying on MapHelper having set it. Failures are only logged and the view is not
     * told.
     */
    fun getLocation() {
        if (MapHelper.lastAddress != null) {
            mView?.showLocation(MapHelper.lastAddress)
        } else {
            MapHelper.startLocate(object : MapHelper.OnLocateCallback {
                override fun onLocated(bdLocation: BDLocation) {
                    mView?.showLocation(MapHelper.lastAddress)
                }

                override fun onFail(code: Int, reason: String) {
                    PLogger.d(reason)
                }
            })
        }
    }

    /**
     * The two queries run one after another, and city matches come before district matches in the
     * single list shown.
     */
    fun searchCity(keyword: String) {
        launch {
            val cityResult = withContext(Dispatchers.IO) {
                CityDb.instance.cityDao().queryCityByNameKeyword(keyword)
            }
            val districtResult = withContext(Dispatchers.IO) {
                CityDb.instance.cityDao().queryDistrictByNameKeyword(keyword)
            }
            val list = cityResult.toMutableList()
            list.addAll(districtResult)
            mView?.showSearchResult(list)
        }
    }

    fun loadCities() {
        launch {
            val cities = withContext(Dispatchers.IO) {
                CityDb.instance.cityDao().queryDistrictOrderByCfl()
            }
            val sortCities = ArrayList<CitySection>()
            // Holds the previous row's districtCfl. Any change starts a new group, so grouping
            // depends on queryDistrictOrderByCfl returning rows sorted by that value.
            var preCfl: String? = ""
            for (city in cities) {
                // a new district group starts: add its header and its cities
                if (preCfl != city.districtCfl) {
                    // For rows with cfl A, A, B, the output is header A, queryCityByCfl(A) rows,
                    // A1, A2, header B, queryCityByCfl(B) rows, B1.
                    sortCities.add(CitySection(true, city.districtCfl, null))
                    city.districtCfl?.let {
                        CityDb.instance.cityDao().queryCityByCfl(it).forEach { c ->
                            sortCities.add(CitySection(false, "", c))
                        }
                    }
                }
                preCfl = city.districtCfl
                sortCities.add(CitySection(false, "", city))
            }
            mView?.showCities(sortCities)

            //展示已开通的城市列表
            val openCities = withContext(Dispatchers.IO) {
                CityDb.instance.cityDao().queryOpenCity()
            }
            mView?.showOpenCities(openCities)
        }
    }
}
