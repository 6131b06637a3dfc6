/*
 * Callbacks through which the presenter hands city lists, the resolved location city and location
 * failure codes to the city picker screen.
 */
package com.syvozo.app_main.ui.index.selectcity

import com.torroria.uires.common.map.database.CityData
import com.torroria.uires.mvp.core.IView

interface ISelectCityView : IView {

    fun showCityInfo(cityData: CityData)

    fun showHistoryCity(openCity: MutableList<CityData>)

    fun showCity(openCity: MutableList<CityData>)

    fun showDirects(directs: MutableList<CityData>)

    fun onLocateFail(code: Int)

}
