/*
 * A bill-type choice for a single-check bottom popup; a null billTypeName shows as an empty title.
 */
package com.syvozo.ecard.entity

import com.torroria.uires.popupwindows.BottomSingleCheckPopup

data class BillTypeItem(val billType: Int? = 0, val billTypeName: String? = "") : BottomSingleCheckPopup.SelectItem() {
    override fun getTitle(): String {
        return billTypeName ?: ""
    }
}
