/*
 * Callbacks for the city picker screen that hand it the located address, open cities, lettered
 * city sections and search matches, where the matches may be null.
 */
package com.torroria.uires.common.map.city

import com.torroria.uires.common.map.database.CityData
import com.torroria.uires.entity.AddressData
import com.torroria.uires.entity.CitySection
import com.torroria.uires.mvp.core.IView

interface ISelectCityView : IView {
    fun showLocation(addressData: AddressData?)
    fun showOpenCities(cities: List<CityData>)
    fun showCities(cities: List<CitySection>)
    fun showSearchResult(cities: List<CityData>?)
}
