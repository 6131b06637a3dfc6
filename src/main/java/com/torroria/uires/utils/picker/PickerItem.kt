/*
 * Picker entry whose displayed text is its value, with id carried alongside.
 */
package com.torroria.uires.utils.picker

import com.contrarywind.interfaces.IPickerViewData

data class PickerItem(val id: String, val value: String): IPickerViewData {
    override fun getPickerViewText(): String {
        return value
    }
}
