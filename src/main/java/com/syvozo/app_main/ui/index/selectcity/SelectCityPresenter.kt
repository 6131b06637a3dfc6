/*
 * Feeds the city picker from the local city database, the stored visit history and the location
 * service, passing each result to the view. The history and open-city fetches query the database
 * once and hand the view a mutable list. getLocation reports through MapHelper's callback,
 * matching the located city name against the database. getOpenDirect prepends a "全城" row built
 * from the city itself.
 */
package com.syvozo.app_main.ui.index.selectcity

import com.baidu.location.BDLocation
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.common.map.database.CityData
import com.torroria.uires.common.map.database.CityDb
import com.syvozo.app_main.base.MainBasePresenter

class SelectCityPresenter : MainBasePresenter<ISelectCityView>() {

    fun getLocation() {
        MapHelper.startLocate(object : MapHelper.OnLocateCallback {
            override fun onFail(code: Int, reason: String) {
                mView?.onLocateFail(code)
            }

            override fun onLocated(bdLocation: BDLocation) {
                // Takes the first database city whose name matches the located city. With no match
                // the view gets no callback at all, not even a failure.
                val cityData = CityDb.getInstance().cityDao().queryCityByNameKeyword(bdLocation.city).firstOrNull()
                if (cityData != null) {
                    mView?.showCityInfo(cityData)
                }
            }
        })
    }

    fun getHistory() {
        // Reads the same comma-separated id list that the activity writes when a district is
        // picked.
        val hisrory = AppUtils.preferenceUtil.getString("visit_history6")?.split(",") ?: mutableListOf()
        val cache = CityDb.getInstance().cityDao().queryByRegionIds(hisrory.toMutableList())
        mView?.showHistoryCity(cache.toMutableList())
    }

    fun getOpenCity() {
        val cityDb = CityDb.getInstance()
        val cityData = cityDb.cityDao().queryOpenCity()
        mView?.showCity(cityData.toMutableList())
    }

    fun getOpenDirect(city: CityData?) {
        city?.let { selectedCity ->
            val directs = CityDb.getInstance().cityDao().queryOpenDirect(selectedCity.regionId).toMutableList()
            // The "全城" row copies the city's fields, so its regionId is the city's own id. That
            // lets a whole-city selection highlight it and lets picking it save the city itself.
            directs.add(0, CityData(
                    selectedCity.regionId,
                    selectedCity.parentRegionId,
                    selectedCity.provinceName,
                    selectedCity.provinceCfl,
                    selectedCity.cityName,
                    selectedCity.cityCfl,
                    "全城",
                    selectedCity.districtCfl,
                    selectedCity.lat,
                    selectedCity.lon,
                    selectedCity.isOpen
            ))
            mView?.showDirects(directs)
        }
    }
}
