/*
 * Drives a one-to-one chat screen on the Hyphenate SDK. Conversation data flows from bindUserInfo,
 * which must run before the other calls can find a conversation, into loadMessages and fetchMore,
 * which page stored messages into the view 20 at a time. Each send method builds an EMMessage for
 * the bound conversation and passes it to sendMessage, which attaches a status callback, sends,
 * saves and shows it at once. As an EMMessageListener the presenter keeps incoming messages for
 * the current conversation and posts them to the view on the main thread. Helpers gate the camera,
 * media picker and map picker behind runtime permissions.
 */
package com.syvozo.component_im.ui.chat.room

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast

import com.hyphenate.EMCallBack
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.exceptions.HyphenateException
import com.hyphenate.util.EMLog
import com.hyphenate.util.PathUtil
import com.hyphenate.util.UriUtils
import com.torroria.appcore.permission.RtPermission
import com.torroria.appcore.utils.CameraUtils
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.rxpanda.utils.ThreadUtils
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.common.media.pciker.MediaPicker
import com.syvozo.component_im.R
import com.syvozo.component_im.base.IMBasePresenter

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.launch

/**
 * 会话页控制器
 */
class ChatRoomPresenter : IMBasePresenter<IChatRoomView>(), EMMessageListener {

    /**
     * Stays null until bindUserInfo gets a non-null id; most methods read it with ?. and quietly
     * do nothing without it.
     */
    private var conversation: EMConversation? = null
    /**
     * Starts as an empty string rather than null, so a first fetchMore whose oldest shown message
     * id is null still differs and queries.
     */
    private var lastMessageId: String? = ""

    /**
     * Loads up to 20 older messages before the oldest one shown. If that oldest id is the same one
     * used last time, it sends an empty list instead of querying again; e.g. oldest "m40" loads a
     * page, and a second call still at "m40" gets the empty list.
     */
    fun fetchMore() {
        val lastMsgId = mView?.getLastShowMessage()?.msgId
        if (lastMsgId != lastMessageId) {
            lastMessageId = lastMsgId
            val moreMsgList: List<EMMessage>? = conversation?.loadMoreMsgFromDB(lastMsgId, 20)
            moreMsgList?.let {
                mView?.showMoreMessage(it)
            }
        } else {
            mView?.showMoreMessage(mutableListOf())
        }
    }

    /**
     * 设置对应会话对象
     */
    fun bindUserInfo(conversationId: String?) {
        if (conversationId == null) return
        // The final true creates the conversation locally when it does not exist yet.
        conversation = EMClient.getInstance().chatManager().getConversation(conversationId, EMConversation.EMConversationType.Chat, true)
    }

    /**
     * 加载会话聊天记录
     */
    fun loadMessages() {
        //加载消息
        val lastMsg = conversation?.lastMessage
        // With no last message nothing is listed, but the content is still shown and the
        // conversation marked read.
        lastMsg?.let { lastMessage ->
            val moreMsgList: MutableList<EMMessage>? = conversation?.loadMoreMsgFromDB(lastMessage.msgId, 20)
            moreMsgList?.let {
                // The page holds only messages older than the last one, so the last message is
                // appended at the end, giving up to 21 entries, oldest first.
                it.add(lastMessage)
                if (it.isNotEmpty()) {
                    mView?.showMoreMessage(it)
                }
            }
        }
        // Runs whether or not any messages were found.
        mView?.showContent(false)
        //将该会话标记为已读
        conversation?.markAllMessagesAsRead()
    }

    /**
     * 发送文本消息
     */
    fun sendTextMessage(content: String) {
        val msg = EMMessage.createTxtSendMessage(content, conversation?.conversationId())
        msg?.let { sendMessage(it) }
    }

    /**
     * 发送语音消息
     */
    fun sendVoiceMessage(filePath: Uri?, length: Int) {
        val voiceMsg = EMMessage.createVoiceSendMessage(filePath, length, conversation?.conversationId())
        voiceMsg?.let { sendMessage(it) }
    }

    /**
     * 发送图片消息
     */
    fun sendImageMessage(imageUri: Uri?, sendOriginalImage: Boolean = true) {
        val imgMsg = EMMessage.createImageSendMessage(imageUri, sendOriginalImage, conversation?.conversationId())
        imgMsg?.let { sendMessage(it) }
    }

