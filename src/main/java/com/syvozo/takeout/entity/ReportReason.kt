/*
 * Report reason offered in a bottom single-choice popup, where the complaint reason becomes the
 * item title.
 */
package com.syvozo.takeout.entity

import com.torroria.uires.popupwindows.BottomSingleCheckPopup

/**
 *  SingleCheckPopup 报告原因  Entity
 */

data class ReportReason(
    val complaintReason: String?,
    val complaintReasonId: Int?,
    val sortNo: Int?
) : BottomSingleCheckPopup.SelectItem() {
    /**
     * A null complaintReason shows as the text "null", since Kotlin's toString on a null value
     * returns that.
     */
    override fun getTitle(): String {
        return complaintReason.toString()
    }

}
