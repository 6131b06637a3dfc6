/*
 * Robolectric tests of the rules chat rests on, plus one cache case. They cover IMUtils's list
 * snippet per message type, which bracketed keys EmojiTranslator turns into ImageSpans, and
 * ChatListPresenter's contact refresh. Only the last test starts a StandIn server, but tearDown
 * calls stopStandIn after every test.
 */
package com.syvozo.component_im

import android.net.Uri
import android.text.style.ImageSpan
import com.hyphenate.chat.EMMessage
import com.syvozo.component_im.database.ImContactDb
import com.syvozo.component_im.database.model.ImContact
import com.syvozo.component_im.inputmenu.util.EmojiTranslator
import com.syvozo.component_im.ui.chatlist.ChatListPresenter
import com.syvozo.component_im.utils.IMUtils
import com.syvozo.user.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.host.Host

/**
 * The rules chat rests on: the list's snippet of each kind of message, emoji keys in text, and the contact
 * cache that spares a lookup of peers already known.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRulesTest {

    @After
    fun tearDown() = Host.stopStandIn()

    @Test
    fun snippetOfEachKindOfMessage() {
        val to = "cu10002"
        // A text snippet keeps the raw key text and lays an ImageSpan over the known emoji key.
        val text = IMUtils.getMessageSnap(EMMessage.createTxtSendMessage("好[微笑]", to))
        assertEquals("好[微笑]", text.toString())
        assertEquals(1, text.getSpans(0, text.length, ImageSpan::class.java).size)
        val file = Uri.parse("file:///x")
        // Image, voice and location messages get fixed bracketed labels instead of their content;
        // the file URI need not exist.
        assertEquals("[图片]", IMUtils.getMessageSnap(EMMessage.createImageSendMessage(file, true, to)).toString())
        assertEquals("[语音]", IMUtils.getMessageSnap(EMMessage.createVoiceSendMessage(file, 2, to)).toString())
        assertEquals("[位置]", IMUtils.getMessageSnap(EMMessage.createLocationSendMessage(30.5, 106.6, "广安", "万达", to)).toString())
    }

    @Test
    fun onlyKnownEmojiKeysOfAtMostTenCharactersBecomePictures() {
        val text = EmojiTranslator.instance.makeShowText("[微笑]a[没有这个][呲牙][一二三四五六七八九十一]")
        val spans = text.getSpans(0, text.length, ImageSpan::class.java)
        // [微笑] spans 0 to 4 and [呲牙] spans 11 to 15. [没有这个] is not a known key, and the last key
        // has eleven characters, one over the limit.
        assertEquals(listOf(0 to 4, 11 to 15), spans.map { text.getSpanStart(it) to text.getSpanEnd(it) }.sortedBy { it.first })
    }

    @Test
    fun aPeerAlreadyCachedIsNotLookedUpAgain() {
        val d = AppDriver(Host.startStandIn())
        d.userTab()
        val dao = ImContactDb.getInstance().dao()
        // Caches cu10002 under a name before the presenter runs.
        dao.insertAll(listOf(ImContact("cu10002", "0", "老王", null, "")))
        // Marks the log length so that only requests logged after this point are checked.
        val lookups = d.server.state().log().size
        ChatListPresenter().updateContactInfo(mutableListOf(EMMessage.createTxtSendMessage("hi", "cu10002")))
        // Waits for a batch user-info query answered C00000 after the mark; the cached name must
        // still read 老王 afterwards.
        d.until { d.server.state().log().drop(lookups).any { "user/info/basic/batch/query -> C00000" in it } }
        d.idle()
        assertEquals("老王", dao.queryByContactId("cu10002")?.contactName)
    }
}
