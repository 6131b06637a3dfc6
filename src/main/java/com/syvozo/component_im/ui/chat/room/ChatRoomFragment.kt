/*
 * Registers the presenter as the chat SDK's message listener in initVariable and removes the same
 * instance in onDestroy, so the presenter receives incoming messages only while this fragment
 * lives. Taps and menu choices call the presenter, which answers through the IChatRoomView
 * callbacks; these edit MessageAdapter's list and scroll it. The input bar switches between the
 * text field and the record button. The customMenu area shows either the emoji pages or the extra
 * menu, never both. Voice playback uses at most one MediaPlayer at a time, held in player.
 */
package com.syvozo.component_im.ui.chat.room

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.model.LatLng
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMLocationMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMVoiceMessageBody
import com.lxj.xpopup.XPopup
import com.torroria.appcore.utils.CameraUtils
import com.torroria.appcore.utils.system.SoftInputUtils
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.common.media.pciker.MediaPicker
import com.torroria.uires.popupwindows.BottomSingleCheckPopup
import com.syvozo.component_im.base.IMBaseFragment
import com.syvozo.component_im.databinding.ImFragmentChatBinding
import com.syvozo.component_im.databinding.ImItemEmojiVprecyBinding
import com.syvozo.component_im.inputmenu.adapter.EmojiAdapter
import com.syvozo.component_im.inputmenu.adapter.EmojiVpAdapter
import com.syvozo.component_im.inputmenu.util.EmojiManager
import com.syvozo.component_im.inputmenu.util.EmojiTranslator
import com.syvozo.component_im.inputmenu.widget.RecordButton
import com.syvozo.component_im.R
import com.syvozo.component_im.ui.chat.adapter.MessageAdapter
import com.syvozo.component_im.ui.chat.info.ChatInfoActivity
import java.io.File

/**
 * 会话页: the messages of one conversation (older ones load when scrolled to the top) and the
 * input menu: text with emoji, voice, photo, picture and location.
 */
@Route(path = "/im/ChatFragment")
class ChatRoomFragment : IMBaseFragment<ChatRoomPresenter, ImFragmentChatBinding>(), IChatRoomView {

    private var conversationId: String? = null
    private lateinit var messageAdapter: MessageAdapter
    /**
     * Set when a recall starts from the menu. recallMessageFinish uses it to find the row to
     * replace, and both recall callbacks clear it.
     */
    private var recallingMessage: EMMessage? = null
    /**
     * The MediaPlayer of the clip now playing, or null. Only playVoice and stopVoice change it.
     */
    private var player: MediaPlayer? = null

    override fun initVariable() {
        conversationId = arguments?.getString("conversationId")
        // The same presenter instance is removed in onDestroy.
        mPresenter?.let { EMClient.getInstance().chatManager().addMessageListener(it) }
    }

    override fun initView() {
        messageAdapter = MessageAdapter(requireContext(), mutableListOf())
        binding.rrvMessage.layoutManager = LinearLayoutManager(requireContext())
        binding.rrvMessage.adapter = messageAdapter
        messageAdapter.upFetchModule.apply {
            isUpFetchEnable = true
            // Called when the list reaches the top. isUpFetching stays set until showMoreMessage
            // clears it.
            setOnUpFetchListener {
                isUpFetching = true
                mPresenter?.fetchMore()
            }
        }
        messageAdapter.setOnItemChildClickListener { _, view, position ->
            val message = messageAdapter.getItem(position)
            when (view.id) {
                R.id.chat_item_header -> startActivity(Intent(requireContext(), ChatInfoActivity::class.java).putExtra("conversationId", conversationId))
                R.id.chat_item_content_voice -> playVoice(message)
                // The map title uses the building name, then the address, then an empty string.
                R.id.cl_location -> (message.body as? EMLocationMessageBody)?.let {
                    MapHelper.showAddress(requireActivity(), it.buildingName ?: it.address ?: "", LatLng(it.latitude, it.longitude))
                }
                // Tapping the failure mark asks the presenter to send the same message again.
                R.id.chat_item_fail -> mPresenter?.resendMessage(message)
            }
        }
        messageAdapter.setOnItemChildLongClickListener { _, _, position ->
            showMessageMenu(messageAdapter.getItem(position))
            // Returning true consumes the long press.
            true
        }
        initInputMenu()
    }

