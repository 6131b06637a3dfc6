/*
 * Robolectric tests drive the app's information screens through AppDriver, against a server
 * started by Host.startStandIn and stopped after each test. Each test reaches a screen from the
 * main screen's information tab icons or from a jump, waits with d.until for list data to arrive,
 * taps views found by their id names, and then checks both the shown texts and the rows the
 * server's state holds for records, collections, thumbs and comments. The helpers row, rows, texts
 * and titles read RecyclerView contents through BaseQuickAdapter data. The login in setUp has to
 * come before any screen is opened, because every test starts from the logged-in main screen or
 * from a jump made after it.
 */
package com.syvozo.component_infomation

import android.Manifest
import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.syvozo.component_infomation.ui.home.InfoHomeFragment
import com.syvozo.component_infomation.ui.idlehouse.IdleHouseActivity
import com.syvozo.component_infomation.ui.idlemarket.IdleMarketActivity
import com.syvozo.component_infomation.ui.idlemarket.detail.IdleMarketDetailActivity
import com.syvozo.component_infomation.ui.job.JobActivity
import com.syvozo.component_infomation.ui.job.detail.JobDetailActivity
import com.syvozo.component_infomation.ui.job.list.JobListFragment
import com.syvozo.component_infomation.ui.leasehouse.LeaseHouseActivity
import com.syvozo.component_infomation.ui.news.NewsActivity
import com.syvozo.component_infomation.ui.phonebook.PhoneBookActivity
import com.syvozo.component_infomation.ui.news.detail.NewsDetailActivity
import com.syvozo.component_infomation.ui.news.list.NewsListFragment
import com.syvozo.component_infomation.ui.leasehouse.list.LeaseHouseListFragment
import com.syvozo.component_infomation.entity.IdleThingsItem
import com.syvozo.component_infomation.entity.PhoneBookItem
import com.syvozo.component_infomation.ui.search.SearchActivity
import com.syvozo.component_infomation.ui.search.result.SearchResultFragment
import com.syvozo.component_infomation.ui.search.result.list.ResultListFragment
import com.syvozo.user.AppDriver
import com.syvozo.component_im.ui.chat.ChatActivity
import com.google.gson.Gson
import com.syvozo.component_infomation.entity.BannerItem
import com.syvozo.app_main.utils.JumpHelper
import com.syvozo.component_infomation.entity.MultiListItem
import com.syvozo.component_infomation.ui.adapter.ListPageAdapter
import com.syvozo.component_infomation.ui.home.InfoHomeActivity
import com.syvozo.component_infomation.ui.home.pages.InfoPagesFragment
import com.syvozo.component_infomation.ui.idlecar.detail.IdleCarDetailActivity
import com.syvozo.component_infomation.ui.leasehouse.add.AddLeaseHouseActivity
import com.syvozo.component_infomation.ui.leasehouse.detail.LeaseHouseDetailActivity
import com.syvozo.component_infomation.ui.phonebook.classified.PhoneBookClassifiedActivity
import com.syvozo.component_infomation.ui.phonebook.detail.PhoneBookDetailActivity
import com.syvozo.takeout.all
import com.syvozo.takeout.tap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.syvozo.component_infomation.ui.trunbusiness.TurnBusinessActivity
import com.syvozo.component_infomation.entity.FreeRideItem
import com.syvozo.component_infomation.entity.IdleCarItem
import com.syvozo.component_infomation.entity.LeaseShopItem
import com.syvozo.component_infomation.entity.TurnShopItem
import com.syvozo.component_infomation.ui.freeride.FreeRideActivity
import com.syvozo.component_infomation.ui.freeride.detail.FreeRideDetailActivity
import com.syvozo.component_infomation.ui.freeride.list.FreeRideListFragment
import com.syvozo.component_infomation.ui.idlecar.IdleCarActivity
import com.syvozo.component_infomation.ui.idlecar.list.IdleCarListFragment
import com.syvozo.component_infomation.ui.leaseshop.LeaseShopActivity
import com.syvozo.component_infomation.ui.leaseshop.detail.LeaseShopDetailActivity
import com.syvozo.component_infomation.ui.turnshop.TurnShopActivity
import com.syvozo.component_infomation.ui.turnshop.detail.TurnShopDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host

/**
 * The information tab of the main screen against the stand-in: its icons open each kind's list; a list filtered
 * and paged; a detail shown, collected and called; a search.
 */
@RunWith(RobolectricTestRunner::class)
class InfoBrowseTest {
    /**
     * The driver is rebuilt for every test in setUp, so no screen or server state carries over
     * from one test to the next.
     */
    private lateinit var d: AppDriver

    @Before
    fun setUp() {
        // The server is started first and handed to the driver, so the login on the next line and
        // every later request go to it.
        d = AppDriver(Host.startStandIn())
        // Logs in by SMS code before any test body runs. The user id "10001" that the collection
        // and comment checks expect is the user this login gives.
        d.smsLogin("13800000001")
    }

