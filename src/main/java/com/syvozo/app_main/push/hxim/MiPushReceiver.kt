/*
 * Handles taps on Xiaomi push notifications that arrive through the Hyphenate receiver. After the
 * base class runs, it parses the message content as JSON and opens the local IM conversation whose
 * id is under key "f". If MainActivity is already in ActivityTask, the jump runs at once.
 * Otherwise the jump is stored in TargetOpenHelper and the app's launch intent is started, so the
 * jump waits there for whatever reads that holder.
 */
package com.syvozo.app_main.push.hxim

import android.content.Context
import com.hyphenate.push.platform.mi.EMMiMsgReceiver
import com.torroria.appcore.framework.app.ActivityTask
import com.torroria.appcore.log.PLogger
import com.torroria.uires.utils.jump.JumpParam
import com.torroria.uires.utils.jump.JumpType
import com.syvozo.app_main.entity.JumperItem
import com.syvozo.app_main.push.TargetOpenHelper
import com.syvozo.app_main.ui.MainActivity
import com.xiaomi.mipush.sdk.MiPushMessage
import org.json.JSONObject

class MiPushReceiver : EMMiMsgReceiver() {

    /**
     * 通知消息点击回调
     */
    override fun onNotificationMessageClicked(context: Context?, message: MiPushMessage?) {
        super.onNotificationMessageClicked(context, message)
        val content = message?.content ?: return
        // getString throws when any of t, f, m or g is missing, and so does the "e" lookup; the
        // catch then prints the trace, and neither the jump nor the log line happens.
        try {
            val json = JSONObject(content) // 解析json格式的内容
            val hxId = json.getString("t") // 可自定义
            val herId = json.getString("f") // 可自定义
            val hxContent = json.getString("m") // 可自定义
            val groupId = json.getString("g") // 可自定义
            val extHx = json["e"] // 可自定义
            // An empty "f" skips the jump but still reaches the debug log.
            herId?.takeIf { it.isNotEmpty() }?.let {
                val jumperItem = JumperItem().apply {
                    jumpType = JumpType.INSIDE
                    jumpParam = JumpParam(
                        params = hashMapOf(
                            "insideJumpCode" to "IM_LOCAL",
                            "conversationId" to herId
                        )
                    )
                }
                if (ActivityTask.getInstance()
                        .isExistSpecifiedActivity(MainActivity::class.java)
                ) {
                    jumperItem.jump()
                } else {
                    TargetOpenHelper.targetJumper = jumperItem
                    val startIntent = context?.packageManager?.getLaunchIntentForPackage(
                        context.packageName
                    )
                    context?.startActivity(startIntent)
                }
            }
            PLogger.d("hxpush == e:$hxId f:$herId m:$hxContent g:$groupId e:$extHx")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
