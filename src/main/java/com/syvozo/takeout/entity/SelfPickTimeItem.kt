/*
 * Makes a time selectable in BottomSingleCheckPopup; the title is the mutable showTime, while
 * timeStamp is fixed.
 */
package com.syvozo.takeout.entity

import com.torroria.uires.popupwindows.BottomSingleCheckPopup

data class SelfPickTimeItem(
    var showTime: String,
    val timeStamp: Long
) : BottomSingleCheckPopup.SelectItem() {
    override fun getTitle(): String = showTime
}
