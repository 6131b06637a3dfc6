/*
 * Mutable request body for saving an address, in which every field, coordinates included, is a
 * nullable string defaulting to empty. checkInfo gates submission.
 */
package com.syvozo.takeout.entity

import com.torroria.uires.msgwindow.Toaster

data class AddressUpdateBody(
    var address: String? = "",
    var addressName: String? = "",
    var addressId: String? = "",
    var defaultSelected: String? = "",
    var houseNumber: String? = "",
    var lat: String? = "",
    var lon: String? = "",
    var phone: String? = "",
    var regionId: String? = "",
    var tag: String? = "",
    var traderName: String? = "",
    var userId: String? = "",
    var gender: String? = ""
) {
    /**
     * Checks run in a fixed order (location, house number, phone, contact name) and stop at the
     * first gap, so the user sees one toast at a time. Gender, tag and ids are not checked.
     */
    fun checkInfo(): Boolean {
        if (lat.isNullOrEmpty() || lon.isNullOrEmpty() || address.isNullOrEmpty()) {
            Toaster.show("请选择收货地址")
            return false
        }
        if (houseNumber.isNullOrEmpty()) {
            Toaster.show("请填写详细地址")
            return false
        }
        if (phone.isNullOrEmpty()) {
            Toaster.show("请填写联系电话")
            return false
        }
        if (traderName.isNullOrEmpty()) {
            Toaster.show("请填写联系人")
            return false
        }
        return true
    }
}
