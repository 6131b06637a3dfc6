/*
 * Robolectric tests that drive app_main's screens through AppDriver against a server started for
 * each test, with a user signed in by SMS in setUp. Tests click views by id name and wait for
 * asynchronous work with d.until. They check both what a screen shows and the server's state rows,
 * data, config and request log. tab(index) switches the main screen's bottom navigation. texts and
 * tap read and click shown TextViews directly where Host.visibleTexts or d.click do not reach.
 */
package com.syvozo.app_main

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syvozo.app_main.entity.JumperItem
import com.syvozo.app_main.entity.Merchant
import com.syvozo.app_main.ui.MainActivity
import com.syvozo.app_main.ui.index.selectcity.SelectCityActivity
import com.syvozo.app_main.ui.message.list.MessageListActivity
import com.syvozo.app_main.ui.payresult.PayResultActivity
import com.syvozo.app_main.ui.scanresult.ScanResultActivity
import com.syvozo.app_main.ui.search.SearchActivity
import com.syvozo.app_main.ui.user.feedback.FeedBackActivity
import com.syvozo.app_main.ui.user.scores.ScoreActivity
import com.syvozo.app_main.ui.user.scores.mall.ScoreMallActivity
import com.syvozo.app_main.ui.user.helpservice.HelpServiceActivity
import com.syvozo.app_main.ui.user.setting.SettingActivity
import com.syvozo.app_main.ui.user.setting.about.AboutUsActivity
import com.syvozo.app_main.ui.user.setting.privacy.PrivacySettingActivity
import com.syvozo.app_main.ui.user.setting.safecenter.SafeCenterActivity
import com.syvozo.app_main.utils.ScanExHelper
import com.syvozo.citylife.server.StandIn
import com.syvozo.user.AppDriver
import com.torroria.appcore.utils.crypto.CodeFactory
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.uires.browser.jsbridge.BridgeWebFragment
import com.torroria.uires.common.map.database.CityData
import com.torroria.uires.utils.SearchHistoryHelper
import com.torroria.uires.utils.getCityRegionId
import com.torroria.uires.utils.userAddress
import com.torroria.uires.widget.labels.LabelsView
import com.torroria.uires.widget.marqueeview.FlipperView
import com.torroria.uires.zxing.activity.CaptureActivity
import com.torroria.uires.router.providers.IMainProvider
import com.torroria.uires.utils.jump.JumpParam
import com.torroria.uires.utils.jump.JumpType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host
import java.security.MessageDigest
import java.util.Base64

