/*
 * Handles taps on vivo push notifications delivered through the Hyphenate receiver. Once the base
 * class has run, the notification content is read as JSON, and key "f" names the local IM
 * conversation to open. When MainActivity is present in ActivityTask, the jump is performed
 * immediately. If it is not, the jump is kept in TargetOpenHelper and the package's launch intent
 * is fired, so the pending jump stays there for a reader of that holder.
 */
package com.syvozo.app_main.push.hxim

import android.content.Context
import com.hyphenate.push.platform.vivo.EMVivoMsgReceiver
import com.torroria.appcore.framework.app.ActivityTask
import com.torroria.appcore.log.PLogger
import com.torroria.uires.utils.jump.JumpParam
import com.torroria.uires.utils.jump.JumpType
import com.syvozo.app_main.entity.JumperItem
import com.syvozo.app_main.push.TargetOpenHelper
import com.syvozo.app_main.ui.MainActivity
import com.vivo.push.model.UPSNotificationMessage
import org.json.JSONObject

class VivoPushReceiver : EMVivoMsgReceiver() {

    override fun onNotificationMessageClicked(
        context: Context?,
        notifyMessage: UPSNotificationMessage?
    ) {
        super.onNotificationMessageClicked(context, notifyMessage)
        val content = notifyMessage?.content ?: return
        // A missing t, f, m or g key makes getString throw, and a missing "e" makes the lookup
        // throw too; the exception is caught and printed, and then no jump and no log line happen.
        try {
            val json = JSONObject(content) // 解析json格式的内容
            val hxId = json.getString("t") // 可自定义
            val herId = json.getString("f") // 可自定义
            val hxContent = json.getString("m") // 可自定义
            val groupId = json.getString("g") // 可自定义
            val extHx = json["e"] // 可自定义
            // With an empty "f", the jump is skipped but the debug log still runs.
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
