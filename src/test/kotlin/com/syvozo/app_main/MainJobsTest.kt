package com.syvozo.app_main

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.syvozo.app_main.entity.JumperItem
import com.syvozo.app_main.ui.message.list.MessageListActivity
import com.syvozo.app_main.ui.user.feedback.FeedBackActivity
import com.syvozo.app_main.ui.user.scores.ScoreActivity
import com.syvozo.app_main.ui.user.setting.SettingActivity
import com.syvozo.app_main.utils.ScanExHelper
import com.syvozo.citylife.server.StandIn
import com.syvozo.user.AppDriver
import com.torroria.appcore.utils.crypto.CodeFactory
import com.torroria.uires.router.providers.IMainProvider
import com.torroria.uires.utils.jump.JumpParam
import com.torroria.uires.utils.jump.JumpType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host

/** The jobs of app_main's tabs and screens, as a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {
    private lateinit var server: StandIn
    private lateinit var d: AppDriver

    @Before
    fun setUp() {
        server = Host.startStandIn()
        d = AppDriver(server)
        d.smsLogin("13800000001")
    }

    @After
    fun tearDown() = Host.stopStandIn()

    private fun rows(list: String) = server.state().rows(list).toList()

    private fun tab(index: Int): View {
        val main = d.userTab()
        (d.view<ViewGroup>(main.window.decorView, "ctl_navigation").getChildAt(0) as ViewGroup).getChildAt(index).performClick()
        d.idle()
        return main.window.decorView
    }

    @Test
    fun messagesTab_showsEachKindAndClearsUnread() {
        val root = tab(2)
        val list = d.view<RecyclerView>(root, "rv_solid_msg")
        d.until { list.adapter?.itemCount == 3 }
        d.click(root, "tv_clear_unread")
        d.until { rows("messages").all { it["readStatus"].asInt == 1 } }
        // A kind opens its message list with that kind's messages.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val screen = d.reach(MessageListActivity::class.java)
        val title = rows("messages").filter { it["type"].asInt == 1 }.maxByOrNull { it["sendTime"].asString }!!["msgTitle"].asString
        d.until { Host.visibleTexts(screen).contains(title) }
    }

    @Test
    fun pointsScreen_signsTodayOnce() {
        val before = rows("users")[0]["points"].asInt
        d.click(tab(3), "user_integral_text")
        val screen = d.reach(ScoreActivity::class.java)
        d.until { Host.visibleTexts(screen).any { it.startsWith("恭喜获得") } }
        assertEquals(1, rows("checkins").size)
        assertEquals(before + server.state().data["signPoints"].asInt, rows("users")[0]["points"].asInt)
    }

    @Test
    fun feedback_emptyTextIsRefused_elseSent() {
        val more = d.view<RecyclerView>(tab(3), "rv_more_function")
        d.until { more.findViewHolderForAdapterPosition(4) != null }
        more.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        val screen = d.reach(FeedBackActivity::class.java)
        screen.binding.tvSubmit.performClick()
        assertEquals("请输入反馈内容", d.toast())
        screen.binding.etContent.setText("希望增加夜宵专区")
        screen.binding.tvSubmit.performClick()
        d.until { screen.isFinishing }
        assertEquals("希望增加夜宵专区", rows("feedbacks").single()["feedContent"].asString)
    }

    @Test
    fun settings_notificationSwitchIsStoredThenPushStops() {
        d.click(tab(3), "user_setting_text")
        val screen = d.reach(SettingActivity::class.java)
        d.until { screen.binding.pushToggle.isOpen }
        // Showing the stored state may send it back once; that request ends before the user's own.
        var seen = -1
        var calm = 0
        d.until { server.state().log().size.let { calm = if (it == seen) calm + 1 else 0; seen = it }; calm >= 5 }
        screen.binding.pushToggle.performClick()
        d.until { rows("userSettings").single()["notificationMainSwitch"].asString == "0" }
        d.until { JPushInterface.isPushStopped(screen) }
    }

    @Test
    fun scanPayload_ecardCodeOpensCoinExchange_elseTheText() {
        val main = ARouter.getInstance().build("/main/service").navigation() as IMainProvider
        ScanExHelper.handleResult(CodeFactory.AES.encode(main.pwdSk, main.aesKiv, "{\"a\":1,\"c\":\"CARD01\"}"))
        d.until { shadowOf(d.app).peekNextStartedActivity()?.component?.className?.endsWith("CoinExchangeActivity") == true }
        shadowOf(d.app).clearNextStartedActivities()
        ScanExHelper.handleResult("https://example.com/menu")
        d.until { shadowOf(d.app).peekNextStartedActivity()?.getStringExtra("qrData") == "https://example.com/menu" }
        assertTrue(shadowOf(d.app).nextStartedActivity.component!!.className.endsWith("ScanResultActivity"))
    }

    @Test
    fun insideJumps_messageCodesOpenTheirListOrTheMessagesTab() {
        fun jump(vararg params: Pair<String, String>) = JumperItem().apply {
            jumpType = JumpType.INSIDE
            jumpParam = JumpParam(params = hashMapOf(*params))
        }.jump()
        shadowOf(d.app).clearNextStartedActivities()
        jump("insideJumpCode" to "XX_FW")
        d.until { shadowOf(d.app).peekNextStartedActivity() != null }
        assertEquals(2, shadowOf(d.app).nextStartedActivity.getIntExtra(MessageListActivity.NOTIFICATION_TYPE, 0))
        jump("insideJumpCode" to "XX")
        d.until { shadowOf(d.app).peekNextStartedActivity() != null }
        assertEquals(2, shadowOf(d.app).nextStartedActivity.getIntExtra("targetPage", 0))
    }
}
