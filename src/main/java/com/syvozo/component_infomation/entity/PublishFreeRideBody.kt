/*
 * Holds the fields of a free-ride posting and checks that the user-entered ones are filled in
 * before it is sent.
 */
package com.syvozo.component_infomation.entity

import com.torroria.uires.msgwindow.Toaster

data class PublishFreeRideBody(
    var id: String? = "",
    var description: String? = "",
    var endAddress: String? = "",
    var nickName: String? = "",
    var number: String? = "0",
    var phone: String? = "",
    var setOutTime: String? = "",
    var startAddress: String? = "",
    var type: String? = "",
    var userId: String? = "",

) {
    /**
     * Checks fields in a fixed order and stops at the first null or empty one, showing its toast
     * and returning false, so only one message appears per call; id, number, type and userId are
     * not checked.
     */
    fun isOK(): Boolean {
        if (nickName.isNullOrEmpty()) {
            Toaster.show("请填写联系人")
            return false
        }
        if (phone.isNullOrEmpty()) {
            Toaster.show("请填写联系电话")
            return false
        }
        if (startAddress.isNullOrEmpty()) {
            Toaster.show("请填写出发位置")
            return false
        }
        if (endAddress.isNullOrEmpty()) {
            Toaster.show("请填写目的地")
            return false
        }
        if (setOutTime.isNullOrEmpty()) {
            Toaster.show("请选择出发时间")
            return false
        }
        if (description.isNullOrEmpty()) {
            Toaster.show("请填写备注信息")
            return false
        }
        return true
    }
}
