/*
 * Robolectric tests of chat driven as a user would drive it. Each test logs in by SMS through an
 * AppDriver on a fresh StandIn server and opens a ChatActivity through the IImProvider found on
 * the router. It then drives the ChatRoomFragment inside that activity. The helpers reach into
 * that fragment's binding, its MessageAdapter data and the rows its RecyclerView has laid out.
 * Tests switch users by loginOut then loginIm, so one process plays both sender and receiver.
 */
package com.syvozo.component_im

import android.Manifest
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.hyphenate.chat.EMMessage
import com.syvozo.app_main.ui.MainActivity
import com.syvozo.component_im.ui.chat.ChatActivity
import com.syvozo.component_im.ui.chat.adapter.MessageAdapter
import com.syvozo.component_im.ui.chat.info.ChatInfoActivity
import com.syvozo.component_im.ui.chat.room.ChatRoomFragment
import com.syvozo.user.AppDriver
import com.torroria.uires.common.media.DeviceMedia
import com.torroria.uires.common.media.pciker.MediaPicker
import com.torroria.uires.common.onScreen
import com.torroria.uires.router.providers.IImProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.host.Host
import java.io.File
import java.time.Duration

/**
 * Chat as the user meets it: logged in, another module opens a chat (IImProvider.chatWith), messages are
 * sent and shown, the conversation list shows them, and the receiver reads them.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private lateinit var d: AppDriver
    /**
     * A getter, so each use asks the router for the provider again.
     */
    private val im get() = ARouter.getInstance().build("/im/service").navigation() as IImProvider

    @Before
    fun setUp() {
        d = AppDriver(Host.startStandIn())
    }

    @After
    fun tearDown() = Host.stopStandIn()

    @Test
    fun textFromAnotherModuleShowsInTheChatAndTheConversationList() {
        val chat = chatWith("cu10002")
        d.until { "王师傅" in Host.visibleTexts(chat) }
        val room = room(chat)
        // sent while out of the chat server, a message fails: its resend reads 重发 until it has sent the message
        im.loginOut()
        room.binding.etInput.setText("在吗")
        room.binding.btnSend.performClick()
        d.until { "重发" in Host.visibleTexts(chat) }
        // Back on the chat server as cu10001, the failed row's fail mark is tapped to resend the
        // message.
        im.loginIm("cu10001", null)
        d.click(rowViews(room).last(), "chat_item_fail")
        // Waits until the last message is SUCCESS and the resend label has gone from the screen.
        d.until { adapter(room).data.last().status() == EMMessage.Status.SUCCESS && "重发" !in Host.visibleTexts(chat) }
        room.binding.etInput.setText("你好[微笑]")
        room.binding.btnSend.performClick()
        d.idle()
        val text = rowTexts(room).single { it.text.toString() == "你好[微笑]" }
        // The sent text keeps its key and carries exactly one emoji ImageSpan.
        assertEquals(1, (text.text as Spanned).getSpans(0, text.text.length, ImageSpan::class.java).size)
        assertEquals(EMMessage.Status.SUCCESS, adapter(room).data.last().status())

        // the header of a message opens the chat's info: the partner's name and avatar
        d.click(rowViews(room).last(), "chat_item_header")
        val info = d.reach(ChatInfoActivity::class.java)
        // Waits until the avatar is set as the start drawable of the user row's left text.
        d.until { info.binding.stvUser.leftTextView.compoundDrawablesRelative[0] != null }
        assertEquals("王师傅", info.binding.stvUser.leftTextView.text.toString())

        val main = messageTab()
        // The conversation list must show the partner's name and the last text sent.
        d.until { Host.visibleTexts(main).containsAll(listOf("王师傅", "你好[微笑]")) }
    }

    @Test
    fun theReceiverOpensTheConversationFromTheListAndReadsIt() {
        // cu10003 receives in this test; the seed's user sends.
        val chat = chatWith("cu10003")
        room(chat).binding.etInput.setText("在吗")
        room(chat).binding.btnSend.performClick()
        d.idle()
        im.loginOut()
        // Logging out and back in as cu10003 makes this process read the message as its receiver.
        im.loginIm("cu10003", null)
        val main = messageTab()
        // The list row shows 同城用户 as the sender, the text and an unread badge of 1.
        d.until { Host.visibleTexts(main).containsAll(listOf("同城用户", "在吗", "1")) }
        assertEquals(1, im.getUnReadCount())

        // Opening the first conversation row marks it read, so the unread count drops to 0.
        d.view<RecyclerView>(main.window.decorView, "rrv_conversations").getChildAt(0).performClick()
        val opened = d.reach(ChatActivity::class.java)
        // single() asserts that the conversation holds exactly the one received message.
        val message = adapter(room(opened)).data.single()
        assertEquals(EMMessage.Direct.RECEIVE, message.direct())
        assertTrue("在吗" in Host.visibleTexts(opened))
        assertEquals(0, im.getUnReadCount())
    }

    @Test
    fun pictureAndVoiceToAShopWhoseNumberTheMenuCalls() {
        // Grants camera, storage and audio permissions up front, so the photo and voice paths run
        // without a permission request.
        shadowOf(d.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
        val chat = chatWith("mu101")
        d.until { "老街牛肉面" in Host.visibleTexts(chat) }
        d.clickText(chat.window.decorView, "电话")
        // The shop's number shows once the call item is tapped.
        assertTrue(Host.visibleTexts(chat).any { it.endsWith("0826-2200101") })

        val room = room(chat)
        room.binding.ivAdd.performClick()
        room.binding.extMenu.dbtPhoto.performClick()
        // the gallery's one picture, picked and confirmed in the picker
        DeviceMedia.paths = listOf(File(d.app.cacheDir, "dish.png").apply {
            // Writes a real 8×8 PNG so the picker has an image file to list.
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.path)
        // Registers DeviceMedia under the MediaStore authority, so the picker's MediaStore queries
        // go to it.
        Robolectric.setupContentProvider(DeviceMedia::class.java, MediaStore.AUTHORITY)
        // The photo button started the picker for a result. Its intent builds the picker here and
        // matches the result delivered below.
        val pick = shadowOf(chat).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(MediaPicker::class.java, pick.intent).setup().get()
        d.idle()
        val grid = views(picker.window.decorView).filterIsInstance<RecyclerView>().single()
        d.until { grid.childCount == 1 }
        onScreen(grid.getChildAt(0)).performClick()
        // The confirm label shows 1 of 6 picked.
        d.clickText(picker.window.decorView, "完成(1/6)")
        // Hands the picker's result code and intent back to the chat, as Android does after the
        // picker finishes.
        shadowOf(chat).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        d.idle()
        assertEquals(EMMessage.Type.IMAGE, adapter(room).data.last().type)
        assertTrue(rowViews(room).any { it.findViewById<android.view.View>(R.id.bivPic)?.isShown == true })

        // Every clip the player loads reports 3000 ms, which the voice row shows as 3".
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        room.binding.ivAudio.performClick()
        // A 0 ms press sends nothing, so the last message is still the image.
        press(room, 0)
        assertEquals(EMMessage.Type.IMAGE, adapter(room).data.last().type)
        // A 1100 ms press does send, and the new last message is voice.
        press(room, 1100)
        assertEquals(EMMessage.Type.VOICE, adapter(room).data.last().type)
        assertTrue(rowTexts(room).any { it.text.toString() == "3\"" })
    }

    /** Holds the voice button down for the time given (the button times the recording by the clock). */
    private fun press(room: ChatRoomFragment, millis: Long) {
        // The down and up events share one down time, so they form a single gesture.
        val down = SystemClock.uptimeMillis()
        room.binding.btnAudio.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        val held = System.currentTimeMillis()
        // Idling moves Robolectric's clock forward; the loop ends once currentTimeMillis has moved
        // millis past the press.
        Host.idleUntil { System.currentTimeMillis() - held >= millis }
        val up = SystemClock.uptimeMillis()
        room.binding.btnAudio.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // One more second of idling lets the release be handled before the caller checks the
        // messages.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Logged in as the seed's user, the chat opened the way the other modules open it. */
    private fun chatWith(conversationId: String): ChatActivity {
        d.smsLogin("13800000001")
        // The IM login follows the app login, so chatWith waits for it before opening the chat.
        d.until { im.isLogin() }
        im.chatWith(conversationId)
        return d.reach(ChatActivity::class.java)
    }

    /** The main screen showing its messages tab. */
    private fun messageTab(): FragmentActivity {
        val main = d.userTab()
        // The navigation's first child holds the tab items; index 2 is the messages tab.
        val tabs = d.view<ViewGroup>(main.window.decorView, "ctl_navigation")
        (tabs.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        d.idle()
        assertTrue(main is MainActivity)
        return main
    }

    /**
     * single() fails if the chat holds no room fragment or more than one.
     */
    private fun room(chat: ChatActivity) =
        chat.supportFragmentManager.fragments.filterIsInstance<ChatRoomFragment>().single()

    private fun adapter(room: ChatRoomFragment) = room.binding.rrvMessage.adapter as MessageAdapter

    /**
     * Covers only the rows the RecyclerView has currently laid out, not all adapter data.
     */
    private fun rowViews(room: ChatRoomFragment): List<android.view.View> {
        val list: RecyclerView = room.binding.rrvMessage
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun rowTexts(room: ChatRoomFragment): List<TextView> = rowViews(room).flatMap { views(it) }.filterIsInstance<TextView>()

    /**
     * Lists the view and all its descendants depth first, each parent before its children.
     */
    private fun views(view: android.view.View): List<android.view.View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
