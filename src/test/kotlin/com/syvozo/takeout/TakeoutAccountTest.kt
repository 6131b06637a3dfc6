package com.syvozo.takeout

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.syvozo.app_main.entity.MoreItem
import com.syvozo.citylife.server.StandIn
import com.syvozo.ecard.ui.citycoupon.CityCouponWriteOffActivity
import com.syvozo.takeout.entity.FootPrintItem
import com.syvozo.takeout.entity.UserCoupon
import com.syvozo.takeout.ui.address.edit.AddressEditActivity
import com.syvozo.takeout.ui.address.manage.AddressManageActivity
import com.syvozo.takeout.ui.address.select.SelectAddressActivity
import com.syvozo.takeout.ui.cart.collection.CollectionFragment
import com.syvozo.takeout.ui.cart.collection.MyCollectionActivity
import com.syvozo.takeout.ui.comment.MyCommentActivity
import com.syvozo.takeout.ui.coupons.CouponAndRedPacketActivity
import com.syvozo.takeout.ui.coupons.apply.ApplyCouponsCenterActivity
import com.syvozo.takeout.ui.coupons.coupons.CouponsFragment
import com.syvozo.takeout.ui.coupons.history.HistoryDataActivity
import com.syvozo.takeout.ui.footprint.MyFootPrintActivity
import com.syvozo.takeout.ui.merchant.home.MerchantActivity
import com.syvozo.takeout.ui.rider.RiderRecruitActivity
import com.syvozo.takeout.ui.rider.input.RiderRecruitInputActivity
import com.syvozo.takeout.ui.rider.result.RiderRecruitSignUpSuccessActivity
import com.syvozo.takeout.ui.vip.BuyVipActivity
import com.syvozo.takeout.ui.vip.record.BuyVipRecordActivity
import com.syvozo.user.AppDriver
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.uires.common.map.city.SelectCityActivity
import com.torroria.uires.common.map.location.LocationActivity
import com.torroria.uires.utils.getDeliveryAddress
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
 * Part 3's jobs, signed in, from the user tab (and the coupon centre, delivery place and VIP page from their routes) against
 * the stand-in: collected shops, coupons and the coupon centre, addresses, comments, footprints, VIP and rider
 * sign-up, with the rules they rest on (address checks, footprints grouped by date, coupon states).
 */
@RunWith(RobolectricTestRunner::class)
class TakeoutAccountTest {
    private lateinit var server: StandIn
    private lateinit var d: AppDriver

