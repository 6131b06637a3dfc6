/*
 * Holds on/off switches as strings where "1" means on.
 */
package com.syvozo.takeout.entity

data class AppToggleData(
    val cartMemberLabelStatus: String?, // 购物车会员tab开关；0：关，1：开
    val homeMemberLabelStatus: String?, // 门店列表会员tab开关；0：关，1：开
    val myMemberLabelStatus: String?, // 我的member tab开关；0：关，1：开
    val watermarkSwitch: String? // 底层App水印开关；0：关，1：开
) {
    /**
     * Null, "0" or any other string gives false.
     */
    fun cartVipShow(): Boolean = cartMemberLabelStatus == "1"
}