    /**
     * 发送位置消息
     */
    fun sendLocationMessage(latitude: Double, longitude: Double, locationAddress: String?, buildingName: String?) {
        val msg = EMMessage.createLocationSendMessage(latitude, longitude, locationAddress, buildingName, conversation?.conversationId())
        EMLog.i(TAG, "current = " + EMClient.getInstance().currentUser + " to = " + conversation?.conversationId())
        val body = msg.body
        val msgId = msg.msgId
        val from = msg.from
        EMLog.i(TAG, "body = $body")
        EMLog.i(TAG, "msgId = $msgId from = $from")
        msg?.let { sendMessage(it) }
    }

    /**
     * 发送视频消息
     */
    fun sendVideoMessage(videoUri: Uri?, videoLength: Int) {
        // Gets an empty string when the thumbnail cannot be made; the video is still sent.
        val thumbPath = getThumbPath(videoUri)
        val videoSendMsg = EMMessage.createVideoSendMessage(videoUri, thumbPath, videoLength, conversation?.conversationId())
        videoSendMsg?.let { sendMessage(it) }
    }

    /**
     * 发送消息
     */
    private fun sendMessage(message: EMMessage) {
        // Each status callback hands its view update to launch instead of calling the view
        // directly.
        message.setMessageStatusCallback(object : EMCallBack {
            override fun onSuccess() {
                launch {
                    mView?.onSendSuccess(message)
                }
            }

            override fun onError(code: Int, error: String) {
                launch {
                    mView?.onSendFail(message, code, error)
                }
            }

            override fun onProgress(progress: Int, status: String) {
                launch {
                    mView?.onSendingMsg(message, progress)
                }
            }
        })
        // The callback is set before sending so early status changes reach it.
        EMClient.getInstance().chatManager().sendMessage(message)
        EMClient.getInstance().chatManager().saveMessage(message)
        // The message is listed right away; success, failure and progress arrive later through the
        // callback.
        mView?.addNewMessage(message)
    }

    /**
     * Sets status back to CREATE and both timestamps to now, persists that with updateMessage,
     * then goes through sendMessage, which also adds the message to the view again.
     */
    fun resendMessage(message: EMMessage) {
        message.status = EMMessage.Status.CREATE
        val time = System.currentTimeMillis()
        message.localTime = time
        message.msgTime = time
        EMClient.getInstance().chatManager().updateMessage(message)
        sendMessage(message)
    }

    /**
     * delete data from db and memory
     */
    fun deleteMessage(message: EMMessage) {
        // Needs a bound conversation; without one the !! throws.
        conversation!!.removeMessage(message.msgId)
        launch {
            mView?.deleteLocalMessageSuccess(message)
        }
    }

    /**
     * Recalls the message on the server, then saves a local text notice that takes the recipient
     * and timestamp of the recalled message and is marked SUCCESS so it is not shown as pending.
     */
    fun recallMessage(message: EMMessage) {
        try {
            val msg = EMMessage.createSendMessage(EMMessage.Type.TXT)
            msg.addBody(EMTextMessageBody(AppUtils.getContext().resources.getString(R.string.im_msg_recall_by_self)))
            msg.to = message.to
            msg.msgTime = message.msgTime
            msg.localTime = message.msgTime
            msg.status = EMMessage.Status.SUCCESS
            // Recall runs before the notice is saved, so if it throws no notice is stored and the
            // view gets the error code and description.
            EMClient.getInstance().chatManager().recallMessage(message)
            EMClient.getInstance().chatManager().saveMessage(msg)
            launch {
                mView?.recallMessageFinish(msg)
            }
        } catch (e: HyphenateException) {
            e.printStackTrace()
            launch {
                mView?.recallMessageFail(e.errorCode, e.description)
            }
        }
    }

