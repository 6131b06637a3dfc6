/*
 * Shows a chat conversation as a multi-type list, choosing one of eight row layouts from each
 * message's type and whether it was sent or received, then filling in avatar, body, send status
 * and time. The delegate set in init turns a message into a type id, `addItemType` links each id
 * to a layout, and `convert` binds every row by calling `setContent`, `setStatus` and
 * `setTimestamp` in that order. Clicks on the registered child views go to whoever handles the
 * adapter's child-click callbacks. The adapter also mixes in the library's up-fetch module.
 */
package com.syvozo.component_im.ui.chat.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMLocationMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.torroria.appcore.log.PLogger
import com.torroria.uires.common.media.previewer.MediaPreviewer
import com.torroria.uires.imageloader.core.PicLoader
import com.syvozo.component_im.R
import com.syvozo.component_im.database.ImContactDb
import com.syvozo.component_im.database.model.ImContact
import com.syvozo.component_im.inputmenu.util.EmojiTranslator
import com.syvozo.component_im.route.RouteProvider
import com.syvozo.component_im.utils.IMDateUtils

import java.util.Date

/**
 * 消息adapter
 */
class MessageAdapter(private val mContext: Context, data: MutableList<EMMessage>) :
    BaseDelegateMultiAdapter<EMMessage, BaseViewHolder>(data), UpFetchModule {

    init {
        // These ids only tell the base adapter which child views forward clicks and long clicks;
        // the handling lives with the listener the host attaches.
        addChildClickViewIds(R.id.chat_item_header, R.id.chat_item_content_voice, R.id.cl_location, R.id.chat_item_fail)
        addChildLongClickViewIds(R.id.chat_item_content_voice, R.id.chat_item_content_text)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<EMMessage>() {
            // Example: a received VOICE message maps to TYPE_RECEIVE_AUDIO (10), which init links
            // to the receive-audio layout. Every type other than image, voice and location, TXT
            // included, falls back to a text layout, so the fallback branch in setContent can
            // write into the text view.
            override fun getItemType(data: List<EMMessage>, position: Int): Int {
                val message = data[position]
                val isSend = message.direct() == EMMessage.Direct.SEND
                return when (message.type) {
                    EMMessage.Type.IMAGE -> if (isSend) TYPE_SEND_IMAGE else TYPE_RECEIVE_IMAGE
                    EMMessage.Type.VOICE -> if (isSend) TYPE_SEND_AUDIO else TYPE_RECEIVE_AUDIO
                    EMMessage.Type.LOCATION -> if (isSend) TYPE_SEND_LOCATION else TYPE_RECEIVE_LOCATION
                    else -> if (isSend) TYPE_SEND_TEXT else TYPE_RECEIVE_TEXT
                }
            }
        })
        // Layouts are registered on the delegate installed just above, so this must run after
        // setMultiTypeDelegate.
        val multiTypeDelegate = getMultiTypeDelegate()
        multiTypeDelegate?.apply {
            addItemType(TYPE_SEND_TEXT, SEND_TEXT)
            addItemType(TYPE_RECEIVE_TEXT, RECEIVE_TEXT)
            addItemType(TYPE_SEND_IMAGE, SEND_IMAGE)
            addItemType(TYPE_RECEIVE_IMAGE, RECEIVE_IMAGE)
            addItemType(TYPE_SEND_LOCATION, SEND_LOCATION)
            addItemType(TYPE_RECEIVE_LOCATION, RECEIVE_LOCATION)
            addItemType(TYPE_SEND_AUDIO, SEND_AUDIO)
            addItemType(TYPE_RECEIVE_AUDIO, RECEIVE_AUDIO)
        }
    }

    /**
     * 设置状态
     *
     * @param holder  item
     * @param message 消息
     */
    private fun setStatus(holder: BaseViewHolder, message: EMMessage) {
        //设置状态
        if (message.direct() == EMMessage.Direct.SEND) {
            PLogger.d("message.status ：" + message.status())
            // Only sent messages get progress and failure indicators. Statuses other than these
            // three log and hide the failure views; progress visibility is left as it is.
            when (message.status()) {
                EMMessage.Status.INPROGRESS -> holder.setVisible(R.id.chat_item_progress, true).
                        setVisible(R.id.chat_item_fail, false).setVisible(R.id.chat_item_fail_text, false)

                EMMessage.Status.SUCCESS -> holder.setVisible(R.id.chat_item_progress, false).
                        setVisible(R.id.chat_item_fail, false).setVisible(R.id.chat_item_fail_text, false)

                EMMessage.Status.FAIL -> holder.setVisible(R.id.chat_item_progress, false)
                    .setVisible(R.id.chat_item_fail, true).setVisible(R.id.chat_item_fail_text, true)

                else -> {
                    PLogger.d("created")
                    holder.setVisible(R.id.chat_item_fail, false).setVisible(R.id.chat_item_fail_text, false)
                }
            }
        }

    }

    /**
     * 设置内容
     *
     * @param holder  item
     * @param message 消息
     */
    private fun setContent(holder: BaseViewHolder, message: EMMessage) {
        // The sender's contact is read from the database singleton on every bind, keyed by the
        // message's sender id.
        val contactDao = ImContactDb.getInstance().dao()
        var contact: ImContact? = contactDao.queryByContactId(message.from)
        // The URL is null when no contact row exists, when it has no avatar, or when getMain()
        // returns null; any of these leads to the default avatar.
        val contactAvatar: String? = contact?.contactAvatar?.let { RouteProvider.getMain()?.getWholePicUrl(it.toString()) }
        // The avatar is loaded only when the resolved URL is neither null nor empty; otherwise the header shows the default avatar.
        val ivHeader = holder.getView<AppCompatImageView>(R.id.chat_item_header)
        if (!contactAvatar.isNullOrEmpty()) {
            PicLoader.with(context).load(contactAvatar).into(ivHeader)
        } else {
            ivHeader.setImageResource(R.drawable.res_icon_avatar_default)
        }

        when (message.type) {
            EMMessage.Type.TXT -> {
                val textMessageBody = message.body as EMTextMessageBody
                holder.setText(
                    R.id.chat_item_content_text, EmojiTranslator.getInstance().makeShowText(textMessageBody.message)
                )
            }

            EMMessage.Type.IMAGE -> {
                val imageMessageBody = message.body as EMImageMessageBody
                // The local thumbnail is preferred; TextUtils.isEmpty treats a null path as empty,
                // so the server thumbnail URL is used in both cases.
                if (TextUtils.isEmpty(imageMessageBody.thumbnailLocalPath())) {
                    PicLoader.with(mContext).load(imageMessageBody.thumbnailUrl).into(holder.getView<ImageView>(R.id.bivPic))
                } else {
                    PicLoader.with(mContext).load(imageMessageBody.thumbnailLocalPath()).into(holder.getView<ImageView>(R.id.bivPic))
                }
                // The listener is set again on every bind, so a recycled row previews the current
                // message's remote image and not the one it showed before.
                holder.getView<View>(R.id.bivPic).setOnClickListener {
                    MediaPreviewer.previewImage(context, imageMessageBody.remoteUrl)
                }
            }

            EMMessage.Type.VOICE -> {
                val voiceMessageBody = message.body as EMVoiceMessageBody
                // The length is shown as the number followed by a double quote, so a length of 5
                // displays as 5".
                val duration: Int = voiceMessageBody.length
                holder.setText(R.id.tvDuration, duration.toString() + "\"")
            }

            // 设置地址详细内容
            EMMessage.Type.LOCATION -> {
                // The building name and address go through the same emoji translation as text
                // bodies before they are shown.
                val locationMessageBody: EMLocationMessageBody = message.body as EMLocationMessageBody
                holder.setText(
                    R.id.chat_item_name, EmojiTranslator.getInstance().makeShowText(locationMessageBody.buildingName)
                )
                holder.setText(
                    R.id.chat_item_address, EmojiTranslator.getInstance().makeShowText(locationMessageBody.address)
                )
            }

            else -> {
                // 未定义的消息类型
                holder.setText(R.id.chat_item_content_text, "未支持的消息类型")
            }
        }

    }

    private fun setTimestamp(holder: BaseViewHolder, message: EMMessage) {
        // If the holder is not bound to a MessageAdapter, position becomes -1 and preMessage stays
        // null, so the timestamp is always shown.
        val adapter = holder.bindingAdapter as? MessageAdapter
        // indexOf scans the list from the start on each bind and returns the first element equal
        // to this message.
        val position = adapter?.data?.indexOf(message) ?: -1
        val preMessage: EMMessage? = if (adapter == null || position == 0) null else data[position - 1]

        // 第一条消息显示时间，其余消息与上一条时间相隔较远时才显示
        val tvTime = holder.getView<TextView>(R.id.item_tv_time)
        // Example: for rows 0 and 1, row 0 always shows its time; row 1 hides its time only when
        // isCloseEnough says its msgTime is near row 0's.
        if (position == 0) {
            tvTime.text = IMDateUtils.getTimestampString(Date(message.msgTime))
            tvTime.visibility = View.VISIBLE
        } else {
            if (preMessage != null && IMDateUtils.isCloseEnough(message.msgTime, preMessage.msgTime)) {
                tvTime.visibility = View.GONE
            } else {
                tvTime.text = IMDateUtils.getTimestampString(Date(message.msgTime))
                tvTime.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The three steps touch separate views, and every row runs all of them, so recycled views get
     * content, status and time reset for the new message.
     */
    override fun convert(holder: BaseViewHolder, item: EMMessage) {
        setContent(holder, item)
        setStatus(holder, item)
        setTimestamp(holder, item)
    }

    companion object {
        /**
         * The ids only need to be distinct per layout; send and receive of one kind sit next to
         * each other as a pair.
         */
        private const val TYPE_SEND_TEXT = 1
        private const val TYPE_RECEIVE_TEXT = 2

        private const val TYPE_SEND_IMAGE = 3
        private const val TYPE_RECEIVE_IMAGE = 4

        private const val TYPE_SEND_LOCATION = 7
        private const val TYPE_RECEIVE_LOCATION = 8

        private const val TYPE_SEND_AUDIO = 9
        private const val TYPE_RECEIVE_AUDIO = 10

        /**
         * Each layout resource is linked to its type id in init; a new message kind needs a type
         * id, a layout here, a branch in getItemType and a branch in setContent.
         */
        private val SEND_TEXT = R.layout.im_item_message_text_send
        private val RECEIVE_TEXT = R.layout.im_item_message_text_receive

        private val SEND_IMAGE = R.layout.im_item_message_image_send
        private val RECEIVE_IMAGE = R.layout.im_item_message_image_receive

        private val SEND_LOCATION = R.layout.im_item_message_location_send
        private val RECEIVE_LOCATION = R.layout.im_item_message_location_receive

        private val RECEIVE_AUDIO = R.layout.im_item_message_audio_receive
        private val SEND_AUDIO = R.layout.im_item_message_audio_send
    }


}
