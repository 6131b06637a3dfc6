/*
 * City tree node shown by name in a picker and offered as a filter value keyed by id, with a
 * mutable checked flag.
 */
package com.syvozo.component_infomation.entity

import com.contrarywind.interfaces.IPickerViewData

data class CityItem(
    val children: List<CityItem>,
    val cityName: String?,
    val id: String?,
    val lat: Double?,
    val lon: Double?,
    private var checked: Boolean =false
) : IPickerViewData, IFilterValue {
    override var isChecked: Boolean
        get() = checked
        set(value) {
            checked = value
        }

    override fun getPickerViewText(): String {
       return cityName.toString()
    }

    /**
     * A null id becomes the text "null" here.
     */
    override val valueStr: String get() {
        return id.toString()
    }
    override val showName: String get() {
        return cityName.toString()
    }
}
