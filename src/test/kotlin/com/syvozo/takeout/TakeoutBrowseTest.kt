package com.syvozo.takeout

import android.Manifest
import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvozo.app_main.ui.message.MessageActivity
import com.syvozo.app_main.ui.search.SearchActivity
import com.syvozo.citylife.server.Call
import com.alibaba.android.arouter.launcher.ARouter
import com.syvozo.takeout.entity.Food
import com.syvozo.takeout.entity.Merchant
import com.syvozo.takeout.entity.SearchGoods
import com.syvozo.takeout.route.TakeOutProvider
import com.syvozo.takeout.ui.cart.MainCartFragment
import com.syvozo.takeout.ui.other.SameCityRunErrandsActivity
import com.torroria.uires.router.providers.ITakeOutProvider
import com.torroria.uires.utils.SearchHistoryHelper
import com.torroria.uires.common.onScreen
import com.syvozo.takeout.ui.TakeoutHomeActivity
import com.syvozo.takeout.ui.index.TakeoutIndexFragment
import com.syvozo.takeout.ui.index.adapter.LocalMerchantAdapter
import com.syvozo.takeout.ui.index.category.ShopCategoryActivity
import com.syvozo.takeout.ui.index.category.classified.ClassifiedShopActivity
import com.syvozo.takeout.ui.index.merchantrank.OnlineRankListActivity
import com.syvozo.takeout.ui.index.recommend.RecommendShopActivity
import com.syvozo.takeout.ui.merchant.MerchantCartManager
import com.syvozo.takeout.ui.merchant.goods.GoodsDetailActivity
import com.syvozo.takeout.ui.merchant.home.MerchantActivity
import com.syvozo.takeout.ui.merchant.info.album.AlbumActivity
import com.syvozo.takeout.ui.merchant.menu.MerchantMenuFragment
import com.syvozo.takeout.ui.merchant.menu.paged.PagedMerchantMenuFragment
import com.syvozo.takeout.ui.merchant.info.qualification.MerchantQualificationActivity
import com.syvozo.takeout.ui.merchant.report.ReportMerchantActivity
import com.syvozo.takeout.ui.merchant.search.MerchantSearchActivity
import com.syvozo.takeout.ui.merchant.welfare.MerchantWelfareActivity
import com.syvozo.takeout.ui.order.create.SingleShopCreateOrderActivity
import com.syvozo.takeout.ui.other.MerchantCooperationActivity
import com.syvozo.takeout.ui.search.result.TakeoutSearchFragment
import com.syvozo.user.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.host.Host

/**
 * Part 1's jobs from the home page's takeout entries against the stand-in: the takeout home and its
 * nearby merchants, categories, ranking, recommended shops, a merchant's menu, specs, cart and
 * settle, its comments, info, goods, welfare, in-shop search and report, the takeout search, and the
 * user tab's merchant cooperation page.
 */
@RunWith(RobolectricTestRunner::class)
class TakeoutBrowseTest {
    private lateinit var d: AppDriver

    @Before
    fun setUp() {
        d = AppDriver(Host.startStandIn())
        shadowOf(d.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE)
    }

    @After
    fun tearDown() = Host.stopStandIn()