    /**
     * Stops the server after every test, including failed ones, so the next setUp can start a
     * fresh one.
     */
    @After
    fun tearDown() = Host.stopStandIn()

    /** The main screen's information tab, its icons loaded. */
    private fun infoTab(): InfoHomeFragment {
        // userTab yields the main activity. Its window and fragment manager are used below to
        // reach the navigation bar and the information fragment.
        val main = d.userTab()
        (d.view<ViewGroup>(main.window.decorView, "ctl_navigation").getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        d.idle()
        // Throws NoSuchElementException if the click did not add an InfoHomeFragment.
        val home = main.supportFragmentManager.fragments.first { it is InfoHomeFragment } as InfoHomeFragment
        // The icon grid is only usable once all 11 icons have loaded. Every test that opens a list
        // by icon name depends on this wait.
        d.until { home.binding.rvKingkong.adapter!!.itemCount == 11 }
        return home
    }

    /** Opens the list of the information tab's icon named. */
    private fun fromInfoTab(icon: String): FragmentActivity {
        // Opening the tab is repeated for each call, so the icon grid is always freshly loaded
        // before it is searched.
        val home = infoTab()
        val main = home.requireActivity()
        val icons = home.binding.rvKingkong
        // Finds the first adapter position whose row contains a TextView with exactly the given
        // text. If no icon matches, first throws and the test fails here.
        val position = (0 until icons.adapter!!.itemCount).first {
            texts(row(icons, it)).contains(icon)
        }
        // Tapping "cl_container" inside the row starts the kind's list screen. The caller waits
        // for it with d.reach, because this method returns the main activity rather than the new
        // screen.
        d.click(row(icons, position), "cl_container")
        return main
    }

    @Test
    fun rentedHousesFilteredByRentAndPaged() {
        fromInfoTab("租房")
        val screen = d.reach(LeaseHouseActivity::class.java)
        val all = screen.supportFragmentManager.fragments.filterIsInstance<LeaseHouseListFragment>().first()
        // The id is looked up by name at runtime, so the list is found inside this fragment's own
        // view rather than anywhere in the window.
        val list = all.view!!.findViewById<RecyclerView>(d.app.resources.getIdentifier("rv_data", "id", d.app.packageName))
        // The first page holds 20 rows, so the wait ends once page one is in and the filter can be
        // applied to a loaded list.
        d.until { list.adapter!!.itemCount >= 20 }
        d.click(all.view!!, "tv_price")
        d.until { Host.visibleTexts(screen).contains("1000元以上") }
        d.clickText(screen.window.decorView, "1000元以上")
        d.click(screen.window.decorView, "tv_confirm")
        // The cast is unchecked because the item type is erased at runtime. It is only used so
        // that rent can be read directly below.
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as BaseQuickAdapter<com.syvozo.component_infomation.entity.LeaseHouseItem, *>
        // "1000元以上" sets a lower bound of 1000 yuan × 100 = 100000 in the same unit as rent. The
        // filtered first page must again hold 20 rows, all with rent of at least 100000.
        d.until { adapter.data.size == 20 && adapter.data.all { it.rent >= 100000 } }
        // "100000,0" gives the lower bound first and 0 for the top. This mirrors "0,100000000"
        // further down, where 0 stands for the missing lower bound.
        assertEquals("100000,0", all.getMoney())
        assertEquals("1000元以上", d.view<TextView>(all.view!!, "tv_price").text.toString())
        // Forces the load-more request. With 22 matching posts the second page adds 2, and those 2
        // must keep the rent filter.
        adapter.loadMoreModule.loadMoreToLoading()
        d.until { adapter.data.size == 22 }
        assertTrue(adapter.data.all { it.rent >= 100000 })
    }

    @Test
    fun businessTransfersListed() {
        fromInfoTab("生意转让")
        val list = d.view<RecyclerView>(d.reach(TurnBusinessActivity::class.java).window.decorView, "rv_data")
        // Only checks that at least one row arrives, with no particular count.
        d.until { rows(list) > 0 }
    }

    @Test
    fun secondHandItemShownCollectedCalledSharedAndChatted() {
        fromInfoTab("二手市场")
        val market = d.reach(IdleMarketActivity::class.java)
        val list = d.view<RecyclerView>(market.window.decorView, "rv_data")
        // Exactly two second-hand items are expected before the first one is opened.
        d.until { rows(list) == 2 }
        d.click(row(list, 0), "cl_container")
        val detail = d.reach(IdleMarketDetailActivity::class.java)
        d.until { detail.binding.tvTitle.text.contains("九成新笔记本电脑") }
        assertEquals("2500.0 元", detail.binding.tvPrice.text.toString())
        val state = d.server.state()
        // Opening the detail alone must add a "footprint" record for post 701, without any further
        // tap.
        d.until { state.rows("infoRecords").anyMatch { it["kind"].asString == "footprint" && it["postId"].asString == "701" } }

        detail.binding.ivCollect.performClick()
        // Collecting writes an infoCollections row tying post 701 to user 10001.
        d.until { state.rows("infoCollections").anyMatch { it["postId"].asString == "701" && it["userId"].asString == "10001" } }
        detail.binding.btnCall.performClick()
        // The call statistic carries the type "RESELL_MARKET", and the shown popup has to offer
        // the poster's number.
        d.until { state.rows("infoRecords").anyMatch { it["kind"].asString == "callphone" && it["type"].asString == "RESELL_MARKET" } }
        assertTrue(Host.visibleTexts(detail).contains("13800000002"))
        // a share and a chat with the poster are recorded when they start; the chat opens with the poster
        detail.binding.ivShare.performClick()
        d.until { state.rows("infoRecords").anyMatch { it["kind"].asString == "share" && it["postId"].asString == "701" } }
        detail.binding.btnChat.performClick()
        // d.reach waits until ChatActivity is in front. Only after that is the chat record
        // checked.
        d.reach(ChatActivity::class.java)
        d.until { state.rows("infoRecords").anyMatch { it["kind"].asString == "chat" && it["postId"].asString == "701" } }
    }

    @Test
    fun searchFromTheMarketFindsTheItemAndKeepsTheKeyword() {
        fromInfoTab("二手市场")
        // Search opens from the market screen's own search view, not from the tab.
        d.click(d.reach(IdleMarketActivity::class.java).window.decorView, "tv_search")
        val search = d.reach(SearchActivity::class.java)
        // the results' page comes with the business types; a search tapped before them does nothing
        d.until { search.supportFragmentManager.fragments.filterIsInstance<SearchResultFragment>().any { it.binding.pager.adapter != null } }
        search.binding.etSearch.setText("笔记本")
        search.binding.btnSearch.performClick()
        // Taken after the tap. The wait above has already made sure the results fragment exists.
        val results = search.supportFragmentManager.fragments.filterIsInstance<SearchResultFragment>().first()
        // Results may fill any of the per-type list fragments, so the test waits until any of them
        // has rows and then takes that one.
        d.until { results.childFragmentManager.fragments.filterIsInstance<ResultListFragment>().any { rows(it.bindRefresh().recyclerView) > 0 } }
        val found = results.childFragmentManager.fragments.filterIsInstance<ResultListFragment>().first { rows(it.bindRefresh().recyclerView) > 0 }
        // Only the laptop post matches "笔记本". The data is cast to IdleThingsItem to read its
        // title.
        assertEquals(listOf("九成新笔记本电脑"), (found.bindRefresh().recyclerView.adapter as BaseQuickAdapter<*, *>).data.map { (it as IdleThingsItem).title })
        // The keyword must still be shown after the search runs.
        d.until { Host.visibleTexts(search).contains("笔记本") }
    }

    @Test
    fun secondHandHousesFilteredByATypedTopPriceIn10k() {
        fromInfoTab("二手房")
        val screen = d.reach(IdleHouseActivity::class.java)
        // The waits on "江景房 两室一厅" and "阳光小区 三室两厅" below make a before-and-after check: the first
        // post must vanish under the price filter while the second stays.
        d.until { Host.visibleTexts(screen).contains("江景房 两室一厅") }
        // the list scrolled up first, its header off, so the price popup opens below the filter bar (the host runs
        // no scroll animations)
        screen.binding.scrollView.scrollTo(0, screen.binding.scrollView.maxScrollHeight)
        d.click(screen.window.decorView, "tv_price")
        d.until { Host.visibleTexts(screen).contains("自定义") }
        // Only the top field is filled, in units of 万. Confirming turns 100 × 10000 yuan × 100
        // into 100000000, and the empty lower field into 0.
        d.view<TextView>(screen.window.decorView, "et_max").text = "100"
        d.click(screen.window.decorView, "tv_confirm")
        // 100 万 typed as the top: no lower bound, the top in fen
        assertEquals("0,100000000", screen.getMoney())
        d.until { !Host.visibleTexts(screen).contains("江景房 两室一厅") }
        assertTrue(Host.visibleTexts(screen).contains("阳光小区 三室两厅"))
    }

    @Test
    fun newsReadLikedCommentedAndReplied() {
        fromInfoTab("资讯")
        val news = d.reach(NewsActivity::class.java)
        // The list fragment is attached asynchronously, so the test waits for it before reading
        // its binding.
        d.until { news.supportFragmentManager.fragments.any { it is NewsListFragment } }
        val local = news.supportFragmentManager.fragments.filterIsInstance<NewsListFragment>().first()
        // One local news item is expected. Its row opens the detail that gets liked and commented
        // on below.
        d.until { rows(local.binding.rrvList.recyclerView) == 1 }
        d.click(row(local.binding.rrvList.recyclerView, 0), "cl_container")
        val detail = d.reach(NewsDetailActivity::class.java)
        val list = detail.binding.rvData
        // the news heads the list, its one comment (with a reply) below
        d.until { Host.visibleTexts(detail).contains("同城招聘会本周六举行") && list.adapter!!.itemCount == 2 }
        // Row 1 is the comment. Its texts include its own content and its reply, because texts
        // collects every TextView under the row.
        d.until { texts(row(list, 1)).containsAll(listOf("一定去看看", "同去")) }
        val state = d.server.state()
        detail.binding.ivAgree.performClick()
        // The like writes an infoThumbs row with thumb type "NEWS" for news 1101.
        d.until { state.rows("infoThumbs").anyMatch { it["id"].asString == "1101" && it["thumbType"].asString == "NEWS" } }

        detail.binding.ivComment.performClick()
        send(detail, "好消息")
        // A new top-level comment is appended as row 2, which brings the adapter to 3 items. The
        // server row must carry the logged-in user as updateUser.
        d.until { list.adapter!!.itemCount == 3 && texts(row(list, 2)).contains("好消息") }
        assertTrue(state.rows("infoNewsComments").anyMatch { it["content"].asString == "好消息" && it["updateUser"].asString == "10001" })

        // Tapping "btn_comment" on an existing comment row turns the next send into a reply. The
        // reply is stored with parentCommentId "1" and is shown inside row 1 rather than as a new
        // row.
        d.click(row(list, 1), "btn_comment")
        send(detail, "我也去")
        d.until { texts(row(list, 1)).contains("我也去") }
        assertTrue(state.rows("infoNewsComments").anyMatch { it["content"].asString == "我也去" && it["parentCommentId"].asString == "1" })
    }

    /**
     * Fills "et_comment" and taps "btn_send" in the given screen. Both the top-level comment and
     * the reply go through here, and which one is sent depends on the tap made before the call.
     */
    private fun send(screen: FragmentActivity, comment: String) {
        // Lets pending UI work settle after the tap that opened the comment input, so that
        // "et_comment" can be found.
        d.idle()
        d.view<TextView>(screen.window.decorView, "et_comment").text = comment
        d.click(screen.window.decorView, "btn_send")
    }

    @Test
    fun jobsTabbedByTheFocusedIndustryOpenTheirDetail() {
        // These are the same three permissions located() grants. The job screen needs them to
        // locate before it loads its industry tabs.
        shadowOf(d.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE)
        fromInfoTab("招聘")
        val jobs = d.reach(JobActivity::class.java)
        // after the location: "全部" and the one focused industry
        d.until { jobs.supportFragmentManager.fragments.filterIsInstance<JobListFragment>().size == 2 }
        val lists = jobs.supportFragmentManager.fragments.filterIsInstance<JobListFragment>()
        // Industry id "0" is the all-jobs tab and "101" is the focused industry. first throws if
        // either tab is missing.
        val all = lists.first { it.getIndustryId() == "0" }
        val focused = lists.first { it.getIndustryId() == "101" }
        // Two jobs in total, and one of them in industry 101.
        d.until { rows(all.binding.rrvList) == 2 && rows(focused.binding.rrvList) == 1 }
        // the focused industry's page shown (set at once: the host runs no scroll animations)
        jobs.binding.pager.setCurrentItem(1, false)
        d.click(row(focused.binding.rrvList, 0), "cl_container")
        val detail = d.reach(JobDetailActivity::class.java)
        d.until { detail.binding.tvTitle.text.toString() == "餐厅服务员" }
        // Salary and company are checked as formatted by the detail screen.
        assertEquals("3000-5000元", detail.binding.tvCash.text.toString())
        assertEquals("广安老火锅", detail.binding.tvCompanyName.text.toString())
    }

    @Test
    fun jobsRecreatedKeepEachTabsIndustry() {
        // Without location no industry tabs appear, which the
        // jobsPulledToRefreshBeforeTheirTabsLoad test relies on.
        located()
        fromInfoTab("招聘")
        val jobs = d.reach(JobActivity::class.java)
        d.until { jobs.supportFragmentManager.fragments.filterIsInstance<JobListFragment>().size == 2 }
        // recreated returns the new instance. The old jobs reference must not be read after this
        // line.
        val again = recreated(jobs)
        // Held as a lambda so every check reads the recreated activity's current fragments rather
        // than a list captured before they were restored.
        val lists = { again.supportFragmentManager.fragments.filterIsInstance<JobListFragment>() }
        d.until { lists().size == 2 && lists().all { rows(it.binding.rrvList) > 0 } }
        // Both the tab order and each tab's industry id survive recreation. The row counts must
        // match the counts seen before recreation: 2 for all, 1 for 101.
        assertEquals(listOf("0", "101"), lists().map { it.getIndustryId() })
        assertEquals(listOf(2, 1), lists().map { rows(it.binding.rrvList) })
    }

    @Test
    fun jobsPulledToRefreshBeforeTheirTabsLoad() {
        // no location, so no industry tabs: the pull only ends
        fromInfoTab("招聘")
        val jobs = d.reach(JobActivity::class.java)
        // One timestamp serves as both down time and event time for the whole gesture, so the four
        // events form a single touch sequence.
        val time = SystemClock.uptimeMillis()
        // A downward drag at x = 100, from y = 10 through 60 to 500 and released at 500, is far
        // enough to trigger pull-to-refresh.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f,
                MotionEvent.ACTION_MOVE to 500f, MotionEvent.ACTION_UP to 500f)) {
            // Events go straight to the refresh layout's dispatchTouchEvent, bypassing the window,
            // so that only this layout handles the pull.
            jobs.binding.srlRefresh.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 100f, y, 0))
        }
        d.idle()
        // With no tabs to reload, the refresh has to finish at once, and the screen must not
        // close.
        assertTrue(!jobs.binding.srlRefresh.isRefreshing && !jobs.isFinishing)
    }

    @Test
    fun phoneBookNumberCalledAndCounted() {
        fromInfoTab("电话本")
        val book = d.reach(PhoneBookActivity::class.java)
        val list = book.bindRefresh().recyclerView
        // rows() counts adapter data only, while row() takes adapter positions. That is why the
        // call button is looked up with the header count added below.
        val phones = list.adapter as BaseQuickAdapter<*, *>
        d.until { phones.data.size == 2 }
        val first = phones.data[0] as PhoneBookItem
        // Adapter positions count headers first, so position headerLayoutCount is the first data
        // item, which is phones.data[0].
        d.click(row(list, phones.headerLayoutCount), "btn_call")
        d.until { d.server.state().rows("infoRecords").anyMatch { it["kind"].asString == "callphone" && it["type"].asString == "PHONE" && it["postId"].asString == first.id } }
        // The confirm button of the call popup starts the dial. The started intent's data is
        // "tel:" followed by the first entry's phone.
        d.click(book.window.decorView, "btn_confirm")
        assertEquals("tel:${first.phone}", shadowOf(book).nextStartedActivity.dataString)
    }

    @Test
    fun shopsForRentPagedFilteredByRentShownCollectedAndCalled() {
        // Posts are added to the live server list before the screen opens, so its very first load
        // already sees them.
        val posts = d.server.state().list("infoPosts")
        val small = d.server.state().rows("infoPosts").filter { it["id"].asString == "402" }.findFirst().get()
        // Adds 20 deep copies of shop post 402 with ids 4100 through 4119. Deep copies keep the
        // added posts from sharing one object with 402 or with each other.
        repeat(20) { posts.add(small.deepCopy().apply { addProperty("id", "${4100 + it}") }) }
        fromInfoTab("商铺出租")
        val screen = d.reach(LeaseShopActivity::class.java)
        val list = screen.binding.rvData
        // The first page holds 20 rows, and load more brings the list to 22.
        d.until { rows(list) == 20 }
        (list.adapter as BaseQuickAdapter<*, *>).loadMoreModule.loadMoreToLoading()
        d.until { rows(list) == 22 }
        d.click(screen.window.decorView, "tv_price")
        d.until { Host.visibleTexts(screen).contains("3000-8000元") }
        d.clickText(screen.window.decorView, "3000-8000元")
        d.click(screen.window.decorView, "tv_confirm")
        // "3000-8000元" becomes 3000 × 100 and 8000 × 100, written as "300000,800000".
        assertEquals("300000,800000", screen.money)
        // Only post 401, at 6500, falls in the range. Post 402 and all of its copies are filtered
        // out.
        d.until { titles(list) == listOf("步行街临街旺铺") }
        assertEquals("3000-8000元", screen.binding.tvPrice.text.toString())
        assertTrue(texts(row(list, 0)).containsAll(listOf("6500 元", "60 m²")))
        d.click(row(list, 0), "cl_container")
        val detail = d.reach(LeaseShopDetailActivity::class.java)
        d.until { detail.binding.tvTitle.text.contains("步行街临街旺铺") }
        // "1/2" is the image indicator on the first of the detail's two images.
        assertEquals(listOf("6500 元", "60 m²", "1/2"), listOf(detail.binding.tvPrice, detail.binding.tvUpArea, detail.binding.tvIndicator).map { it.text.toString() })
        collectAndCall(detail, "LEASE_SHOP", "401", "13800000002")
    }

    @Test
    fun secondHandCarsByPriceRangeShownCollectedAndCalled() {
        fromInfoTab("二手车")
        val cars = d.reach(IdleCarActivity::class.java)
        // The all-cars list is the fragment created without a "type" argument.
        d.until { cars.supportFragmentManager.fragments.any { it is IdleCarListFragment && it.arguments?.getString("type") == null } }
        val all = cars.supportFragmentManager.fragments.first { it is IdleCarListFragment && it.arguments?.getString("type") == null } as IdleCarListFragment
        // Three price filter rows are loaded next to two cars.
        d.until { rows(all.binding.rrvList) == 2 && rows(cars.binding.rvPriceFilter) == 3 }
        // The third price range leaves only the SUV, post 802, which is then opened, collected and
        // called.
        d.click(row(cars.binding.rvPriceFilter, 2), "ll_item")
        d.until { titles(all.binding.rrvList) == listOf("越野SUV 四驱") }
        d.click(row(all.binding.rrvList, 0), "cl_container")
        val detail = d.reach(IdleCarDetailActivity::class.java)
        d.until { detail.binding.tvTitle.text.contains("越野SUV 四驱") }
        assertEquals(listOf("16.8 万", "有抵押"), listOf(detail.binding.tvPrice, detail.binding.tvMortgage).map { it.text.toString() })
        collectAndCall(detail, "RESELL_CAR", "802", "13800000002")
    }

    @Test
    fun shopTransfersFilteredByAreaShownCollectedAndCalled() {
        fromInfoTab("门店转让")
        val screen = d.reach(TurnShopActivity::class.java)
        val list = screen.binding.rvData
        d.until { rows(list) == 2 }
        d.click(screen.window.decorView, "tv_area")
        d.until { Host.visibleTexts(screen).contains("前锋区") }
        d.clickText(screen.window.decorView, "前锋区")
        d.click(screen.window.decorView, "tv_confirm")
        // Picking "前锋区" sets the city id that the list is filtered by.
        assertEquals("511603", screen.getCityId())
        d.until { titles(list) == listOf("中餐馆整体转让") }
        // The row shows the price in 万 and a combined "area｜size" text.
        assertTrue(texts(row(list, 0)).containsAll(listOf("1.2 万", "前锋区｜120 m²")))
        d.click(row(list, 0), "cl_container")
        val detail = d.reach(TurnShopDetailActivity::class.java)
        d.until { detail.binding.tvTitle.text.contains("中餐馆整体转让") }
        assertEquals("1.2 万", detail.binding.tvPrice.text.toString())
        collectAndCall(detail, "RESELL_STORE", "502", "13800000003")
    }

    @Test
    fun freeRidesListedByRoleCollectedInTheListAndCalledFromTheDetail() {
        fromInfoTab("顺风车")
        val rides = d.reach(FreeRideActivity::class.java)
        // The publish button is visible without any wait, which the assertion checks right away.
        assertTrue("发布" in Host.visibleTexts(rides))
        val lists = { rides.supportFragmentManager.fragments.filterIsInstance<FreeRideListFragment>() }
        // One list per role, each with exactly one ride.
        d.until { lists().size == 2 && lists().all { rows(it.binding.rrvList) == 1 } }
        // 车找人 lists the driver's ride, 人找车 the passenger's
        assertEquals(listOf("广安区万达广场", "前锋区政府"), lists().map { (it.binding.rrvList.adapter as BaseQuickAdapter<*, *>).data.map { r -> (r as FreeRideItem).startAddress }.single() })
        val drivers = lists()[0].binding.rrvList
        // Collecting here is done from the list row, not from the detail as in the other kinds.
        d.click(row(drivers, 0), "tv_collect")
        // The type is checked as the server stores it, "FREE_RIADE".
        d.until { d.server.state().rows("infoCollections").anyMatch { it["type"].asString == "FREE_RIADE" && it["postId"].asString == "901" } }
        // The row's collect text flips to "取消收藏" once the collection succeeds.
        d.until { texts(row(drivers, 0)).contains("取消收藏") }
        d.click(row(drivers, 0), "cl_container")
        val detail = d.reach(FreeRideDetailActivity::class.java)
        d.until { detail.binding.tvEndAddress.text.contains("成都东站") }
        // the chat square by the driver's name reads 聊天
        assertTrue(Host.visibleTexts(detail).contains("聊天"))
        d.click(detail.window.decorView, "btn_call")
        d.until { d.server.state().rows("infoRecords").anyMatch { it["kind"].asString == "callphone" && it["type"].asString == "FREE_RIADE" && it["postId"].asString == "901" } }
        d.until { Host.visibleTexts(detail).contains("拨打：13800000002") }
    }

    /** The detail collected and called: the collection and the call statistic reach the stand-in, the call popup offers the number. */
    private fun collectAndCall(detail: FragmentActivity, kind: String, id: String, phone: String) {
        // One state object is shared by all three checks. Each check polls its rows until the
        // expected record appears.
        val state = d.server.state()
        d.click(detail.window.decorView, "iv_collect")
        // The collection must name the post's kind and id and the logged-in user 10001.
        d.until { state.rows("infoCollections").anyMatch { it["type"].asString == kind && it["postId"].asString == id && it["userId"].asString == "10001" } }
        d.click(detail.window.decorView, "btn_call")
        d.until { state.rows("infoRecords").anyMatch { it["kind"].asString == "callphone" && it["type"].asString == kind && it["postId"].asString == id } }
        d.until { Host.visibleTexts(detail).contains("拨打：$phone") }
    }

    /**
     * Each item type keeps its title in a different field. Any other type maps to null, so a list
     * of other items never equals a list of titles.
     */
    private fun titles(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).data.map {
        when (it) { is LeaseShopItem -> it.houseName; is TurnShopItem -> it.houseName; is IdleCarItem -> it.title; else -> null }
    }

    /** The tab's banner, announcement and advert each jump through the jumper: the jobs, a news, the rented houses. */
    @Test
    fun infoTabBannerAnnouncementAndAdvertJump() {
        located()
        val home = infoTab()
        // Waits until both announcements, the banner and the advert bg0 are shown before tapping
        // any of them.
        d.until { home.binding.flvAnnounce.childCount == 2 && home.binding.activities.bg0.isShown && home.binding.topBanner.isShown }
        assertEquals("同城招聘会本周六举行", (home.binding.flvAnnounce.getChildAt(0) as TextView).text.toString())
        // Taps the first view under the banner that has a click listener. Its jump leads to the
        // job screen.
        all(home.binding.topBanner).first { it.hasOnClickListeners() }.performClick()
        d.reach(JobActivity::class.java)
        home.binding.flvAnnounce.getChildAt(0).performClick()
        // The announcement opens the news detail with id "1101", the same news liked in
        // newsReadLikedCommentedAndReplied.
        assertEquals("1101", d.reach(NewsDetailActivity::class.java).intent.getStringExtra("id"))
        // The advert's jump leads to the rented-house list.
        home.binding.activities.bg0.performClick()
        d.reach(LeaseHouseActivity::class.java)
    }

    /** Quality: the recommended posts; new: the newest 20; idle: second-hand goods and cars, a row opens its detail. */
    @Test
    fun infoTabPostTabsListTheirPosts() {
        val home = infoTab()
        // The pager adapter is set only after the post tabs load, so getItem can't be used before
        // this wait.
        d.until { home.binding.pager.adapter != null }
        // Each page is fetched from ListPageAdapter by index and cast to InfoPagesFragment, to
        // read its post list.
        val page = { i: Int -> ((home.binding.pager.adapter as ListPageAdapter).getItem(i) as InfoPagesFragment).binding.rvInfo }
        // Checks are only made once all three pages hold posts.
        d.until { (0..2).all { rows(page(it)) > 0 } }
        // at the scroll stop the post tabs show whole below the title bar
        home.binding.scrollView.scrollTo(0, home.binding.scrollView.maxScrollHeight)
        d.idle()
        // Index 1 of getLocationOnScreen's result is the view's top on screen.
        val y = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[1] }
        // The tab bar's top must lie at or below the header's bottom, meaning the bar isn't hidden
        // under the header.
        assertTrue(y(home.binding.tabLayout) >= y(home.binding.viewHeader) + home.binding.viewHeader.height)
        val ids = { i: Int -> (page(i).adapter as BaseQuickAdapter<*, *>).data.map { (it as MultiListItem).id } }
        // The recommended page holds one post of each of nine kinds, in this id order.
        assertEquals(listOf("101", "201", "301", "401", "501", "601", "701", "801", "901"), ids(0))
        // the second-hand house's card shows its total (money), not its price per m²
        assertTrue(texts(row(page(0), 2)).contains("68 万"))
        // The newest page holds 20 posts.
        assertEquals(20, rows(page(1)))
        // The idle page lists second-hand goods 701 and 702, then cars 801 and 802. Row 2 is
        // therefore car 801.
        assertEquals(listOf("701", "702", "801", "802"), ids(2))
        // the third page shown (set at once: the host runs no scroll animations)
        home.binding.pager.setCurrentItem(2, false)
        d.click(row(page(2), 2), "cl_container")
        assertEquals("801", d.reach(IdleCarDetailActivity::class.java).intent.getStringExtra("id"))
    }

    /** The information home opened from the home page (ZX_SY): its icons, then its publish menu opens an add screen. */
    @Test
    fun infoHomeScreenPublishMenuOpensAnAddScreen() {
        d.userTab()
        // Jumps in-app with the code "ZX_SY". This opens InfoHomeActivity instead of the main
        // screen's tab.
        JumpHelper.inSideJump(hashMapOf("insideJumpCode" to "ZX_SY"))
        val screen = d.reach(InfoHomeActivity::class.java)
        // The standalone screen loads the same 11 icons and 2 announcements as the tab.
        d.until { screen.binding.rvKingkong.adapter!!.itemCount == 11 && screen.binding.flvAnnounce.childCount == 2 }
        screen.binding.ivAdd.performClick()
        // Opening the publish menu adds a second "租房" text next to the icon's own one.
        d.until { Host.visibleTexts(screen).count { it == "租房" } == 2 }
        d.tap(screen, "租房")
        d.reach(AddLeaseHouseActivity::class.java)
    }

    /** The information home recreated (as on a configuration change): each post tab keeps its own posts. */
    @Test
    fun infoHomeScreenRecreatedKeepsEachPostTabsPosts() {
        d.userTab()
        JumpHelper.inSideJump(hashMapOf("insideJumpCode" to "ZX_SY"))
        // The screen is recreated as soon as it is reached, before its pages have loaded.
        val screen = recreated(d.reach(InfoHomeActivity::class.java))
        val pages = { screen.supportFragmentManager.fragments.filterIsInstance<InfoPagesFragment>() }
        d.until { pages().size == 3 && pages().all { rows(it.binding.rvInfo) > 0 } }
        // The counts after recreation are the same as in the tab: 9 recommended, 20 newest and 4
        // idle posts.
        assertEquals(listOf(9, 20, 4), pages().map { rows(it.binding.rvInfo) })
    }

    /** Phone book: a category lists its numbers, a number opens its detail (after the location), the visit counted. */
    @Test
    fun phoneBookCategoryListsItsNumbersAndOpensADetail() {
        located()
        fromInfoTab("电话本")
        val categories = d.view<RecyclerView>(d.reach(PhoneBookActivity::class.java).window.decorView, "rv_kingkong")
        // The phone book shows three categories, and the second one opens.
        d.until { rows(categories) == 3 }
        d.click(row(categories, 1), "cl_container")
        val classified = d.reach(PhoneBookClassifiedActivity::class.java)
        // The classified screen's toolbar title is the category's name.
        assertEquals("医疗", classified.mToolbar?.title.toString())
        val list = classified.bindRefresh().recyclerView
        d.until { rows(list) == 1 }
        assertEquals("广安市人民医院", ((list.adapter as BaseQuickAdapter<*, *>).data[0] as PhoneBookItem).title)
        d.click(row(list, 0), "cl_container")
        val detail = d.reach(PhoneBookDetailActivity::class.java)
        d.until { detail.binding.tvTitle.text.toString() == "广安市人民医院" }
        assertEquals("0826-2222120", detail.binding.tvPhone.text.toString())
        // Opening the phone detail records a "footprint" of type "PHONE" for entry 1002.
        d.until { d.server.state().rows("infoRecords").anyMatch { it["kind"].asString == "footprint" && it["type"].asString == "PHONE" && it["postId"].asString == "1002" } }
    }

    /** A phone jump (banner, advert) of one id lists that category; of more ids opens the last one's detail. */
    @Test
    fun phoneJumpOfOneIdListsTheCategoryOfMoreOpensTheLastDetail() {
        d.userTab()
        // Gson reads this lenient JSON, with its unquoted keys and single quotes, into a
        // BannerItem, whose jump() then runs the same path as a tapped banner.
        val jump = { ids: String -> Gson().fromJson("{jumpWay: INNER, jumpType: PHONE, postId: '$ids'}", BannerItem::class.java).jump() }
        // With one id the jump opens the category list, passing the id and the title "电话列表".
        jump("2")
        val list = d.reach(PhoneBookClassifiedActivity::class.java).intent
        assertEquals(listOf("2", "电话列表"), listOf(list.getStringExtra("id"), list.getStringExtra("title")))
        // With two comma-separated ids the jump opens the detail of the last id, 1002.
        jump("2,1002")
        assertEquals("1002", d.reach(PhoneBookDetailActivity::class.java).intent.getStringExtra("id"))
    }

    /** A rented house without a place: its detail shows no distance, not "null". */
    @Test
    fun rentedHouseWithoutAPlaceShowsNoDistance() {
        located()
        // Post 201 loses its latitude and longitude in the server state before the jump loads it.
        d.server.state().rows("infoPosts").filter { it["id"].asString == "201" }.findFirst().get().apply { remove("latitude"); remove("longitude") }
        d.userTab()
        // The jump opens the rented-house detail directly, without going through the list.
        Gson().fromJson("{jumpWay: INNER, jumpType: LEASE_HOUSE, postId: '201'}", BannerItem::class.java).jump()
        val detail = d.reach(LeaseHouseDetailActivity::class.java)
        // Waits until the post has loaded, so the distance text is checked after it has been
        // filled.
        d.until { detail.binding.tvHomeName.text.isNotEmpty() }
        // With no coordinates, only the fixed prefix stays in the distance text.
        assertEquals("距您当前位置·", detail.binding.tvDistance.text.toString())
    }

    /** The location permissions granted: screens that locate first (jobs, phone detail) load. */
    private fun located() = shadowOf(d.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE)

    /** The screen recreated by the system (as on a configuration change); the new one, resumed. */
    private fun <T : Activity> recreated(screen: T): T {
        // Robolectric destroys the activity and builds a new instance. idle lets the new one reach
        // RESUMED.
        screen.recreate()
        d.idle()
        // Finds the one resumed activity of the same class. single throws if none, or more than
        // one, is resumed.
        return ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance(screen.javaClass).single()
    }

    /**
     * Counts the adapter's data items, without header or footer views.
     */
    private fun rows(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).data.size

    /**
     * Scrolls the row into view and settles layout before its holder is looked up. Without this,
     * rows off screen have no holder and the !! throws.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        d.idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Depth-first, in child order, so a row's texts come in layout order. Buttons and EditTexts
     * count too, being TextViews, while other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