/** The jobs of app_main's tabs and screens, as a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {
    private lateinit var server: StandIn
    private lateinit var d: AppDriver

    @Before
    fun setUp() {
        // A new server for each test, stopped in tearDown, so the rows one test reads come only
        // from the seed and that test's own actions.
        server = Host.startStandIn()
        d = AppDriver(server)
        d.smsLogin("13800000001")
    }

    @After
    fun tearDown() = Host.stopStandIn()

    /**
     * A list snapshot of the named state list, taken at the moment of the call.
     */
    private fun rows(list: String) = server.state().rows(list).toList()

    /**
     * The navigation's first child holds the tabs; the child at index is clicked, then the driver
     * idles so the chosen page is shown.
     */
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
        // Three items are expected, one per message kind.
        d.until { list.adapter?.itemCount == 3 }
        d.click(root, "tv_clear_unread")
        // Clear unread must reach the server: every message row ends with readStatus 1.
        d.until { rows("messages").all { it["readStatus"].asInt == 1 } }
        // A kind opens its message list with that kind's messages.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val screen = d.reach(MessageListActivity::class.java)
        // The expected title belongs to the type-1 message with the greatest sendTime, compared as
        // strings.
        val title = rows("messages").filter { it["type"].asInt == 1 }.maxByOrNull { it["sendTime"].asString }!!["msgTitle"].asString
        d.until { Host.visibleTexts(screen).contains(title) }
    }

    @Test
    fun pointsScreen_signsTodayOnce() {
        // The user's points before signing in for the day.
        val before = rows("users")[0]["points"].asInt
        d.click(tab(3), "user_integral_text")
        val screen = d.reach(ScoreActivity::class.java)
        d.until { Host.visibleTexts(screen).any { it.startsWith("恭喜获得") } }
        // Exactly one check-in row: opening the screen signs once.
        assertEquals(1, rows("checkins").size)
        // the recommended foods' cards: price, shop score and delivery fee
        d.until { Host.visibleTexts(screen).containsAll(listOf("18", "4.9分", "配送约¥0")) }
        // Points rise by exactly the server's signPoints value.
        assertEquals(before + server.state().data["signPoints"].asInt, rows("users")[0]["points"].asInt)
    }

    @Test
    fun feedback_emptyTextIsRefused_elseSent() {
        val more = d.view<RecyclerView>(tab(3), "rv_more_function")
        // The item at position 4 is the feedback entry; the test waits until it is bound before
        // clicking it.
        d.until { more.findViewHolderForAdapterPosition(4) != null }
        more.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        val screen = d.reach(FeedBackActivity::class.java)
        screen.binding.tvSubmit.performClick()
        // An empty submit only shows this toast; the screen stays open and nothing is sent.
        assertEquals("请输入反馈内容", d.toast())
        screen.binding.etContent.setText("希望增加夜宵专区")
        screen.binding.tvSubmit.performClick()
        d.until { screen.isFinishing }
        // single() also asserts that exactly one feedback row exists.
        assertEquals("希望增加夜宵专区", rows("feedbacks").single()["feedContent"].asString)
    }

    @Test
    fun settings_notificationSwitchIsStoredThenPushStops() {
        d.click(tab(3), "user_setting_text")
        val screen = d.reach(SettingActivity::class.java)
        // The switch first shows the stored setting as open.
        d.until { screen.binding.pushToggle.isOpen }
        // Showing the stored state may send it back once; that request ends before the user's own.
        var seen = -1
        // seen holds the request log size at the previous poll, and calm counts how many polls in
        // a row it has stayed the same.
        var calm = 0
        // The test goes on only after five polls with no new request, so any echo of the stored
        // state has finished before the user's click.
        d.until { server.state().log().size.let { calm = if (it == seen) calm + 1 else 0; seen = it }; calm >= 5 }
        screen.binding.pushToggle.performClick()
        // The setting is stored as the string "0", and JPush is then stopped.
        d.until { rows("userSettings").single()["notificationMainSwitch"].asString == "0" }
        d.until { JPushInterface.isPushStopped(screen) }
    }

    @Test
    fun scanPayload_ecardCodeOpensCoinExchange_elseTheText() {
        val main = ARouter.getInstance().build("/main/service").navigation() as IMainProvider
        // A payload encrypted with the main provider's pwdSk and aesKiv through CodeFactory.AES is
        // expected to open CoinExchangeActivity.
        ScanExHelper.handleResult(CodeFactory.AES.encode(main.pwdSk, main.aesKiv, "{\"a\":1,\"c\":\"CARD01\"}"))
        d.until { shadowOf(d.app).peekNextStartedActivity()?.component?.className?.endsWith("CoinExchangeActivity") == true }
        // Cleared so the next peek sees only the start caused by the plain-text payload.
        shadowOf(d.app).clearNextStartedActivities()
        // Plain text is expected to open ScanResultActivity with the text in qrData.
        ScanExHelper.handleResult("https://example.com/menu")
        d.until { shadowOf(d.app).peekNextStartedActivity()?.getStringExtra("qrData") == "https://example.com/menu" }
        assertTrue(shadowOf(d.app).nextStartedActivity.component!!.className.endsWith("ScanResultActivity"))
    }

    @Test
    fun insideJumps_messageCodesOpenTheirListOrTheMessagesTab() {
        // Builds an INSIDE jump whose params are the given pairs and runs it.
        fun jump(vararg params: Pair<String, String>) = JumperItem().apply {
            jumpType = JumpType.INSIDE
            jumpParam = JumpParam(params = hashMapOf(*params))
        }.jump()
        shadowOf(d.app).clearNextStartedActivities()
        jump("insideJumpCode" to "XX_FW")
        d.until { shadowOf(d.app).peekNextStartedActivity() != null }
        // "XX_FW" opens MessageListActivity with NOTIFICATION_TYPE 2.
        assertEquals(2, shadowOf(d.app).nextStartedActivity.getIntExtra(MessageListActivity.NOTIFICATION_TYPE, 0))
        jump("insideJumpCode" to "XX")
        d.until { shadowOf(d.app).peekNextStartedActivity() != null }
        // "XX" instead starts a screen with targetPage 2, the messages tab that tab(2) opens in
        // the first test.
        assertEquals(2, shadowOf(d.app).nextStartedActivity.getIntExtra("targetPage", 0))
    }

    /** The shown texts of a view and its children. */
    private fun texts(root: View): List<String> = when {
        // A hidden view adds nothing, its subtree included. Texts come depth-first in child order.
        !root.isShown -> emptyList()
        root is TextView -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the shown text: the nearest view that handles clicks, itself or a parent. */
    private fun tap(root: View, text: String) {
        // Climbs from the matched text to the first ancestor with a click listener, the view
        // itself included.
        fun clickable(v: View): View = if (v.hasOnClickListeners()) v else clickable(v.parent as View)
        // Returns the first shown TextView whose text matches, searching depth-first.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) clickable(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        (find(root) ?: throw AssertionError("no $text shown")).performClick()
        d.idle()
    }

    @Test
    fun search_homeHotWordSearchesAtOnce_keepsTwentyWordsOfHistory() {
        // Twenty old words are saved in order 1..20 with a limit of 20, so the history is full
        // before the search.
        val userId = rows("users")[0]["userId"].asString
        (1..20).forEach { SearchHistoryHelper.saveSearchHistory("旧词$it", "SEARCH", userId, null, 20) }
        val home = tab(0)
        val flipper = d.view<FlipperView>(home, "flv_search")
        d.until { flipper.childCount > 0 }
        // The flipper's current view carries its HotSearch as its tag; that keyword is the one the
        // search box uses.
        val word = (flipper.currentView.tag as com.syvozo.app_main.entity.HotSearch).hotKeyword!!
        // The word's search count for bizType "1" before the search.
        val counted = rows("hotWords").first { it["bizType"].asString == "1" && it["hotKeyword"].asString == word }["searchCount"].asInt
        d.click(home, "tv_search")
        val screen = d.reach(SearchActivity::class.java)
        // The shop results list the shops named with the word; the word is counted once.
        val shop = rows("merchants").first { it["shopName"].asString.contains(word) }["shopName"].asString
        d.until { Host.visibleTexts(screen).contains(shop) }
        // One search adds exactly one to the count.
        assertEquals(counted + 1, rows("hotWords").first { it["bizType"].asString == "1" && it["hotKeyword"].asString == word }["searchCount"].asInt)
        // Back on the keywords: the word heads the history, which keeps twenty words.
        d.click(screen.window.decorView, "iv_clear_keyword")
        val history = d.view<LabelsView>(screen.window.decorView, "label_search_history")
        d.until { texts(history).firstOrNull() == word }
        // The history is newest first: the searched word, then 旧词20 down to 旧词2. 旧词1, the oldest,
        // is dropped to keep twenty.
        assertEquals(listOf(word) + (20 downTo 2).map { "旧词$it" }, texts(history))
    }

    @Test
    fun search_emptyIsRefused_typedWordSuggestsShops_resultsHaveAClassifiedTab() {
        d.click(tab(0), "tv_search")
        val screen = d.reach(SearchActivity::class.java)
        val root = screen.window.decorView
        // The hot word's results (and their tabs) come first; then the user clears the box.
        d.until { Host.visibleTexts(screen).contains("生意转让") }
        d.click(root, "iv_clear_keyword")
        d.click(root, "ctl_top_search")
        // Searching with an empty box is refused with this toast.
        assertEquals("请输入关键词进行搜索", d.toast())
        screen.binding.etSearchContent.setText("火锅")
        val suggestions = screen.binding.rvRetrievalResult
        d.until { (suggestions.adapter?.itemCount ?: 0) > 0 }
        // Every suggestion is a shop whose name contains the typed word.
        @Suppress("UNCHECKED_CAST")
        assertTrue((suggestions.adapter as BaseQuickAdapter<Merchant, *>).data.all { it.shopName!!.contains("火锅") })
        d.click(root, "ctl_top_search")
        // A classified kind's tab lists its posts with the word.
        val post = server.state().rows("infoPosts").filter { it["type"].asString == "RESELL_BUSINESS" }.findFirst().get()["houseName"].asString
        d.until { Host.visibleTexts(screen).contains("生意转让") }
        // tap clicks the nearest ancestor that has a click listener, because the tab's text view
        // may not have one.
        tap(root, "生意转让")
        d.until { Host.visibleTexts(screen).contains(post) }
    }

    @Test
    fun chooseCity_pickedDistrictIsSavedFirstOfSixVisitsAndTheHomeReloads() {
        // Six past visits are stored as comma-separated region ids.
        AppUtils.preferenceUtil.putString("visit_history6", "510000,510100,510104,511622,511623,511681")
        val home = tab(0)
        d.click(home, "tv_city")
        d.cover(MainActivity::class.java)
        val screen = d.reach(SelectCityActivity::class.java)
        val directs = screen.binding.rvOpenDirect
        d.until { (directs.adapter?.itemCount ?: 0) > 1 }
        // "全城" first, then the city's open districts.
        @Suppress("UNCHECKED_CAST")
        val places = (directs.adapter as BaseQuickAdapter<CityData, *>).data
        assertEquals("全城", places[0].districtName)
        val current = getCityRegionId(AppUtils.getInstance())
        // The first district that is neither "全城" nor the current region.
        val pick = places.indexOfFirst { it.regionId != current && it.districtName != "全城" }
        directs.findViewHolderForAdapterPosition(pick)!!.itemView.findViewById<View>(com.syvozo.app_main.R.id.tv_city).performClick()
        d.until { screen.isFinishing }
        assertEquals(places[pick].regionId, getCityRegionId(AppUtils.getInstance()))
        // The picked region goes first and the list stays at six, so the oldest entry, 511681,
        // drops off.
        assertEquals("${places[pick].regionId},510000,510100,510104,511622,511623", AppUtils.preferenceUtil.getString("visit_history6"))
        // Home query requests counted before returning to the main screen; returning must add at
        // least one.
        val loads = server.state().log().count { it.contains("module/applys/query") }
        d.uncover(MainActivity::class.java)
        // The home's city label shows the picked district.
        assertEquals(places[pick].districtName, d.view<TextView>(home, "tv_city").text.toString())
        d.until { server.state().log().count { it.contains("module/applys/query") } > loads }
    }

    @Test
    fun userTab_showsTheUsersUnusedCouponsRedPacketsAndUncommentedOrders() {
        val userId = rows("users")[0]["userId"].asString
        // Adds a row for the signed-in user to a state list: an order gets status=kind, any other
        // list gets kind, and both get used.
        fun add(list: String, kind: String, used: Boolean = false) = server.state().list(list).add(JsonObject().apply {
            addProperty("userId", userId); addProperty(if (list == "orders") "status" else "kind", kind); addProperty("used", used)
        })
        // The seed gives the user two usable coupons, a used one and an expired one.
        add("userCoupons", "redPacket"); add("orders", "90")
        // The main screen comes back from the login screens and asks for the user's counts.
        val main = d.userTab()
        // Expected counts: 2 unused coupons from the seed, the added red packet as 1, and the
        // added status-90 order counted as 1 at rv_my_order position 1.
        d.cover(MainActivity::class.java)
        d.uncover(MainActivity::class.java)
        d.until { Host.visibleTexts(main).contains("2张未使用") }
        assertTrue(Host.visibleTexts(main).contains("1个未使用"))
        val orders = d.view<RecyclerView>(main.window.decorView, "rv_my_order")
        d.until { texts(orders.findViewHolderForAdapterPosition(1)!!.itemView).contains("1") }
    }

    @Test
    fun settingsScreens_accountSafetyMasksThePhone_privacySwitchIsKept_aboutGivesTheContact() {
        d.click(tab(3), "user_setting_text")
        val settings = d.reach(SettingActivity::class.java)
        // The settings title is read through the toolbar.
        assertEquals("设置", settings.mToolbar?.title.toString())
        d.click(settings.window.decorView, "stv_account")
        // The signed-in phone is shown with its middle four digits masked: 138****0001.
        assertEquals("138****0001", d.reach(SafeCenterActivity::class.java).binding.stvChangePhone.rightString)
        d.click(settings.window.decorView, "stv_privacy_setting")
        val privacy = d.reach(PrivacySettingActivity::class.java)
        assertTrue(privacy.binding.pushToggle.isOpen)
        privacy.binding.pushToggle.performClick()
        assertEquals("关闭成功", d.toast())
        // Turning the switch off is stored in preferences as false.
        assertEquals(false, AppUtils.preferenceUtil.getBoolean("privacy_recommend_open", true))
        // The device's launcher icon of the app, which the page shows.
        shadowOf(d.app.packageManager).setApplicationIcon(d.app.packageName, ColorDrawable(Color.BLUE))
        d.click(settings.window.decorView, "stv_about")
        val about = d.reach(AboutUsActivity::class.java)
        val contact = server.state().rows("aboutUs").findFirst().get()["bizContactInfo"].asString
        d.until { about.binding.stvContact.rightString == contact }
        about.binding.stvUserProtocol.performClick()
        // The user protocol opens with the configured protocolUrl in the URL extra.
        assertEquals(server.state().config("protocolUrl"), shadowOf(d.app).nextStartedActivity.getStringExtra("URL"))
    }

    @Test
    fun helpAndService_callMenuShowsTheServicePhone() {
        val more = d.view<RecyclerView>(tab(3), "rv_more_function")
        d.until { more.findViewHolderForAdapterPosition(3) != null }
        // The item at position 3 opens help and service with the configured helpServiceUrl.
        more.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val screen = d.reach(HelpServiceActivity::class.java)
        assertEquals(server.state().config("helpServiceUrl"), screen.intent.getStringExtra("URL"))
        val phone = server.state().rows("phoneCodes").findFirst().get()["phone"].asString
        // The menu calls once the service phone has come.
        d.until { server.state().log().any { it.contains("phone/query/by/code -> C00000") } }
        // Clicked only after the log shows the phone query succeeded, so the menu has the phone to
        // offer.
        d.clickText(screen.window.decorView, "客服")
        d.until { Host.visibleTexts(screen).contains("拨打：$phone") }
    }

    @Test
    fun payResult_successShowsRecommendedFoods_backHomeOpensTheHomeTab() {
        tab(0)
        // As the cashier opens it: its result scheme with the order numbers and the outcome.
        val intent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse("citylife://payresult:8888?orderNos=T001&success=true&errorMsg=") }
        // The URI must resolve to PayResultActivity through the manifest.
        assertEquals(PayResultActivity::class.java.name, d.app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val screen = Robolectric.buildActivity(PayResultActivity::class.java, intent).setup().get()
        assertTrue(Host.visibleTexts(screen).contains("支付成功"))
        d.until { screen.binding.rvRecommend.adapter!!.itemCount > 0 }
        screen.binding.btnBackHome.performClick()
        d.until { shadowOf(d.app).peekNextStartedActivity() != null }
        val home = shadowOf(d.app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // targetPage 0 is the home tab.
        assertEquals(0, home.getIntExtra("targetPage", -1))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun scanOnTheHomeTab_plainTextOpensTheScanResultToCopy() {
        shadowOf(d.app).grantPermissions(Manifest.permission.CAMERA)
        val main = d.userTab()
        val home = tab(0)
        // 扫一扫 and 签到 stand apart
        assertTrue(d.view<View>(home, "iv_sign").left > d.view<View>(home, "iv_scan").right)
        d.click(home, "iv_scan")
        val scan = shadowOf(d.app).nextStartedActivity
        assertEquals(CaptureActivity::class.java.name, scan.component!!.className)
        // Feeds the main screen the scan screen's result, with the text under the key of
        // ZxingUtils.RESULT_STRING.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("result_string", "门牌 12 号"))
        val screen = d.reach(ScanResultActivity::class.java)
        assertEquals("门牌 12 号", screen.binding.tvContent.text.toString())
        screen.binding.ivCopy.performClick()
        // Copy puts the scanned text on the clipboard.
        assertEquals("门牌 12 号", (d.app.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun pointsMall_pageGetsTheUserAndSignedRequestHeaders() {
        d.click(tab(3), "user_integral_text")
        d.click(d.reach(ScoreActivity::class.java).window.decorView, "tv_score_mall")
        val mall = d.reach(ScoreMallActivity::class.java)
        // The screen holds exactly one BridgeWebFragment; its webView.view is the platform
        // WebView.
        val web = mall.supportFragmentManager.fragments.filterIsInstance<BridgeWebFragment>().single().webView.view as android.webkit.WebView
        assertEquals(server.state().config("scoreMallUrl"), shadowOf(web).lastLoadedUrl)
        // What the page's bridge calls get back.
        val entry = shadowOf(web).getJavascriptInterface("NativeBridge")
        // Calls the bridge's callHandler by reflection with callback id "cb", then reads the
        // answer from the last evaluated script. That answer is a JSON string literal holding the
        // JSON object, so it is parsed twice.
        fun ask(method: String, data: String?): JsonObject {
            entry.javaClass.getMethod("callHandler", String::class.java, String::class.java, String::class.java)
                .apply { isAccessible = true }.invoke(entry, method, data, "cb")
            d.idle()
            val answer = shadowOf(web).lastEvaluatedJavascript.substringAfter("\"cb\", ").removeSuffix(")")
            return JsonParser.parseString(JsonParser.parseString(answer).asString).asJsonObject
        }
        assertEquals(d.user.getUserId(), ask("getUserIdAndMobile", null)["userId"].asString)
        val headers = ask("getRequestHeader", "cls-mainbiz/ext/to/points/goods")
        // The expected sign is the MD5 hex of the path without "cls-mainbiz/", plus the token and
        // signSK. Base64 is then applied to that hex string's bytes, not to the raw digest.
        val md5 = MessageDigest.getInstance("MD5").digest(("ext/to/points/goods" + d.user.getToken() + server.state().config("signSK")).toByteArray())
            .joinToString("") { "%02x".format(it) }
        assertEquals(Base64.getEncoder().encodeToString(md5.toByteArray()), headers["sign"].asString)
        assertEquals(d.user.getUserId(), headers["userId"].asString)
    }

    @Test
    fun home_locationNotice_untilTheUserIsLocated() {
        val home = tab(0)
        val notice = d.view<View>(home, "cl_location_notice")
        // Without location permission the notice is shown.
        assertTrue(notice.isShown)
        assertEquals("开启定位权限,享受城市周边的吃喝玩乐！", d.view<TextView>(home, "locate_notice").text.toString())
        shadowOf(d.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE)
        d.click(home, "btn_open_locate")
        d.until { !notice.isShown }
        // Once located, the stored user address has the city name 广安市.
        assertEquals("广安市", AppUtils.getInstance().userAddress?.cityName)
    }

    @Test
    fun settings_checkUpdateTellsTheNewerVersion_logoutReturnsToTheMainScreen() {
        d.click(tab(3), "user_setting_text")
        val settings = d.reach(SettingActivity::class.java)
        d.click(settings.window.decorView, "stv_upgrade")
        // With no newer release yet, the check reports the current version as the latest.
        d.until { d.toast() == "当前版本已经是最新版本" }
        // Adds a non-forced 1.0.5 release for appTypeId 2; the next check should show its update
        // log.
        server.state().list("releases").add(JsonObject().apply {
            addProperty("appTypeId", "2"); addProperty("latestVersion", "1.0.5"); addProperty("updateLog", "修复问题")
            addProperty("updateUrl", "apk/citylife-1.0.5.apk"); addProperty("isForceUpgrade", 0)
        })
        d.click(settings.window.decorView, "stv_upgrade")
        d.until { Host.visibleTexts(settings).contains("修复问题") }
        settings.binding.btnExit.performClick()
        d.until { d.toast() == "当前用户已退出" }
        // After logout the user is signed out and the main screen is reached.
        assertTrue(!d.user.isLogin())
        d.reach(MainActivity::class.java)
    }
}