    /** Logged in, on the home page's tab. */
    private fun homePage(): Activity {
        d.userTab()
        // the home page's first requests settle who is logged in before the takeout entries are used
        d.until { d.server.state().log().any { it.contains("to/msg/by/main") } }
        repeat(3) { d.idle() }
        if (!d.user.isLogin()) d.smsLogin(SEED)
        val main = d.userTab()
        val tabs = d.view<ViewGroup>(main.window.decorView, "ctl_navigation")
        (tabs.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        main.window.decorView.requestLayout()
        d.idle()
        return main
    }

    /** The home page's king-kong "外卖" opens the takeout home, which locates and lists the city's merchants. */
    private fun takeoutHome(): TakeoutIndexFragment {
        d.tap(homePage(), "外卖")
        val home = d.reach(TakeoutHomeActivity::class.java)
        val index = home.supportFragmentManager.fragments.filterIsInstance<TakeoutIndexFragment>().first()
        d.until { merchants(index).size >= 10 }
        return index
    }

    private fun merchant(name: String): MerchantActivity {
        val index = takeoutHome()
        d.tap(index.requireActivity(), name)
        return d.reach(MerchantActivity::class.java)
    }

    /** Clicks the view with this id in the list row that shows the text. */
    private fun tapIn(activity: Activity, row: String, idName: String) {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        fun target(): View? = all(activity.window.decorView).filter { it.isShown && it is TextView && it.text.toString() == row }
            .firstNotNullOfOrNull { generateSequence(it) { v -> v.parent as? View }.firstNotNullOfOrNull { p -> p.findViewById<View>(id)?.takeIf(View::isShown) } }
        assertTrue("no $idName by $row", Host.idleUntil { target() != null })
        onScreen(target()!!).performClick()
        d.idle()
    }

    /**
     * Opens the merchant page's tab and waits, as a user does, until its page has slid in (the host draws no
     * frames, so the test advances the pager's slide as each frame would).
     */
    private fun tab(shop: MerchantActivity, title: String) {
        d.tap(shop, title)
        d.until { shop.binding.pager.run { computeScroll(); scrollX == currentItem * width } }
    }

    private fun merchants(index: TakeoutIndexFragment) = (index.binding.rvMerchants.adapter as LocalMerchantAdapter).data

    @Suppress("UNCHECKED_CAST")
    /** [shop] made anew by the system, and its menu [T] reloaded by its retry. */
    private inline fun <reified T : androidx.fragment.app.Fragment> recreatedMenu(shop: MerchantActivity): Pair<MerchantActivity, T> {
        shop.recreate()
        d.idle()
        val again = com.torroria.appcore.framework.app.ActivityTask.getInstance().currentActivity() as MerchantActivity
        d.until { again.mPresenter?.mMerchantInfo != null }
        val menu = again.supportFragmentManager.fragments.filterIsInstance<T>().single()
        d.until { d.view<View>(menu.requireView(), "state_error_hint").isShown }
        onScreen(d.view<View>(menu.requireView(), "state_error_hint").parent as View).performClick()
        return again to menu
    }

    private fun <T> items(list: RecyclerView) = (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<T, *>).data

    @Test
    fun fromTheHomePageAMerchantsMenuToTheSettleStep() {
        val shop = merchant("老街牛肉面")
        d.until { MerchantCartManager.instance.cantSettleReason == "购物车是空的" }

        // a food with specs: the spec popup, its largest size costs more
        tapIn(shop, "红烧牛肉面", "tv_spec")
        d.tap(shop, "大份    ¥3")
        // the chosen value shows as chosen
        assertTrue(all(shop.window.decorView).any { it is TextView && it.text.toString() == "大份    ¥3" && it.isSelected })
        d.tap(shop, "btn_add_cart")
        d.until { MerchantCartManager.instance.getGoodsCount() == 1 }
        assertEquals("22", MerchantCartManager.instance.totalCost)

        // a food sold two at a time goes in twice
        d.tap(shop, "小吃饮品")
        d.tap(shop, "2份起购")
        d.until { MerchantCartManager.instance.getGoodsCount() == 3 }
        assertEquals("30", MerchantCartManager.instance.totalCost)

        // taken below its least count it leaves the cart; a food out of stock can't be chosen
        tapIn(shop, "卤蛋", "iv_tab_decrease")
        d.until { MerchantCartManager.instance.getGoodsCount() == 1 }
        assertTrue(all(shop.window.decorView).any { it is TextView && it.isShown && it.text == "售罄" && !it.isEnabled })
        // ... and looks it: its ground is not the orange of the least-count button that can be tapped
        fun ground(text: String) = (all(shop.window.decorView).first { it is TextView && it.isShown && it.text == text }.background.current as ColorDrawable).color
        assertTrue(ground("售罄") != ground("2份起购"))

        // the cart popup lists the line; then settle
        d.tap(shop, "iv_cart")
        shown(shop, "大份、微辣")
        d.tap(shop, "btn_pay")
        d.until { shadowOf(d.app).peekNextStartedActivity()?.component?.className == SingleShopCreateOrderActivity::class.java.name }
        val settle = shadowOf(d.app).nextStartedActivity
        assertEquals("101", settle.getStringExtra("shopId"))
        assertEquals(MerchantCartManager.instance.cartIds, settle.getStringArrayListExtra("cartIds"))
    }

    @Test
    fun theTakeoutHomeSortsFiltersAndPagesNearbyMerchants() {
        // the offers arrow shows where a shop's offers overflow their line, and has its word on it only while shown
        synchronized(d.server.state()) { d.server.state().rows("merchants").filter { Call.str(it, "shopId") == "101" }.findFirst().get()
            .add("toActivityTags", com.google.gson.JsonArray().apply { (1..20).forEach { add("满${it * 10}减$it") } }) }
        val index = takeoutHome()
        val arrow = index.resources.getIdentifier("iv_toggle", "id", index.requireContext().packageName)
        val sized = { all(index.requireView()).filter { it.isShown && it.width > 0 } }
        d.until { sized().count { it.id == arrow } == 1 && sized().count { it is TextView && it.text == "优惠" } == 1 }
        // the list scrolled to its end loads the next page
        index.binding.rvMerchants.scrollToPosition(merchants(index).lastIndex)
        d.until { merchants(index).size == 12 }
        index.binding.filterView.tvFilterDistance.performClick()
        d.until { merchants(index).take(4).map { it.shopId } == listOf("101", "104", "107", "110") }

        index.binding.filterView.ivFilter.performClick()
        d.tap(index.requireActivity(), "免配送费")
        d.tap(index.requireActivity(), "btn_confirm")
        assertEquals("7", index.getFilterMap()["activityTagTypes"])
        d.until { merchants(index).map(Merchant::shopId) == listOf("101", "104", "107", "110") }

        // another tab takes the index back to its top
        index.binding.nsvRoot.scrollTo(0, 400)
        d.tap(index.requireActivity(), "购物车")
        assertEquals(0, index.binding.nsvRoot.scrollY)
        assertTrue(index.requireActivity().supportFragmentManager.fragments.any { it is MainCartFragment && it.isVisible })
    }

    @Test
    fun categoriesRankingAndRecommendedShopsLeadToMerchants() {
        val index = takeoutHome()
        d.tap(index.requireActivity(), "全部分类")
        d.tap(d.reach(ShopCategoryActivity::class.java), "川菜")
        val classified = d.reach(ClassifiedShopActivity::class.java)
        d.until { items<Merchant>(classified.binding.rvMerchants).map { it.shopId } == listOf("102", "107", "109") }

        // a first-level king-kong entry names no second level: all of its shops
        d.tap(index.requireActivity(), "美食")
        val food = d.reach(ClassifiedShopActivity::class.java)
        d.until { items<Merchant>(food.binding.rvMerchants).size == 9 }

        d.tap(index.requireActivity(), "品质好店")
        val recommended = d.reach(RecommendShopActivity::class.java)
        d.until { items<Merchant>(recommended.binding.rrvMerchants.recyclerView).map { it.shopId } == listOf("101", "102", "106", "110") }

        val home = homePage()
        // the home page's list, scrolled down to its shop ranking module
        val modules = d.view<com.torroria.uires.widget.recyclerview.RefreshRecyclerView>(home.window.decorView, "rrv_index").recyclerView
        for (i in 0 until modules.adapter!!.itemCount) {
            modules.scrollToPosition(i)
            d.idle()
            if (home.window.decorView.findViewById<View>(home.resources.getIdentifier("tv_more", "id", home.packageName))?.isShown == true) break
        }
        d.tap(home, "tv_more")
        val rank = d.reach(OnlineRankListActivity::class.java)
        d.tap(rank, "老街牛肉面")
        d.reach(MerchantActivity::class.java)
    }

    @Test
    fun aMerchantsCommentsInfoAlbumAndGoods() {
        val shop = merchant("老街牛肉面")
        tab(shop, "评价")
        d.tap(shop, "味道好 2")
        shown(shop, "面有点软，味道还行")
        d.tap(shop, "有用1")
        shown(shop, "有用2")

        tab(shop, "商家")
        d.tap(shop, "ll_more")
        val album = d.reach(AlbumActivity::class.java)
        d.until { items<String>(album.binding.rvPictures).size == 4 }
        d.tap(shop, "tv_qualification")
        d.reach(MerchantQualificationActivity::class.java)

        tab(shop, "点餐")
        d.tap(shop, "面食")
        d.tap(shop, "清汤牛肉面")
        val goods = d.reach(GoodsDetailActivity::class.java)
        d.tap(goods, "+添加购物车")
        d.until { MerchantCartManager.instance.getGoodsCount() == 1 }
    }

    @Test
    fun aMerchantsSimilarShopsWelfareSearchAndReport() {
        val first = merchant("岳池米粉")
        // a similar shop opens afresh, the page it was chosen on gives way
        d.tap(first, "btn_same_merchant")
        d.tap(first, "老街牛肉面")
        assertTrue(d.reach(MerchantActivity::class.java).isFinishing)
        val shop = d.reach(MerchantActivity::class.java)
        d.until { shop.mPresenter?.mMerchantInfo?.shopName == "老街牛肉面" }
        // the page given way to is destroyed after this one shows, and leaves this shop's cart alone
        d.tap(shop, "小吃饮品")
        d.tap(shop, "2份起购")
        d.until { MerchantCartManager.instance.getGoodsCount() == 2 }
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(first)
        assertEquals(2, MerchantCartManager.instance.getGoodsCount())

        d.tap(shop, "iv_collection")
        d.until { synchronized(d.server.state()) { d.server.state().rows("takeoutFavorites").anyMatch { Call.str(it, "shopId") == "101" } } }

        d.tap(shop, "iv_banner")
        val welfare = d.reach(MerchantWelfareActivity::class.java)
        shown(welfare, "红烧牛肉面")

        d.tap(shop, "iv_search")
        val search = d.reach(MerchantSearchActivity::class.java)
        search.binding.etSearch.setText("牛肉")
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shown(search, "清汤牛肉面")
        // the keyword is kept for this shop only
        search.binding.etSearch.setText("")
        shown(search, "牛肉")
        val user = d.user.userId.toString()
        assertTrue(SearchHistoryHelper.getSearchHistory("MERCHANT", user, "104").isEmpty())

        d.tap(shop, "iv_menu")
        d.tap(shop, "tv_report")
        val report = d.reach(ReportMerchantActivity::class.java)
        d.tap(report, "tv_submit")
        assertEquals("请选择举报类型", d.toast())
        // a tap before the types have come fetches them again and shows nothing: the user taps once more
        d.until { Host.visibleTexts(report).contains("虚假宣传") || run { d.tap(report, "ctl_select"); false } }
        d.tap(report, "虚假宣传")
        d.tap(report, "tv_confirm")
        report.binding.etReportContent.setText("图片与实物不符")
        // a picture from the gallery goes up with the report
        d.tap(report, "tv_upload")
        d.tap(report, "tv_from_gallery")
        val photo = java.io.File(report.cacheDir, "report.png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(30, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        d.until { shadowOf(report).peekNextStartedActivityForResult() != null }
        shadowOf(report).receiveResult(shadowOf(report).nextStartedActivityForResult.intent, 1101,
            android.content.Intent().putStringArrayListExtra(com.torroria.uires.common.media.pciker.MediaPicker.KEY_PATHS, arrayListOf(photo.path)))
        d.tap(report, "tv_submit")
        d.until { report.isFinishing }
        val complaint = d.server.state().rows("takeoutComplaints").findFirst().get()
        assertEquals("图片与实物不符", Call.str(complaint, "complaintContent"))
        assertEquals(1, Call.str(complaint, "complaintPics").split(",").size)

    }

    @Test
    fun aClosedMerchantPageNoLongerFollowsTheCart() {
        val index = takeoutHome()
        d.tap(index.requireActivity(), "老街牛肉面")
        val closed = d.reach(MerchantActivity::class.java)
        d.until { MerchantCartManager.instance.cantSettleReason == "购物车是空的" }
        closed.onBackPressed()
        d.close(MerchantActivity::class.java)
        d.tap(index.requireActivity(), "老街牛肉面")
        val shop = d.reach(MerchantActivity::class.java)
        d.tap(shop, "小吃饮品")
        d.tap(shop, "2份起购")
        d.until { MerchantCartManager.instance.getGoodsCount() == 2 }
        // the page closed before is told nothing of the cart any more
        assertEquals(View.INVISIBLE, d.view<View>(closed.window.decorView, "tv_goods_count").visibility)
    }

    @Test
    fun aPagedMenuLoadsACategoryAtATime() {
        val shop = merchant("前锋烧烤")
        shown(shop, "5份起购")
        d.tap(shop, "肉类")
        shown(shop, "烤鸡翅")
        // a food with no struck price keeps its stepper at the row's end, as the 起购 button above
        val row = all(shop.window.decorView).first { it.isShown && it is TextView && it.text == "烤鸡翅" }.parent as View
        val stepper = row.findViewById<View>(shop.resources.getIdentifier("count_view", "id", shop.packageName))
        fun end(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[0] + v.width
        assertEquals(end(row) - row.paddingEnd, end(stepper))
    }

    @Test
    fun aPagedMenuMadeAnewByTheSystemKeepsTheFoodItWasOpenedAt() {
        val index = takeoutHome()
        index.binding.btnSearch.performClick()
        val search = d.reach(SearchActivity::class.java)
        d.until { search.supportFragmentManager.fragments.any { it is TakeoutSearchFragment } }
        val results = search.supportFragmentManager.fragments.filterIsInstance<TakeoutSearchFragment>().first()
        search.binding.etSearchContent.setText("烤鸡翅")
        search.binding.etSearchContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        d.tap(search, "tv_switch_shop_goods")
        d.until { items<SearchGoods>(results.binding.rvResult.recyclerView).map { it.foodName }.contains("烤鸡翅") }
        d.tap(search, "烤鸡翅")
        val shop = generateSequence { d.reach(MerchantActivity::class.java) }.first { !it.isFinishing }
        shown(shop, "烤鸡翅")

        // turned, the page is made anew by the system; its menu, asked before the shop had come again, is reloaded
        val (again, menu) = recreatedMenu<PagedMerchantMenuFragment>(shop)
        // at the food's category still, and paging on to the last one
        d.until { menu.binding.floatTitle.tvLabel.text.toString() == "肉类" }
        shown(again, "烤鸡翅")
        d.until { items<Any>(menu.binding.rvGoods.recyclerView).any { (it as? Food)?.foodName == "烤韭菜" } }
    }

    @Test
    fun aMenuMadeAnewByTheSystemIsSizedAgain() {
        val shop = merchant("老街牛肉面")
        shown(shop, "红烧牛肉面")
        val (again, menu) = recreatedMenu<MerchantMenuFragment>(shop)
        // the foods, with the footer that lets the last section scroll up
        d.until { (menu.binding.rvGoods.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).hasFooterLayout() }
        shown(again, "红烧牛肉面")
    }

    @Test
    fun theTakeoutSearchFindsShopsAndGoods() {
        val index = takeoutHome()
        index.binding.btnSearch.performClick()
        val search = d.reach(SearchActivity::class.java)
        d.until { search.supportFragmentManager.fragments.any { it is TakeoutSearchFragment } }
        val results = search.supportFragmentManager.fragments.filterIsInstance<TakeoutSearchFragment>().first()
        d.until { items<Merchant>(results.binding.rvResult.recyclerView).map { it.shopId } == listOf("101") }
        d.tap(search, "老街牛肉面")
        d.reach(MerchantActivity::class.java)

        // filters narrow the shops found; reset drops them again
        fun shops() = items<Merchant>(results.binding.rvResult.recyclerView).map { it.shopId }
        search.binding.etSearchContent.setText("面")
        search.binding.etSearchContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        d.until { shops().toSet() == setOf("101", "104", "108") }
        d.tap(search, "tv_filter")
        d.tap(search, "满减优惠")
        d.tap(search, "btn_confirm")
        d.until { shops() == listOf("101") }
        d.tap(search, "tv_filter")
        d.tap(search, "btn_reset")
        d.until { shops().size == 3 }

        // goods mode lists the foods
        d.tap(search, "tv_switch_shop_goods")
        d.until { items<SearchGoods>(results.binding.rvResult.recyclerView).map { it.foodName }.contains("甜水面") }
        // a food opens its merchant at that food
        val list = results.binding.rvResult.recyclerView
        list.scrollToPosition(items<SearchGoods>(list).indexOfFirst { it.foodName == "甜水面" })
        d.tap(search, "甜水面")
        val shop = generateSequence { d.reach(MerchantActivity::class.java) }.first { !it.isFinishing }
        assertEquals("10801", shop.intent.getStringExtra("foodId"))
        shown(shop, "甜水面")
    }

    @Test
    fun theUserTabOpensTheMerchantCooperationPage() {
        val main = d.userTab()
        main.window.decorView.requestLayout()
        d.idle()
        d.tap(main, "商家合作")
        d.reach(MerchantCooperationActivity::class.java)
        d.tap(main, "同城跑腿")
        d.reach(SameCityRunErrandsActivity::class.java)
        assertTrue(ARouter.getInstance().build(ITakeOutProvider.path).navigation() is TakeOutProvider)
    }

    @Test
    fun aCategorysShopsSortAndFilter() {
        val index = takeoutHome()
        d.tap(index.requireActivity(), "全部分类")
        d.tap(d.reach(ShopCategoryActivity::class.java), "川菜")
        val classified = d.reach(ClassifiedShopActivity::class.java)
        fun shops() = items<Merchant>(classified.binding.rvMerchants).map { it.shopId }
        d.until { shops() == listOf("102", "107", "109") }
        // the sort popup's choices are radio buttons of one group: checked, not clicked through a listener
        d.tap(classified, "综合排序")
        all(classified.window.decorView).first { it is RadioButton && it.isShown && it.text == "价格从高到低" }.performClick()
        d.until { shops() == listOf("109", "107", "102") }
        d.tap(classified, "tv_filter")
        d.tap(classified, "免配送费")
        d.tap(classified, "btn_confirm")
        d.until { shops() == listOf("107") }
    }

    @Test
    fun aMerchantsMessagesAndStockLimit() {
        val shop = merchant("老街牛肉面")
        d.tap(shop, "iv_menu")
        d.tap(shop, "tv_message")
        d.reach(MessageActivity::class.java)

        // five 冰粉 are left: the sixth is refused
        // the menu, once it has come
        val goods = shop.resources.getIdentifier("rv_goods", "id", shop.packageName)
        d.until { shop.findViewById<RecyclerView>(goods)?.let { list -> items<Any>(list).any { (it as? Food)?.foodName == "冰粉" } } == true }
        val menu = shop.findViewById<RecyclerView>(goods)
        menu.scrollToPosition(items<Any>(menu).indexOfFirst { (it as? Food)?.foodName == "冰粉" })
        for (n in 1..5) {
            tapIn(shop, "冰粉", "iv_tab_increase")
            d.until { MerchantCartManager.instance.getGoodsCount() == n }
        }
        tapIn(shop, "冰粉", "iv_tab_increase")
        d.until { d.toast() == "库存不足，剩余5份" }
        assertEquals(5, MerchantCartManager.instance.getGoodsCount())
    }

    @Test
    fun aMerchantIsSharedToWeChat() {
        val shop = merchant("老街牛肉面")
        // the share card's picture is the shop's first photo, as the stand-in's picture bucket holds it
        d.tap(shop, "iv_menu")
        d.tap(shop, "tv_share")
        d.tap(shop, "tv_wechat")
        // the WeChat SDK is asked to send the shop's page (and finds no WeChat app here)
        d.until { ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.startsWith("sendReq") } }
    }

    companion object {
        const val SEED = "13800000001"
    }
}
