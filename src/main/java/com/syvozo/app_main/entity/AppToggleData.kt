/*
 * Holds feature toggles as strings. The helpers treat only the exact value "1" as on, so null or
 * any other value reads as off.
 */
package com.syvozo.app_main.entity

data class AppToggleData(
    val cartMemberLabelStatus: String?,
    val homeMemberLabelStatus: String?,
    val myMemberLabelStatus: String?,
    val watermarkSwitch: String?
) {
    /**
     * 用户 头像 会员标识 是否显示
     */
    fun userVipShow(): Boolean {
        return myMemberLabelStatus == "1"
    }

    /**
     * 水印 开关
     */
    fun openWaterMark(): Boolean {
        return watermarkSwitch == "1"
    }
}
