/*
 * One filter or picker option parsed by Gson: a display title, an optional value sent as a request
 * parameter, and a mutable checked flag that backs the IFilterValue selection state.
 */
package com.syvozo.component_infomation.entity

import com.contrarywind.interfaces.IPickerViewData
import com.google.gson.annotations.SerializedName

data class FilterValue(
    @SerializedName(value = "title", alternate = ["value", "classifyName", "welfare"])
    val title: String,
    @SerializedName(value = "paramsValue", alternate = ["type", "education", "years", "houseType", "monthly", "oldOrNew", "rentalType", "source", "id"])
    val paramsValue: String? = null,
    private var checked: Boolean = false
) : IPickerViewData, IFilterValue {
    override fun getPickerViewText(): String = title


    /**
     * A null paramsValue yields the text "null" here, because toString is called on the nullable
     * value.
     */
    override val valueStr: String
        get() = paramsValue.toString()

    override val showName: String
        get() = title

    override var isChecked: Boolean
        get() = checked
        set(value) {
            checked = value
        }
}