    @Before
    fun setUp() {
        server = Host.startStandIn()
        d = AppDriver(server)
        // Location access and an enabled GPS provider are set up before logging in, so that
        // screens asking for the position find it allowed.
        shadowOf(d.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE)
        shadowOf(d.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Every test starts logged in by SMS as this mobile.
        d.smsLogin("13800000001")
    }

    @After
    fun tearDown() = Host.stopStandIn()

    /**
     * A list of the named rows taken afresh at each call, so waits that call it see rows added or
     * removed since.
     */
    private fun rows(list: String) = server.state().rows(list).toList()

    private fun root(a: Activity) = a.window.decorView

    /** The row at the position of the list, laid out. */
    private fun row(list: RecyclerView, position: Int): View {
        // A RecyclerView only binds holders for rows it has laid out, so it is measured and laid
        // out at 1080×1920 first; a position outside that height has no holder, and the !! throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> data(list: RecyclerView) = (list.adapter as BaseQuickAdapter<T, *>).data

    private fun shown(a: Activity, text: String) =
        assertTrue("no $text in ${Host.visibleTexts(a)}", Host.idleUntil { Host.visibleTexts(a).contains(text) })

    /**
     * The first fragment of type F; fails with NoSuchElementException if the screen has none.
     */
    private inline fun <reified F> FragmentActivity.fragment(): F = supportFragmentManager.fragments.filterIsInstance<F>().first()

    @Test
    fun collectedShops_newestFirst_deletedInEditMode() {
        d.fromUserTab("user_collection_text")
        val screen = d.reach(MyCollectionActivity::class.java)
        val list = screen.fragment<CollectionFragment>().binding.rrvCollection.recyclerView
        d.until { data<Any>(list).size == 3 }
        assertEquals(listOf("甜水面馆", "前锋烧烤", "渠江鱼庄"), data<com.syvozo.takeout.entity.CollectionMerchant>(list).map { it.shopName })
        // tv_menu switches to edit mode with its check boxes; the middle shop is then checked and
        // deleted.
        d.click(root(screen), "tv_menu")
        row(list, 1).findViewById<View>(R.id.cb_check).performClick()
        d.click(root(screen), "tv_delete")
        d.until { data<com.syvozo.takeout.entity.CollectionMerchant>(list).map { it.shopName } == listOf("甜水面馆", "渠江鱼庄") }
        assertEquals(listOf("108", "102"), rows("takeoutFavorites").map { it["shopId"].asString }.reversed())
        // the delete left edit mode: the toolbar offers 编辑 again, and its tap edits again
        assertEquals("编辑", d.view<android.widget.TextView>(root(screen), "tv_menu").text.toString())
        d.click(root(screen), "tv_menu")
        assertEquals(View.VISIBLE, d.view<View>(root(screen), "ll_delete").visibility)
    }

    /** The coupon tab counts and lists the usable coupons; a city coupon's 去使用 opens its QR in the e-card part. */
    @Test
    fun myCoupons_cityCouponOpensItsQrInTheECard() {
        d.fromUserTab("uv_coupon")
        val home = d.reach(CouponAndRedPacketActivity::class.java)
        // The tab label counts the two usable coupons, and the list shows the city coupon CC0001
        // before TC0001.
        shown(home, "券（2）")
        val list = home.fragment<CouponsFragment>().binding.rrResult.recyclerView
        d.until { data<Any>(list).size == 2 }
        assertEquals(listOf("CC0001", "TC0001"), data<UserCoupon>(list).map { it.couponCode })
        // Row 0 is the city coupon; its tv_use opens the write-off screen, which must show the
        // code and draw its image.
        row(list, 0).findViewById<View>(R.id.tv_use).performClick()
        val qr = d.reach(CityCouponWriteOffActivity::class.java)
        d.until { qr.binding.tvCouponCode.text == "券码：CC0001" && qr.binding.ivCode.drawable != null }
    }

    /** A coupon worth 12.50 yuan (1250 fen) shows its value as 12.5, not 12. */
    @Test
    fun myCoupons_valueKeepsItsFraction() {
        synchronized(server.state()) { rows("userCoupons").single { it["couponCode"].asString == "TC0001" }.addProperty("parValue", 1250) }
        d.fromUserTab("uv_coupon")
        val list = d.reach(CouponAndRedPacketActivity::class.java).fragment<CouponsFragment>().binding.rrResult.recyclerView
        d.until { data<Any>(list).size == 2 }
        // Found by code, so the check does not rest on the list's order.
        val position = data<UserCoupon>(list).indexOfFirst { it.couponCode == "TC0001" }
        assertEquals("12.5", row(list, position).findViewById<android.widget.TextView>(R.id.tv_money_count).text.toString())
    }

    /** Coupon states: history holds the used one (used stamp) and the expired one (expired stamp), neither usable. */
    @Test
    fun couponHistory_usedAndExpiredStamps() {
        d.fromUserTab("uv_coupon")
        d.click(root(d.reach(CouponAndRedPacketActivity::class.java)), "tv_view_history")
        val history = d.reach(HistoryDataActivity::class.java)
        val list = history.fragment<CouponsFragment>().binding.rrResult.recyclerView
        d.until { data<Any>(list).size == 2 }
        // History lists TC0003 then TC0002; by their stamps, the first is expired and the second
        // used, and the first offers no tv_use.
        assertEquals(listOf("TC0003", "TC0002"), data<UserCoupon>(list).map { it.couponCode })
        // createdFromResId gives the drawable resource each stamp was set from, so the stamps are
        // compared by resource id.
        val stamps = (0..1).map { shadowOf((row(list, it).findViewById<ImageView>(R.id.iv_used_expired)).drawable).createdFromResId }
        assertEquals(listOf(R.drawable.takeout_icon_redpacket_expired, R.drawable.takeout_icon_redpacket_used), stamps)
        assertEquals(View.GONE, row(list, 0).findViewById<View>(R.id.tv_use).visibility)
    }

    /** The coupon centre: one coupon claimed (then shown claimed and among the user's coupons), one gone. */
    @Test
    fun couponCentre_claimsACoupon() {
        d.userTab()
        ARouter.getInstance().build("/takeout/GetCouponCenterActivity").navigation()
        val centre = d.reach(ApplyCouponsCenterActivity::class.java)
        val list = centre.binding.rrvCoupons.recyclerView
        d.until { data<Any>(list).size == 2 }
        // Status 1 is the coupon still to claim and 3 the one that is gone; a claim turns the
        // first to 2 and its button text to 已领取.
        assertEquals(listOf(1, 3), data<com.syvozo.takeout.entity.CouponItem>(list).map { it.receiveStatus })
        row(list, 0).findViewById<View>(R.id.tv_get_now).performClick()
        d.until { data<com.syvozo.takeout.entity.CouponItem>(list)[0].receiveStatus == 2 }
        assertEquals("已领取", (row(list, 0).findViewById<android.widget.TextView>(R.id.tv_get_now)).text.toString())
        // The claimed coupon then appears among the user's own coupons under its name.
        d.fromUserTab("uv_coupon")
        val mine = d.reach(CouponAndRedPacketActivity::class.java).fragment<CouponsFragment>().binding.rrResult.recyclerView
        d.until { data<UserCoupon>(mine).any { it.couponName == "新人满减券" } }
    }

    /**
     * Addresses: the form's checks in order (place, house number, phone, contact), a new one added with its place
     * picked on the map, edited (its coordinates kept), then deleted.
     */
    @Test
    fun addresses_checkedAddedEditedDeleted() {
        d.fromUserTab("user_address_text")
        val manage = d.reach(AddressManageActivity::class.java)
        d.click(root(manage), "tv_add_address")
        val edit = d.reach(AddressEditActivity::class.java)
        val form = root(edit)
        d.click(form, "tv_save")
        // With nothing filled in, the first check to fail is the picked place.
        assertEquals("请选择收货地址", d.toast())
        d.click(form, "cl_address")
        // The intent the form started for the map is kept, because here the map's result reaches
        // the form only when handed over by receiveResult.
        val pick = shadowOf(d.app).peekNextStartedActivity()
        val map = d.reach(LocationActivity::class.java)
        d.until { map.binding.rvPositions.adapter!!.itemCount > 0 }
        // Tapping the first nearby position sets the map screen's result, which is then delivered
        // to the form.
        row(map.binding.rvPositions, 0).findViewById<View>(com.torroria.uires.R.id.cl_container).performClick()
        shadowOf(edit).receiveResult(pick, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        d.click(form, "tv_save")
        assertEquals("请填写详细地址", d.toast())
        d.view<EditText>(form, "et_address_detail").setText("3栋2单元")
        d.click(form, "tv_save")
        assertEquals("请填写联系电话", d.toast())
        d.view<EditText>(form, "et_mobile").setText("13800000009")
        d.click(form, "tv_save")
        assertEquals("请填写联系人", d.toast())
        d.view<EditText>(form, "et_contact").setText("李")
        d.click(form, "tv_save")
        // Once all four fields pass, the form saves, shows 新增成功 and closes; the new row is then
        // found by its house number.
        d.until { edit.isFinishing }
        assertEquals("新增成功", d.toast())
        val added = rows("takeoutAddresses").single { it["houseNumber"].asString == "3栋2单元" }

        // back on the list, it shows; edited, its place stays where it was
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(manage)
        val list = manage.binding.rvAddress
        d.until { data<com.syvozo.takeout.entity.Address>(list).any { it.phone == "13800000009" } }
        val position = data<com.syvozo.takeout.entity.Address>(list).indexOfFirst { it.addressId == added["addressId"].asString }
        row(list, position).findViewById<View>(R.id.iv_edit).performClick()
        val again = d.reach(AddressEditActivity::class.java)
        d.until { d.view<EditText>(root(again), "et_contact").text.toString() == "李" }
        d.view<EditText>(root(again), "et_contact").setText("李四")
        d.click(root(again), "tv_save")
        d.until { again.isFinishing }
        assertEquals("修改成功", d.toast())
        val edited = rows("takeoutAddresses").single { it["addressId"] == added["addressId"] }
        assertEquals("李四", edited["traderName"].asString)
        // Only the contact changed, so the saved latitude and longitude must equal those from the
        // map pick.
        assertEquals(added["lat"].asDouble to added["lon"].asDouble, edited["lat"].asDouble to edited["lon"].asDouble)

        InstrumentationRegistry.getInstrumentation().callActivityOnResume(manage)
        d.until { data<com.syvozo.takeout.entity.Address>(list).any { it.traderName == "李四" } }
        row(list, position).performLongClick()
        d.idle()
        d.clickText(root(manage), "删除")
        d.until { rows("takeoutAddresses").none { it["addressId"] == added["addressId"] } }
        d.until { data<com.syvozo.takeout.entity.Address>(list).none { it.addressId == added["addressId"].asString } }
    }

    /** The delivery place: the city switched, a place searched in it and chosen becomes the delivery address. */
    @Test
    fun deliveryPlace_searchedInTheSwitchedCityAndChosen() {
        d.userTab()
        ARouter.getInstance().build("/takeout/SelectAddressActivity").navigation()
        val select = d.reach(SelectAddressActivity::class.java)
        // The city starts at 广安市; picking the first open city, again returned through
        // receiveResult, leaves it the same.
        d.until { select.binding.city.text.toString() == "广安市" }
        select.binding.city.performClick()
        d.idle()
        val pick = shadowOf(d.app).peekNextStartedActivity()
        val cities = d.reach(SelectCityActivity::class.java)
        d.until { cities.binding.rvOpenCities.adapter!!.itemCount > 0 }
        row(cities.binding.rvOpenCities, 0).findViewById<View>(com.torroria.uires.R.id.tv_open_city).performClick()
        shadowOf(select).receiveResult(pick, shadowOf(cities).resultCode, shadowOf(cities).resultIntent)
        assertEquals("广安市", select.binding.city.text.toString())
        // Typing 牛肉 runs the search in that city; choosing the first result saves it as the
        // delivery address and closes the screen.
        select.binding.etSearch.setText("牛肉")
        d.until { data<Any>(select.binding.rvSearchResult).isNotEmpty() }
        row(select.binding.rvSearchResult, 0).findViewById<View>(R.id.cl_container).performClick()
        d.until { select.isFinishing }
        assertEquals("老街牛肉面", AppUtils.getInstance().getDeliveryAddress()!!.addressName)
    }

    @Test
    fun myComments_deletedAfterConfirming() {
        d.fromUserTab("user_comment_text")
        val screen = d.reach(MyCommentActivity::class.java)
        val list = screen.binding.rrResult.recyclerView
        d.until { data<Any>(list).size == 1 }
        shown(screen, "老街牛肉面")
        // iv_more opens the row's menu; deleting asks for confirmation before the comment goes.
        row(list, 0).findViewById<View>(R.id.iv_more).performClick()
        d.idle()
        d.click(root(screen), "tv_delete_comment")
        d.clickText(root(screen), "确认")
        d.until { data<Any>(list).isEmpty() }
        assertTrue(rows("takeoutComments").none { it["userId"].asString == "10001" })
    }

    /**
     * Footprints: the merchant just opened heads 今天, earlier days under their dates; the next page joins the
     * last day's group in order; a checked one is deleted.
     */
    @Test
    fun footprints_groupedByDate_pagedInOrder_deleted() {
        d.userTab()
        ARouter.getInstance().build("/takeout/MerchantActivity").withString("shopId", "101").navigation()
        d.reach(MerchantActivity::class.java)
        d.until { rows("takeoutFootprints").size == 12 }
        d.fromUserTab("user_footprint_text")
        val screen = d.reach(MyFootPrintActivity::class.java)
        val list = screen.binding.rvResult.recyclerView
        // The first page holds 10 footprints under date headers: position 0 is the 今天 header, 1 is
        // shop 101, and 2 is the header of the earlier date.
        d.until { data<FootPrintItem>(list).count { !it.isHeader } == 10 }
        val label = { i: Int -> row(list, i).findViewById<android.widget.TextView>(R.id.tv_label).text.toString() }
        assertEquals(listOf("今天", "2026-12-10"), listOf(label(0), label(2)))
        (list.adapter as BaseQuickAdapter<*, *>).loadMoreModule.loadMoreToLoading()
        d.until { data<FootPrintItem>(list).count { !it.isHeader } == 12 }
        val shown = data<FootPrintItem>(list)
        // Shop 101 comes first and 102 to 112 follow in order; with three headers in all, the
        // added page joins the last date's group instead of starting a new one.
        assertEquals(listOf("101") + (102..112).map { "$it" }, shown.filter { !it.isHeader }.map { it.shopId.toString() })
        assertEquals(3, shown.count { it.isHeader })

        d.click(root(screen), "tv_menu")
        row(list, 1).findViewById<View>(R.id.iv_check).performClick()
        d.click(root(screen), "tv_delete")
        d.clickText(root(screen), "确认")
        d.until { rows("takeoutFootprints").none { it["shopId"].asString == "101" } }
        d.until { data<FootPrintItem>(list).none { it.shopId == 101 } }
    }

    /** VIP: a non-member sees the packages to open (buying is billing: nothing is charged) and the record page. */
    @Test
    fun vipPages() {
        // the app's settings check clears show_vip, so its entrances (user tab's VIP bar, cart strip) stay hidden: from its route
        d.userTab()
        ARouter.getInstance().build("/takeout/BuyVipActivity").navigation()
        val vip = d.reach(BuyVipActivity::class.java)
        shown(vip, "开通会员，每月至少省240元")
        assertEquals(listOf("1", "2", "3", "4"), data<String>(d.view(root(vip), "rv_dosing_package")))
        d.click(root(vip), "btn_record")
        d.reach(BuyVipRecordActivity::class.java)
    }

    /** Rider sign-up: work type, name, mobile with the code sent to it, city and area from the popup, agreement. */
    @Test
    fun riderSignUp_withCaptchaCityAndArea() {
        // The rider entry is one of the user tab's more-function items, found by its name once the
        // list has loaded.
        val more = d.view<RecyclerView>(root(d.userTab()), "rv_more_function")
        d.until { data<MoreItem>(more).any { it.name == "骑手招募" } }
        row(more, data<MoreItem>(more).indexOfFirst { it.name == "骑手招募" }).performClick()
        d.click(root(d.reach(RiderRecruitActivity::class.java)), "ctl_join")
        val input = d.reach(RiderRecruitInputActivity::class.java)
        val form = input.binding
        // llType2 picks the work type that is stored as 2 on the application.
        form.llType2.performClick()
        form.etName.setText("王五")
        form.etMobile.setText("13900000002")
        form.tvGetCode.performClick()
        form.etVerifyCode.setText(d.code("13900000002", "riderRecruit"))
        // The address popup is a two-step pick, city then area, after which the field reads both
        // names joined.
        form.tvSelectAddress.performClick()
        d.until { Host.visibleTexts(input).contains("广安市") }
        d.clickText(root(input), "广安市")
        d.until { Host.visibleTexts(input).contains("前锋区") }
        d.clickText(root(input), "前锋区")
        d.until { form.tvSelectAddress.text.toString() == "广安市前锋区" }
        form.etInputDetailAddress.setText("前锋镇")
        // Submitting stays disabled until the agreement box is checked.
        assertTrue(!form.tvSubmitNow.isEnabled)
        form.cbAgree.isChecked = true
        form.tvSubmitNow.performClick()
        val done = d.reach(RiderRecruitSignUpSuccessActivity::class.java)
        assertEquals(listOf("王五", "13900000002", "前锋镇"),
            listOf(done.binding.tvSignUpName, done.binding.tvMobile, done.binding.tvWorkPlace).map { it.text.toString() })
        assertEquals(2, rows("riderApplications").single()["workType"].asInt)
    }
}
