/*
 * Builds conversation-list summary text from Hyphenate EMMessage objects and reads media durations
 * with Android's MediaMetadataRetriever. getMessageSnap maps the message type either to the
 * emoji-rendered text body or to a fixed string resource. getPlayTime opens a retriever, reads the
 * duration metadata and releases it in a finally block.
 */
package com.syvozo.component_im.utils

import android.media.MediaMetadataRetriever
import android.text.SpannableString
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.torroria.appcore.log.PLogger
import com.torroria.appcore.utils.system.AppUtils
import com.syvozo.component_im.R
import com.syvozo.component_im.inputmenu.util.EmojiTranslator
import java.util.HashMap

object IMUtils {

    /**
     * 根据消息内容来显示摘要
     * @param message 需要显示摘要的消息
     * @return 消息内容的具体摘要显示
     */
    fun getMessageSnap(message: EMMessage): SpannableString {
        // Only TXT, IMAGE, VIDEO, VOICE and LOCATION get their own summary; any other type gets
        // the fixed Chinese placeholder text.
        when (message.type) {
            EMMessage.Type.TXT -> {
                // The cast assumes a TXT message carries an EMTextMessageBody; any other body type
                // would throw ClassCastException here.
                val txtBody = message.body as EMTextMessageBody
                return EmojiTranslator.getInstance().makeShowText(txtBody.message)
            }
            EMMessage.Type.IMAGE ->
                return SpannableString(AppUtils.getResource().getString(R.string.im_msg_type_picture))
            EMMessage.Type.VIDEO ->
                return SpannableString(AppUtils.getResource().getString(R.string.im_msg_type_video))
            EMMessage.Type.VOICE ->
                return SpannableString(AppUtils.getResource().getString(R.string.im_msg_type_voice_prefix))
            EMMessage.Type.LOCATION ->
                return SpannableString(AppUtils.getResource().getString(R.string.im_msg_type_location_prefix))
            else ->
                return SpannableString("不支持的消息类型")
        }
    }

    /**
     * 获取媒体播放时长
     */
    fun getPlayTime(mUri: String?): Long {
        val retriever = MediaMetadataRetriever()
        // Stays 0 when the metadata is missing or any step throws.
        var duration: Long = 0
        try {
            if (mUri != null) {
                val headers = HashMap<String, String>()
                headers["User-Agent"] = "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1"
                // The header-map overload sends these headers when the source is fetched over the
                // network.
                retriever.setDataSource(mUri, headers)
            }
            // The duration metadata is a millisecond count given as a string; a missing value
            // yields 0, and non-numeric text throws NumberFormatException, which the catch below
            // handles.
            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
        } catch (ex: Exception) {
            PLogger.e("TAG", "MediaMetadataRetriever exception $ex")
        } finally {
            // Runs on both the success and the failure path, so the retriever's native resources
            // are freed either way.
            retriever.release()
        }
        return duration
    }
}