    override fun loadData() {
        mPresenter?.bindUserInfo(conversationId)
        mPresenter?.loadMessages()
    }

    private fun initInputMenu() {
        binding.etInput.doAfterTextChanged {
            // Any text, even spaces alone, swaps the plus button for the send button. Sending
            // still ignores blank text.
            val hasText = !it.isNullOrEmpty()
            binding.btnSend.visibility = if (hasText) View.VISIBLE else View.GONE
            binding.ivAdd.visibility = if (hasText) View.GONE else View.VISIBLE
        }
        binding.btnSend.setOnClickListener {
            val text = binding.etInput.text?.toString().orEmpty()
            // Blank text is neither sent nor cleared from the field.
            if (text.isNotBlank()) {
                mPresenter?.sendTextMessage(text)
                binding.etInput.setText("")
            }
        }
        binding.ivAudio.setOnClickListener {
            // Showing the record button hides the text field, any open panel and the keyboard. A
            // second tap brings the text field back.
            val toVoice = binding.btnAudio.visibility != View.VISIBLE
            binding.btnAudio.visibility = if (toVoice) View.VISIBLE else View.GONE
            binding.etInput.visibility = if (toVoice) View.GONE else View.VISIBLE
            if (toVoice) {
                hidePanels()
                SoftInputUtils.hideSoftInput(binding.etInput)
            }
        }
        binding.btnAudio.setOnFinishedRecordListener(object : RecordButton.OnFinishedRecordListener {
            override fun onFinishedRecord(audioPath: String, time: Int) {
                // The recorded file's path is turned into a file Uri, and the length is passed on
                // as the record button reports it.
                mPresenter?.sendVoiceMessage(Uri.fromFile(File(audioPath)), time)
            }
        })
        binding.ivEmo.setOnClickListener { togglePanel(binding.emotionView.root) }
        binding.ivAdd.setOnClickListener { togglePanel(binding.extMenu.root) }
        binding.extMenu.dbtCamera.setOnClickListener { mPresenter?.takePhoto(requireActivity(), REQUEST_CAMERA) }
        binding.extMenu.dbtPhoto.setOnClickListener { mPresenter?.pickImage(REQUEST_IMAGE) }
        binding.extMenu.dbtLocation.setOnClickListener { mPresenter?.pickLocation(requireActivity(), REQUEST_LOCATION) }
        initEmojiPanel()
    }

