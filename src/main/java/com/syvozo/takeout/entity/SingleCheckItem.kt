/*
 * Popup choice that shows titleName as its title and carries a separate value.
 */
package com.syvozo.takeout.entity

import com.torroria.uires.popupwindows.BottomSingleCheckPopup

data class SingleCheckItem(val titleName: String, val value: String) : BottomSingleCheckPopup.SelectItem() {
    override fun getTitle() = titleName
}
