/*
 * Receives JPush callbacks: each arriving notification is logged as JSON, and command results
 * carrying a vendor push token are forwarded to Hyphenate's EMPushHelper so IM notifications can
 * use that vendor channel. The two overrides share no state, and each runs only when the JPush SDK
 * calls it.
 */
package com.syvozo.app_main.push

import android.content.Context
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.hyphenate.push.EMPushHelper
import com.hyphenate.push.EMPushType
import com.torroria.appcore.log.PLogger
import com.torroria.rxpanda.utils.GsonUtil

/**
 * @desc  极光推送Receiver
 */
class JPushReceiver : JPushMessageReceiver() {

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageArrived(context, message)
        PLogger.d("JIGUANG:: onNotifyMessageArrived ${GsonUtil.gson().toJson(message)} ")
    }

    override fun onCommandResult(context: Context, cmdMessage: CmdMessage?) {
        // A null command is ignored, and only cmd 10000 is handled; any other cmd value does
        // nothing.
        cmdMessage ?: return
        when (cmdMessage.cmd) {
            10000 -> {
                //接收到厂商通道token 更新到环信IM通知sdk中
                if (cmdMessage.extra != null) {
                    val token = cmdMessage.extra["token"].toString()
                    PLogger.d("PUSH_TOKEN", token)
                    // The platform code picks the EMPushType; codes other than 1, 2, 4 and 5 fall
                    // through the when, so the token is logged but never given to EMPushHelper.
                    val platform = cmdMessage.extra.getInt("platform")
                    when (platform) {
                        1 -> {
                            //小米平台
                            EMPushHelper.getInstance().onReceiveToken(EMPushType.MIPUSH, token)
                        }
                        2 -> {
                            //华为平台
                            EMPushHelper.getInstance().onReceiveToken(EMPushType.HMSPUSH, token)
                        }
                        4 -> {
                            //oppo平台
                            EMPushHelper.getInstance().onReceiveToken(EMPushType.OPPOPUSH, token)
                        }
                        5 -> {
                            //vivo平台
                            EMPushHelper.getInstance().onReceiveToken(EMPushType.VIVOPUSH, token)
                        }
                    }
                }
            }
        }
    }

}
