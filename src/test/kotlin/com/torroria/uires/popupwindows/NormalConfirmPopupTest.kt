/*
 * Checks NormalConfirmPopup as shown by XPopup over a StateScreen. Confirm runs the listener once
 * and closes the popup, and cancel closes it without running the listener. Its other constructor
 * forms place a lone message in tv_title, set the button texts, stay open when dismiss is false,
 * and hide the cancel button when none is given.
 */
package com.torroria.uires.popupwindows

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.torroria.uires.R
import com.torroria.uires.mvp.StateScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NormalConfirmPopupTest {
    private val activity = Robolectric.buildActivity(StateScreen::class.java).setup().get()

    private fun show(popup: NormalConfirmPopup): NormalConfirmPopup {
        XPopup.Builder(activity).asCustom(popup).show()
        // Idling lets the work show posts to the main looper run before the test reads the popup's
        // views or isShow.
        shadowOf(getMainLooper()).idle()
        return popup
    }

    private fun NormalConfirmPopup.click(id: Int) {
        findViewById<View>(id).performClick()
        // The close after a click is also posted, so isShow is read only after idling.
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun confirmRunsTheListenerThenCloses() {
        var confirmed = 0
        val popup = show(NormalConfirmPopup(activity, "提示", "确定删除此条信息？") { confirmed++ })
        // Without its own yes text, the confirm button reads 确认.
        assertEquals("确认", popup.findViewById<TextView>(R.id.btn_confirm).text.toString())
        popup.click(R.id.btn_confirm)
        assertEquals(1, confirmed)
        assertFalse(popup.isShow)
    }

    @Test
    fun cancelClosesWithoutConfirming() {
        var confirmed = 0
        val popup = show(NormalConfirmPopup(activity, "确认清空全部历史记录？", confirmClick = { confirmed++ }))
        popup.click(R.id.btn_cancel)
        assertEquals(0, confirmed)
        assertFalse(popup.isShow)
    }

    @Test
    fun otherNamesOfTheSameForm() {
        var confirmed = 0
        val popup = show(NormalConfirmPopup(activity, message = "删除当前聊天?", yesText = "是", noText = "否", listener = { confirmed++ }, dismiss = false))
        // A message given without a title is shown in tv_title.
        assertEquals("删除当前聊天?", popup.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("否", popup.findViewById<TextView>(R.id.btn_cancel).text.toString())
        popup.click(R.id.btn_confirm)
        assertEquals(1, confirmed)
        // With dismiss set to false, the popup stays shown after the listener runs.
        assertTrue(popup.isShow)

        val alert = show(NormalConfirmPopup(activity, null, "最多可支持5个商家合并结算", "知道了", null, false) {})
        // Passing null as the fourth argument hides btn_cancel entirely (GONE, not just
        // invisible).
        assertEquals(View.GONE, alert.findViewById<View>(R.id.btn_cancel).visibility)
    }
}
