/*
 * Preview for one home message category. Its type is meant to match a MSG_TYPE constant, and
 * unread and icon are var, so they can change after construction.
 */
package com.syvozo.app_main.entity

data class HomeMsgPreview(
        val previewMsg: String? = "",
        val recentTime: String? = "",
        val userPortrait: String? = "",
        val recentTimeForShow: String? = "",
        val typeName: String? = "",
        val type: Int = 0,
        var unread: Int = 0,
        var icon: Int = 0
) {
    /**
     * Type codes run from 1 to 5, so the default type 0 matches none of them.
     */
    companion object {
        //消息通知
        const val MSG_TYPE_SYSTEM: Int = 1
        //客服消息
        const val MSG_TYPE_SERVICE = 2
        //订单消息
        const val MSG_TYPE_ORDER = 3
        //活动消息
        const val MSG_TYPE_ACTIVITY = 4
        //会员消息
        const val MSG_TYPE_USER = 5
    }
}