    /**
     * Pages of the emoji panel, each ending with the delete key.
     */
    private fun initEmojiPanel() {
        // 20 keys per page. The 20 emojis make one page of 20 keys plus delete, which is 21 items
        // in 3 rows of 7.
        val pages = EmojiManager.keys.chunked(EMOJI_PAGE_SIZE).map { keys ->
            val page = ImItemEmojiVprecyBinding.inflate(layoutInflater, binding.emotionView.vpEmoji, false).root
            page.layoutManager = GridLayoutManager(requireContext(), EMOJI_COLUMNS)
            page.adapter = EmojiAdapter().apply {
                // Each page ends with "delete", which inputEmoji treats as a backspace.
                setNewInstance((keys + "delete").toMutableList())
                setOnItemClickListener { _, _, position -> inputEmoji(getItem(position)) }
            }
            page
        }
        binding.emotionView.vpEmoji.adapter = EmojiVpAdapter(pages)
        // One dot per page; init starts with the first dot selected.
        binding.emotionView.indEmoji.init(pages.size)
        binding.emotionView.vpEmoji.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.emotionView.indEmoji.select(position)
            }
        })
    }

    /**
     * Puts the emoji's key at the cursor, shown as its picture; the delete key removes the emoji
     * or the character before the cursor.
     */
    private fun inputEmoji(key: String) {
        val editable = binding.etInput.text ?: return
        // selectionStart is -1 when the field has no cursor, and that is treated as 0.
        val cursor = binding.etInput.selectionStart.coerceAtLeast(0)
        if (key == "delete") {
            if (cursor == 0) return
            val before = editable.substring(0, cursor)
            // If the text before the cursor ends with an emoji key, the whole key is removed;
            // otherwise one character is. For example, "hi[微笑]" with the cursor at 6 loses 4
            // characters and leaves "hi".
            val emoji = EmojiManager.keys.firstOrNull { before.endsWith(it) }
            editable.delete(cursor - (emoji?.length ?: 1), cursor)
        } else {
            editable.insert(cursor, EmojiTranslator.instance.makeShowText(key))
        }
    }

    private fun togglePanel(panel: View) {
        // The panel is closed only if it is already the one showing. Any other state opens this
        // panel and closes the keyboard.
        val show = !(binding.customMenu.visibility == View.VISIBLE && panel.visibility == View.VISIBLE)
        hidePanels()
        if (show) {
            SoftInputUtils.hideSoftInput(binding.etInput)
            binding.customMenu.visibility = View.VISIBLE
            panel.visibility = View.VISIBLE
        }
    }

    private fun hidePanels() {
        binding.customMenu.visibility = View.GONE
        binding.emotionView.root.visibility = View.GONE
        binding.extMenu.root.visibility = View.GONE
    }

    /**
     * 返回键: closes an open panel first; true when it did.
     */
    fun injectBack(): Boolean {
        // Returning false leaves the back press to the caller.
        if (binding.customMenu.visibility != View.VISIBLE) return false
        hidePanels()
        return true
    }

    private fun playVoice(message: EMMessage) {
        val body = message.body as? EMVoiceMessageBody ?: return
        // A tap while any clip is playing only stops it, whichever clip was tapped. A tap when
        // nothing is playing starts this clip.
        val playing = player
        player = null
        playing?.release()
        if (playing != null) return
        MediaPlayer().apply {
            // player is set before prepare, so stopVoice in the catch releases this same player.
            player = this
            try {
                // prepare is synchronous and reads the local file. Any failure goes to the catch,
                // which leaves player null.
                setDataSource(requireContext(), body.localUri)
                // Finishing the clip clears player, so the next tap starts playback again.
                setOnCompletionListener { stopVoice() }
                prepare()
                start()
            } catch (e: Exception) {
                e.printStackTrace()
                stopVoice()
            }
        }
    }

    private fun stopVoice() {
        player?.release()
        player = null
    }

    /**
     * 长按消息: delete it, or take back one this user sent.
     */
    private fun showMessageMenu(message: EMMessage) {
        val items = mutableListOf<BottomSingleCheckPopup.SelectItem>(MenuItem("删除"))
        // Only messages this user sent offer the recall item.
        if (message.direct() == EMMessage.Direct.SEND) items.add(MenuItem("撤回"))
        val popup = BottomSingleCheckPopup(requireContext(), "消息", items, object : BottomSingleCheckPopup.ChooseToolCountListener {
            override fun onConfirm(item: BottomSingleCheckPopup.SelectItem?) {
                // Every other choice, including a null item, deletes the message.
                if (item?.title == "撤回") {
                    // The message is stored before the request is made, so the recall callbacks
                    // can find its row.
                    recallingMessage = message
                    mPresenter?.recallMessage(message)
                } else {
                    mPresenter?.deleteMessage(message)
                }
            }
        })
        // The popup is destroyed when dismissed, so each long press builds a fresh one.
        XPopup.Builder(requireContext()).isDestroyOnDismiss(true).asCustom(popup).show()
    }

    private class MenuItem(private val name: String) : BottomSingleCheckPopup.SelectItem() {
        override fun getTitle(): String = name
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker answers with the code it was started with as its result code.
        if (resultCode == REQUEST_IMAGE) MediaPicker.obtainData(data).forEach {
            // Each picked path goes out as its own image message.
            mPresenter?.sendImageMessage(Uri.fromFile(File(it)))
        }
        // The camera and location results need RESULT_OK. The picker is handled before this check
        // because it answers with 102 as its result code.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // The photo's path comes from CameraUtils, not from data. If CameraUtils has no path,
            // nothing is sent.
            REQUEST_CAMERA -> CameraUtils.getSourcePath()?.let {
                mPresenter?.sendImageMessage(Uri.fromFile(File(it)))
            }
            REQUEST_LOCATION -> MapHelper.getCheckedPoi(data)?.let { poi ->
                poi.latLng?.let {
                    mPresenter?.sendLocationMessage(it.latitude, it.longitude, poi.poiAddress, poi.poiName)
                }
            }
        }
    }

    /**
     * The first page shows the newest messages at the bottom; later pages go above them. An empty
     * page means no older message is left.
     */
    override fun showMoreMessage(list: List<EMMessage>) {
        // This is checked before adding, so only the first page scrolls to the bottom. Later pages
        // are inserted above without scrolling.
        val firstPage = messageAdapter.data.isEmpty()
        messageAdapter.upFetchModule.isUpFetching = false
        if (list.isEmpty()) {
            // An empty page turns off loading on scroll-to-top for this screen.
            messageAdapter.upFetchModule.isUpFetchEnable = false
            return
        }
        // Each page is inserted at index 0, so a page has to arrive oldest first to read correctly
        // from top to bottom.
        messageAdapter.addData(0, list)
        if (firstPage) scrollToBottom()
    }

    override fun createThumbFileFail(message: String?) {
        toastMessage(message ?: "缩略图创建失败")
    }

    override fun addNewMessage(list: List<EMMessage>) {
        if (list.isEmpty()) return
        // New messages are added at the end, and the list scrolls to show them.
        messageAdapter.addData(list)
        scrollToBottom()
    }

    /**
     * A resent message moves from its old place to the end.
     */
    override fun addNewMessage(message: EMMessage) {
        // Removing first leaves a single row for the message.
        messageAdapter.remove(message)
        messageAdapter.addData(message)
        scrollToBottom()
    }

    override fun deleteLocalMessageSuccess(message: EMMessage) {
        messageAdapter.remove(message)
    }

    /**
     * The taken-back message gives way to the notice saying so.
     */
    override fun recallMessageFinish(message: EMMessage) {
        // The row is found by the message stored when the recall began. If that message is no
        // longer in the list, nothing is replaced.
        val index = messageAdapter.data.indexOf(recallingMessage)
        recallingMessage = null
        if (index >= 0) messageAdapter.setData(index, message)
    }

    override fun recallMessageFail(code: Int, message: String) {
        recallingMessage = null
        toastMessage(message)
    }

    override fun onSendingMsg(message: EMMessage, progress: Int) {
        refresh(message)
    }

    override fun onSendSuccess(message: EMMessage) {
        refresh(message)
    }

    override fun onSendFail(message: EMMessage, code: Int, error: String) {
        refresh(message)
    }

    private fun refresh(message: EMMessage) {
        // Sending progress and status changes redraw only that message's row. A message not in the
        // list is ignored.
        val index = messageAdapter.data.indexOf(message)
        if (index >= 0) messageAdapter.notifyItemChanged(index)
    }

    private fun scrollToBottom() {
        binding.rrvMessage.scrollToPosition(messageAdapter.itemCount - 1)
    }

    /**
     * Because older pages go in at index 0, the first item is the oldest message shown, or null
     * when the list is empty.
     */
    override fun getLastShowMessage(): EMMessage? = messageAdapter.data.firstOrNull()

    override fun bindUserError() {
        toastMessage("无法获取关联的用户")
    }

    override fun onDestroy() {
        // The same listener instance added in initVariable is removed, and the player is released
        // so no clip keeps playing.
        mPresenter?.let { EMClient.getInstance().chatManager().removeMessageListener(it) }
        stopVoice()
        super.onDestroy()
    }

    companion object {
        /**
         * The request codes tell the results apart in onActivityResult. REQUEST_IMAGE is also the
         * result code the picker answers with.
         */
        private const val REQUEST_CAMERA = 101
        private const val REQUEST_IMAGE = 102
        private const val REQUEST_LOCATION = 103
        private const val EMOJI_PAGE_SIZE = 20
        private const val EMOJI_COLUMNS = 7
    }
}
