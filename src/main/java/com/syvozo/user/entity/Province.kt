/*
 * Province entry for picker wheels that owns a mutable list of its cities.
 */
package com.syvozo.user.entity

import com.contrarywind.interfaces.IPickerViewData

data class Province(
    val cityList: ArrayList<City>,
    val lat: Double?,
    val lon: Double?,
    val provinceName: String?,
    val regionId: Int?
) : IPickerViewData {
    /**
     * A null provinceName is displayed as the literal text "null" rather than a blank.
     */
    override fun getPickerViewText(): String {
        return provinceName.toString()
    }
}
