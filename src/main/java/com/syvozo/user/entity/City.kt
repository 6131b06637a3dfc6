/*
 * City entry for picker wheels, with coordinates, a region id and an untyped district list.
 */
package com.syvozo.user.entity

import com.contrarywind.interfaces.IPickerViewData

data class City(
    val cityName: String?,
    val districtList: Any?,
    val lat: Double?,
    val lon: Double?,
    val regionId: Int?
) : IPickerViewData {
    /**
     * A null cityName shows as the text "null", because toString on null returns that.
     */
    override fun getPickerViewText(): String {
        return cityName.toString()
    }
}
