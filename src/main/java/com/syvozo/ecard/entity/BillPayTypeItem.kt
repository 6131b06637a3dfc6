/*
 * A pay-type choice for a single-check bottom popup, titled by typeTitle and carrying value.
 */
package com.syvozo.ecard.entity

import com.torroria.uires.popupwindows.BottomSingleCheckPopup

data class BillPayTypeItem(val typeTitle: String, val value: String) : BottomSingleCheckPopup.SelectItem() {
    override fun getTitle(): String {
        return typeTitle
    }
}