    /**
     * Writes a JPEG thumbnail named with the current milliseconds into the SDK video folder and
     * returns its absolute path, or an empty string when the uri points to no file or extraction
     * fails.
     */
    private fun getThumbPath(videoUri: Uri?): String {
        val isFileExist = UriUtils.isFileExistByUri(AppUtils.getContext(), videoUri)
        if (!isFileExist) return ""
        //获取视频路径
        val thumbPath: String = UriUtils.getFilePath(AppUtils.getContext(), videoUri)
        val file = File(PathUtil.getInstance().videoPath, "thvideo" + System.currentTimeMillis() + ".jpeg")
        var gotThumb = false
        // A readable file path lets ThumbnailUtils read the file directly; otherwise the frame is
        // read through the uri.
        if (!TextUtils.isEmpty(thumbPath) && File(thumbPath).exists()) {
            //文件存在时直接由路径生成缩略图
            try {
                FileOutputStream(file).use { fos ->
                    val ThumbBitmap = ThumbnailUtils.createVideoThumbnail(thumbPath, 3)
                    // A null bitmap throws here, is caught below and reported to the view as a
                    // failure.
                    ThumbBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                }
                gotThumb = true
            } catch (e: Exception) {
                e.printStackTrace()
                EMLog.e(TAG, e.message)
                launch { mView?.createThumbFileFail(e.message) }
            }

            //文件不存在时通过 Uri 读取视频帧生成缩略图
        } else {
            try {
                FileOutputStream(file).use { fos ->
                    val retriever = MediaMetadataRetriever()
                    try {
                        retriever.setDataSource(AppUtils.getContext(), videoUri)
                        val frame = retriever.frameAtTime
                        frame!!.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    } finally {
                        // Released even when compression throws.
                        retriever.release()
                    }
                }
                gotThumb = true
            } catch (e: Exception) {
                e.printStackTrace()
                EMLog.e(TAG, e.message)
                launch { mView?.createThumbFileFail(e.message) }
            }

        }
        // On failure the empty string is returned even though the output file may already exist.
        return if (gotThumb) file.absolutePath else ""
    }

    override fun onCmdMessageReceived(messages: MutableList<EMMessage>) {
    }

    override fun onMessageReceived(messages: MutableList<EMMessage>) {
        conversation?.markAllMessagesAsRead()
        // Keeps only messages whose conversation id matches the bound one.
        val message = messages.filter {
            //过滤出当前会话的消息
            it.conversationId() == conversation?.conversationId()
        }
        // Listener callbacks come from the SDK, so the view update is posted to the main thread.
        ThreadUtils.getMainHandler().post {
            mView?.addNewMessage(message)
        }
    }

    override fun onMessageRead(messages: MutableList<EMMessage>) {
    }

    override fun onMessageDelivered(messages: MutableList<EMMessage>) {
    }

    override fun onMessageRecalled(messages: MutableList<EMMessage>) {
    }

    fun takePhoto(activity: Activity, resultCode: Int) {
        // The rationale step continues straight to the request; a denial only shows a toast.
        RtPermission.with(AppUtils.getContext())
                .runtime(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .onDenied { executor -> Toast.makeText(AppUtils.getContext(), "无拍照权限", Toast.LENGTH_SHORT).show() }
                .rationale { permissions, token, executor -> executor.execute() }
                .onGranted { executor -> CameraUtils.takePhoto(activity, resultCode) }
                .start()
    }

    /**
     * Same storage permissions as pickVideo, then opens the image picker.
     */
    fun pickImage(resultCode: Int) {
        RtPermission.with(AppUtils.getContext())
                .runtime(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .onDenied { executor -> Toast.makeText(AppUtils.getContext(), "无存储权限", Toast.LENGTH_SHORT).show() }
                .rationale { permissions, token, executor -> executor.execute() }
                .onGranted { executor -> MediaPicker.pickImage(resultCode, 6) }
                .start()
    }

    fun pickVideo(resultCode: Int) {
        RtPermission.with(AppUtils.getContext())
                .runtime(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .onDenied { executor -> Toast.makeText(AppUtils.getContext(), "无存储权限", Toast.LENGTH_SHORT).show() }
                .rationale { permissions, token, executor -> executor.execute() }
                .onGranted { executor -> MediaPicker.pickVideo(resultCode, 6) }
                .start()
    }

    /**
     * Also handles permanent denial with a toast pointing to system settings.
     */
    fun pickLocation(activity: Activity, requestCode: Int) {
        RtPermission.with(AppUtils.getContext())
                .runtime(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE)
                .onDenied { executor -> Toast.makeText(AppUtils.getContext(), "需要获取您的位置信息", Toast.LENGTH_SHORT).show() }
                .onAlwaysDenied { executor -> Toast.makeText(AppUtils.getContext(), "请前往设置开启定位权限", Toast.LENGTH_SHORT).show() }
                .rationale { permissions, token, executor -> executor.execute() }
                .onGranted { executor -> MapHelper.selectAddress(activity, "选择地址", "搜索关键词", requestCode) }
                .start()
    }


    companion object {
        private const val TAG = "ChatPresenter"
    }
}
