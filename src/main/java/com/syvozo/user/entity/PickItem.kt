package com.syvozo.user.entity

import com.contrarywind.interfaces.IPickerViewData

/**
 * One text option of a picker (the gender picker shows 男 and 女).
 */
data class PickItem(val value: String) : IPickerViewData {
    override fun getPickerViewText(): String {
        return value
    }
}
