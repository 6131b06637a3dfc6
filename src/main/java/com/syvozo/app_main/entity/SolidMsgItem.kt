/*
 * One message-list row with an icon resource, type title, optional content and time, and unread
 * count defaulting to zero.
 */
package com.syvozo.app_main.entity

class SolidMsgItem(val icon:Int, val msgTypeTitle:String, var msgContent:String?, var time:String?, var unRead:Int? = 0){
    companion object {
        const val MSG_TYPE_SYSTEM = 1  //通知消息
        const val MSG_TYPE_SERVICE = 2  //管家消息
        const val MSG_TYPE_ORDER = 3  //订单消息
    }
}
