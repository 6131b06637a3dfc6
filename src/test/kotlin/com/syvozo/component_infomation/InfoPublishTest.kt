/*
 * Runs the information module's publish screens end to end under Robolectric. Each test uses the
 * server started by Host.startStandIn and an AppDriver logged in by SMS. A publish test opens a
 * kind from the info tab's add menu and submits early to check validation toasts. It then fills
 * the form through pick, place, pictures and save, and publish submits the form and returns the
 * server's stored JSON row. Tests then set fields such as audit on that row, so later screens
 * (lists, my posts) see it as passed or rejected. Editing goes through the rejected tab of my
 * posts and checks that values round-trip, with money fields stored at a hundred times the typed
 * amount. The helpers consume each activity started for a result, so they must be called in the
 * order the screen starts them.
 */
package com.syvozo.component_infomation

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.model.LatLng
import com.chad.library.adapter.base.BaseQuickAdapter
import com.contrarywind.view.WheelView
import com.google.gson.JsonObject
import com.syvozo.citylife.server.Call.str
import com.syvozo.component_infomation.entity.MultiListItem
import com.syvozo.component_infomation.ui.adapter.MediaSelectedAdapter
import com.syvozo.component_infomation.ui.freeride.FreeRideActivity
import com.syvozo.component_infomation.ui.freeride.add.AddFreeRideActivity
import com.syvozo.component_infomation.ui.home.InfoHomeFragment
import com.syvozo.component_infomation.ui.idlecar.add.AddIdleCarActivity
import com.syvozo.component_infomation.ui.idlemarket.IdleMarketActivity
import com.syvozo.component_infomation.ui.idlemarket.add.AddIdleMarketActivity
import com.syvozo.component_infomation.ui.idlehouse.add.AddIdleHouseActivity
import com.syvozo.component_infomation.ui.job.add.AddNewJobActivity
import com.syvozo.component_infomation.ui.job.add.welfare.SelectWelfareActivity
import com.syvozo.component_infomation.ui.job.industry.IndustryActivity
import com.syvozo.component_infomation.ui.job.input.InputStringActivity
import com.syvozo.component_infomation.ui.leasehouse.add.AddLeaseHouseActivity
import com.syvozo.component_infomation.ui.leaseshop.add.AddLeaseShopActivity
import com.syvozo.component_infomation.ui.mine.collection.InfoMineCollectionActivity
import com.syvozo.component_infomation.ui.mine.footprint.InfoMineFootPrintActivity
import com.syvozo.component_infomation.ui.mine.list.MyMultiListFragment
import com.syvozo.component_infomation.ui.mine.publish.InfoMinePostActivity
import com.syvozo.component_infomation.ui.turnshop.add.AddTurnShopActivity
import com.syvozo.component_infomation.ui.trunbusiness.add.AddTurnBusinessActivity
import com.syvozo.takeout.all
import com.syvozo.user.AppDriver
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.common.map.PoiAddress
import com.torroria.uires.common.media.pciker.MediaPicker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host
import java.io.File

/**
 * Publishing from the information screens against the stand-in: a post of a kind filled in, its pictures
 * uploaded, sent for audit, found (once passed) in its list and in my posts, and edited from there; my posts
 * taken down and deleted; my collections and footprints.
 */
@RunWith(RobolectricTestRunner::class)
class InfoPublishTest {
    /**
     * Driver recreated in setUp for each test; every helper reaches the screens and the server
     * through it.
     */
    private lateinit var d: AppDriver

    @Before
    fun setUp() {
        // A fresh server per test plus a login; publish expects each new post's updateUser to be
        // "10001", which depends on this user.
        d = AppDriver(Host.startStandIn())
        d.smsLogin("13800000001")
    }

    @After
    fun tearDown() = Host.stopStandIn()

    @Test
    fun marketItemCheckedInOrderPublishedFoundAndEditedKeepingPrices() {
        val add = publishFromHome("二手市场", AddIdleMarketActivity::class.java)
        val b = add.binding
        // Submitting the empty form shows the first failing check; the checks run in a fixed order
        // (title, area, cover), and each fix reveals the next message.
        b.tvSubmit.performClick()
        assertEquals("请填写标题", d.toast())
        b.etTitle.setText("八成新书桌")
        b.tvSubmit.performClick()
        assertEquals("请选择区域", d.toast())
        pick(add, b.tvArea)
        b.tvSubmit.performClick()
        assertEquals("请上传封面图", d.toast())
        pictures(add, b.clAddCover)
        pick(add, b.tvType)
        // Prices are typed in yuan; the row assertion below shows them stored at a hundred times
        // that.
        b.etOriginPrice.setText("300")
        b.etPrice.setText("120")
        pick(add, b.tvNewPercent)
        b.etDescription.setText("结实耐用")
        b.etContact.setText("张三")
        b.etPhone.setText("13800000001")
        pick(add, b.tvSourceFrom)
        val post = publish(add, "RESELL_MARKET", "八成新书桌")
        // Worked numbers: price 120 becomes 12000.0 and original price 300 becomes 30000.0;
        // classifyId "1" and oldOrNews "NEW" come from the first choices that pick confirms.
        assertEquals(listOf(12000.0, 30000.0, "1", "NEW"), listOf(post["price"].asDouble, post["oldPrice"].asDouble, str(post, "classifyId"), str(post, "oldOrNews")))

        // Marks the row passed so the market list opened next can show it.
        post.addProperty("audit", "PASS")
        fromInfoTab("二手市场")
        val list = d.reach(IdleMarketActivity::class.java)
        d.until { Host.visibleTexts(list).contains("八成新书桌") }
        // Now rejected, so it appears on the rejected tab that editFromMyPosts opens.
        post.addProperty("audit", "REJECTED")
        // Remembered before editing so the resent picture references can be compared afterwards.
        val uploaded = listOf(str(post, "cover"), str(post, "images"))
        val edit = editFromMyPosts<AddIdleMarketActivity>("八成新书桌")
        d.until { edit.binding.etTitle.text.toString() == "八成新书桌" }
        // The fetched post is shown back in yuan: 12000 becomes "120" and 30000 becomes "300", and
        // the type field shows the label of the chosen classify.
        assertEquals(listOf("120", "300", "数码"), listOf(edit.binding.etPrice, edit.binding.etOriginPrice, edit.binding.tvType).map { it.text.toString() })
        edit.binding.etTitle.setText("九成新书桌")
        val edited = publish(edit, "RESELL_MARKET", "九成新书桌")
        // The same id shows the edit updated the existing row instead of adding a new one.
        assertEquals(str(post, "id"), str(edited, "id"))
        assertEquals(listOf(12000.0, 30000.0), listOf(edited["price"].asDouble, edited["oldPrice"].asDouble))
        // pictures already uploaded are sent again as they are
        assertEquals(uploaded, listOf(str(edited, "cover"), str(edited, "images")))
    }

    @Test
    fun aPictureThatCannotBeUploadedStopsThePublish() {
        val add = publishFromHome("二手市场", AddIdleMarketActivity::class.java)
        val b = add.binding
        b.etTitle.setText("旧台灯")
        pick(add, b.tvArea)
        // gone deletes the gallery picture's file after it has been chosen, so the upload at
        // submit time has nothing to read.
        pictures(add, b.clAddCover, gone = true)
        pick(add, b.tvType)
        b.etOriginPrice.setText("50")
        pick(add, b.tvNewPercent)
        b.etDescription.setText("能用")
        b.etContact.setText("张三")
        b.etPhone.setText("13800000001")
        pick(add, b.tvSourceFrom)
        b.tvSubmit.performClick()
        // Waited for, since the failure toast only appears after the upload attempt runs.
        d.until { d.toast() == "上传图片/视频失败" }
        // The form stays open and no row with this title reaches the server.
        assertTrue(!add.isFinishing && d.server.state().rows("infoPosts").noneMatch { str(it, "title") == "旧台灯" })
    }

    @Test
    fun carPublishedWithDatesAndConfigsThenEditedKeepingThem() {
        val add = publishFromHome("二手车", AddIdleCarActivity::class.java)
        val b = add.binding
        b.etTitle.setText("自用代步车")
        pick(add, b.tvArea)
        pick(add, b.tvType)
        // Title, area and type pass, so the next failing check is mileage.
        b.tvSubmit.performClick()
        assertEquals("请填写行驶里程", d.toast())
        b.etMales.setText("12000")
        b.etPrice.setText("45000")
        pictures(add, b.clAddCover)
        pick(add, b.tvColor)
        // Each date field opens a picker that is confirmed with its default date; the row later
        // has positive licenseTime and compulsoryInsuranceTime.
        for (date in listOf(b.tvRegisterTime, b.tvInsure1, b.tvInsure2)) {
            date.performClick()
            d.clickText(add.window.decorView, "确定")
        }
        pick(add, b.tvMortgage)
        // Spec labels load asynchronously; the second label is clicked, and the edit later expects
        // selectLabels to be [1].
        d.until { b.labelSpec.childCount >= 2 }
        b.labelSpec.getChildAt(1).performClick()
        b.etDescription.setText("一手车")
        b.etContact.setText("张三")
        b.etPhone.setText("13800000001")
        pick(add, b.tvSourceFrom)
        val post = publish(add, "RESELL_CAR", "自用代步车")
        // Worked numbers: price 45000 becomes 4500000.0 while mileage 12000 stays 12000.0;
        // isMortgage "false" comes from the first mortgage choice.
        assertEquals(listOf(4500000.0, 12000.0, "32", "11", "false"), listOf(post["price"].asDouble, post["mileage"].asDouble,
            str(post, "matchingIds"), str(post, "classifyId"), str(post, "isMortgage")))
        assertTrue(post["licenseTime"].asLong > 0 && post["compulsoryInsuranceTime"].asLong > 0)

        post.addProperty("audit", "REJECTED")
        val edit = editFromMyPosts<AddIdleCarActivity>("自用代步车")
        // Waits for both the title and the restored label selection, since they arrive from the
        // fetched post.
        d.until { edit.binding.etTitle.text.toString() == "自用代步车" && edit.binding.labelSpec.selectLabels == listOf(1) }
        assertEquals(listOf("45000", "12000"), listOf(edit.binding.etPrice.text.toString(), edit.binding.etMales.text.toString()))
        edit.binding.etDescription.setText("一手车，无事故")
        val edited = publish(edit, "RESELL_CAR", "自用代步车")
        // The edit keeps price, mileage, configs and the registration date exactly as first
        // published.
        assertEquals(listOf(4500000.0, 12000.0, "32", post["licenseTime"].asLong), listOf(edited["price"].asDouble,
            edited["mileage"].asDouble, str(edited, "matchingIds"), edited["licenseTime"].asLong))
        assertEquals("一手车，无事故", str(edited, "description"))
    }

    @Test
    fun businessTransferPublishedAndEditedKeepingRentAndFee() {
        val add = publishFromHome("生意转让", AddTurnBusinessActivity::class.java)
        val b = add.binding
        b.etHouseTitle.setText("面馆转让")
        b.tvSubmit.performClick()
        assertEquals("请选择行业", d.toast())
        // Industry is typed as text on this form; the row stores it under industryName.
        b.etIndustry.setText("餐饮")
        pick(add, b.tvHasShop)
        pick(add, b.tvArea)
        // The map answer sets the address that the row stores unchanged.
        place(add, b.tvAddress, "建设路1号")
        b.etUpAreas.setText("80")
        pictures(add, b.clAddCover)
        pick(add, b.tvFloor)
        pick(add, b.tvAddressLevel)
        b.tvRentDuration.setText("24")
        b.tvRentPrice.setText("3000")
        b.etMonthly.setText("80000")
        b.etDescription.setText("老店")
        b.etContact.setText("张三")
        b.etPhone.setText("13800000001")
        pick(add, b.tvSourceFrom)
        val post = publish(add, "RESELL_BUSINESS", "面馆转让")
        // Worked numbers: rent 3000 becomes 300000.0 and transfer fee 80000 becomes 8000000.0.
        assertEquals(listOf(300000.0, 8000000.0, "餐饮", "建设路1号"), listOf(post["rent"].asDouble, post["transferFee"].asDouble,
            str(post, "industryName"), str(post, "address")))

        post.addProperty("audit", "REJECTED")
        val edit = editFromMyPosts<AddTurnBusinessActivity>("面馆转让")
        d.until { edit.binding.etHouseTitle.text.toString() == "面馆转让" }
        // Rent and fee are shown back in yuan, divided by a hundred.
        assertEquals(listOf("3000", "80000", "餐饮"), listOf(edit.binding.tvRentPrice, edit.binding.etMonthly, edit.binding.etIndustry).map { it.text.toString() })
        val edited = publish(edit, "RESELL_BUSINESS", "面馆转让")
        assertEquals(listOf(300000.0, 8000000.0), listOf(edited["rent"].asDouble, edited["transferFee"].asDouble))
    }

    @Test
    fun rentedHousePublishedAndEditedKeepingTheRent() {
        val add = publishFromHome("租房", AddLeaseHouseActivity::class.java)
        val b = add.binding
        b.etHouseTitle.setText("整租两居")
        pick(add, b.tvArea)
        place(add, b.tvAddress, "滨江小区")
        b.etUpAreas.setText("70")
        b.tvSubmit.performClick()
        // Title, area, address and size pass, so orientation is the first missing field.
        assertEquals("请选择朝向", d.toast())
        pick(add, b.etHouseType)
        // The house type picker needs a second confirm; shown returns the most recently added
        // tv_submit, which is the one still open.
        shown(add.window.decorView, "tv_submit")!!.performClick()
        pick(add, b.tvLeaseType)
        pictures(add, b.clAddCover)
        pick(add, b.etFloor)
        pick(add, b.tvSourceFrom)
        b.etPrice.setText("1500")
        b.etDescription.setText("家电齐全")
        b.etContact.setText("张三")
        b.etPhone.setText("13800000001")
        val post = publish(add, "LEASE_HOUSE", "整租两居")
        // Rent 1500 becomes 150000.0.
        assertEquals(listOf(150000.0, "滨江小区"), listOf(post["rent"].asDouble, str(post, "address")))

        post.addProperty("audit", "REJECTED")
        val edit = editFromMyPosts<AddLeaseHouseActivity>("整租两居")
        d.until { edit.binding.etHouseTitle.text.toString() == "整租两居" }
        assertEquals("1500", edit.binding.etPrice.text.toString())
        // Resubmitting the unchanged edit keeps the rent at 150000.0, not multiplied again.
        assertEquals(150000.0, publish(edit, "LEASE_HOUSE", "整租两居")["rent"].asDouble, 0.0)
    }

    @Test
    fun shopTransferEditedKeepingItsRentInYuan() {
        val add = publishFromHome("门店转让", AddTurnShopActivity::class.java)
        val b = add.binding
        b.etShopTitle.setText("奶茶店转让")
        pick(add, b.tvArea)
        place(add, b.tvAddress, "思源广场")
        b.etUpAreas.setText("40")
        pictures(add, b.clAddCover)
        pick(add, b.etFloor)
        pick(add, b.etAddressLevel)
        b.etRentDuration.setText("12")
        b.etMonthly.setText("4500")
        b.etDescription.setText("设备齐全")
        b.etContact.setText("张三")
        b.etPhone.setText("13800000001")
        pick(add, b.tvSourceFrom)
        val post = publish(add, "RESELL_STORE", "奶茶店转让")
        // Monthly rent 4500 becomes 450000.0.
        assertEquals(450000.0, post["rent"].asDouble, 0.0)

        post.addProperty("audit", "REJECTED")
        val edit = editFromMyPosts<AddTurnShopActivity>("奶茶店转让")
        d.until { edit.binding.etShopTitle.text.toString() == "奶茶店转让" }
        assertEquals("4500", edit.binding.etMonthly.text.toString())
        // The fetched 450000 is shown as "4500" and resent as 450000.0.
        assertEquals(450000.0, publish(edit, "RESELL_STORE", "奶茶店转让")["rent"].asDouble, 0.0)
    }

    @Test
    fun shopForRentPublishedAndEditedKeepingTheRent() {
        val add = publishFromHome("商铺出租", AddLeaseShopActivity::class.java)
        val b = add.binding
        b.etHouseTitle.setText("临街商铺")
        pick(add, b.tvArea)
        place(add, b.tvAddress, "步行街")
        b.etUpAreas.setText("50")
        b.tvSubmit.performClick()
        // After address and size, floor is the first missing choice.
        assertEquals("请选择楼层", d.toast())
        pick(add, b.etFloor)
        pick(add, b.etAddressLevel)
        pictures(add, b.clAddCover)
        b.etMonthly.setText("5000")
        b.etDescription.setText("人流大")
        b.etContact.setText("张三")
        b.etPhone.setText("13800000001")
        pick(add, b.tvSourceFrom)
        // Rent 5000 becomes 500000.0; the returned row is marked rejected in the same expression
        // so it reaches the rejected tab.
        assertEquals(500000.0, publish(add, "LEASE_SHOP", "临街商铺").apply { addProperty("audit", "REJECTED") }["rent"].asDouble, 0.0)

        val edit = editFromMyPosts<AddLeaseShopActivity>("临街商铺")
        d.until { edit.binding.etHouseTitle.text.toString() == "临街商铺" }
        assertEquals("5000", edit.binding.etMonthly.text.toString())
        assertEquals(500000.0, publish(edit, "LEASE_SHOP", "临街商铺")["rent"].asDouble, 0.0)
    }

    @Test
    fun secondHandHousePublishedAndEditedKeepingTotalAndUnitPrice() {
        val add = publishFromHome("二手房", AddIdleHouseActivity::class.java)
        val b = add.binding
        b.etHouseName.setText("江景三居")
        pick(add, b.tvArea)
        place(add, b.tvAddress, "江景小区")
        // a chosen value is drawn in the main text colour, not the hint's grey
        assertEquals(add.getColor(R.color.res_colorTextMain), b.tvArea.currentTextColor)
        b.etUpAreas.setText("100")
        // As on the rented house form, the house type picker needs a second confirm through shown.
        pick(add, b.etHouseType)
        shown(add.window.decorView, "tv_submit")!!.performClick()
        pick(add, b.etFloor)
        pick(add, b.tvRenovation)
        pictures(add, b.clAddCover)
        b.tvSubmit.performClick()
        // With the pictures in place, the unit price is the next check.
        assertEquals("请填写房屋单价", d.toast())
        b.etSinglePrice.setText("6800")
        b.etPrice.setText("68")
        assertEquals("总价（万元）", b.etPrice.hint.toString()) // the total is typed in 10k yuan, as the form keeps it
        pick(add, b.tvSourceFrom)
        b.etDescription.setText("南北通透")
        b.etContact.setText("张三")
        b.etPhone.setText("13800000001")
        val post = publish(add, "RESELL_HOUSE", "江景三居")
        // Worked numbers: total 68 (in ten-thousands of yuan) becomes 68 × 10000 × 100 =
        // 68000000.0, and unit price 6800 becomes 680000.0.
        assertEquals(listOf(68000000.0, 680000.0), listOf(post["money"].asDouble, post["price"].asDouble))

        post.addProperty("audit", "REJECTED")
        val edit = editFromMyPosts<AddIdleHouseActivity>("江景三居")
        d.until { edit.binding.etHouseName.text.toString() == "江景三居" }
        val edited = publish(edit, "RESELL_HOUSE", "江景三居")
        // The edit resends both values unchanged, without scaling the fetched total twice.
        assertEquals(listOf(68000000.0, 680000.0), listOf(edited["money"].asDouble, edited["price"].asDouble))
    }

    @Test
    fun aCameraClosedWithoutAPhotoAddsNoPicture() {
        val add = publishFromHome("二手房", AddIdleHouseActivity::class.java)
        // Both ways of adding a picture are tried: the cover button and the picture list's add
        // callback.
        for (open in listOf({ add.binding.clAddCover.performClick() }, { (add as MediaSelectedAdapter.AddListener).add(9) })) {
            open()
            d.until { shown(add.window.decorView, "tv_camera") != null }
            shown(add.window.decorView, "tv_camera")!!.performClick()
            // A cancelled camera result with no data must add nothing.
            answer(add, Activity.RESULT_CANCELED, null)
        }
        // The cover button is still shown and the picture adapter holds no items.
        assertTrue(add.binding.clAddCover.isShown && (add.binding.rvPictures.adapter as MediaSelectedAdapter).getAllItems().isEmpty())
    }

    @Test
    fun galleryFilledAtOnceAndOneClearedKeepsItsListInStep() {
        val add = publishFromHome("二手房", AddIdleHouseActivity::class.java)
        val list = add.binding.rvPictures
        val adapter = list.adapter!!
        var told = adapter.itemCount // the item count the list has been told of
        // Tracks the count from change notifications, so a notify that disagrees with the real
        // itemCount shows up as a mismatch with told.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { told = adapter.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { told += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { told -= itemCount }
        })
        (add as MediaSelectedAdapter.AddListener).add(9)
        d.until { shown(add.window.decorView, "tv_gallery") != null }
        shown(add.window.decorView, "tv_gallery")!!.performClick()
        // Nine 30×40 PNG files in the cache directory, answered all at once through request code
        // 100.
        val photos = (1..9).map { n -> File(add.cacheDir, "g$n.png").apply {
            outputStream().use { Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }.path }
        answer(add, 100, Intent().putStringArrayListExtra(MediaPicker.KEY_PATHS, ArrayList(photos)))
        // Nine pictures fill the list with no add footer: 9 rows, and the notifications agree.
        assertEquals(listOf(9, 9), listOf(adapter.itemCount, told))
        // one cleared: the add footer comes back after the eight left
        d.click(row(list, 0), "iv_clear")
        assertEquals(listOf(9, 9), listOf(adapter.itemCount, told))
    }

    @Test
    fun freeRideOfferedByADriverAndEdited() {
        // The ride list does not load areas, so publishFromHome does not wait for an area request.
        val rides = publishFromHome("顺风车", FreeRideActivity::class.java, areas = false)
        d.until { shown(rides.window.decorView, "cl_driver") != null }
        // The role chooser offers a driver looking for passengers and a passenger looking for a
        // car.
        assertEquals(listOf("选择发布身份", "车找人", "人找车"), texts(shown(rides.window.decorView, "cl_container")!!))
        // Choosing the driver role gives freeRideType "FIND_USER" in the row.
        shown(rides.window.decorView, "cl_driver")!!.performClick()
        val add = d.reach(AddFreeRideActivity::class.java)
        val b = add.binding
        b.etContact.setText("张三")
        b.etPhone.setText("13800000001")
        b.tvSubmit.performClick()
        assertEquals("请填写出发位置", d.toast())
        place(add, b.etStartAddress, "万达广场")
        place(add, b.etEndAddress, "成都东站")
        b.tvStartTime.performClick()
        d.until { shown(add.window.decorView, "tv_finish") != null }
        (shown(add.window.decorView, "options1") as WheelView).currentItem = 1
        shown(add.window.decorView, "tv_finish")!!.performClick()
        b.etSeatCount.setText("3")
        b.etDescription.setText("可带行李")
        // A ride has no title, so publish matches it by its description.
        val post = publish(add, "FREE_RIADE", "可带行李")
        assertEquals(listOf("FIND_USER", "3", "万达广场"), listOf(str(post, "freeRideType"), str(post, "number"), str(post, "startAddress")))
        assertTrue(post["setOutTime"].asLong > System.currentTimeMillis())

        post.addProperty("audit", "REJECTED")
        post.addProperty("freeRideType", "FIND_CAR") // edited as a passenger's ride: the seat label follows the fetched role
        // The ride is listed under its start and end joined by a comma.
        val edit = editFromMyPosts<AddFreeRideActivity>("万达广场,成都东站")
        d.until { edit.binding.etStartAddress.text.toString() == "万达广场" }
        // the edited form shows each value beside its label
        assertEquals(listOf("出发地", "万达广场"), texts(edit.binding.etStartAddress.parent as View))
        assertEquals("乘坐人数", edit.binding.tvSeatCount.text.toString())
        edit.binding.etSeatCount.setText("2")
        // The seat count resent is "2" and the departure time is kept from the first publish.
        assertEquals(listOf("2", post["setOutTime"].asLong), publish(edit, "FREE_RIADE", "可带行李").let { listOf(str(it, "number"), it["setOutTime"].asLong) })
    }

    @Test
    fun jobPublishedWithNameIndustryAndWelfareFromTheirScreensAndEdited() {
        val add = publishFromHome("招聘", AddNewJobActivity::class.java)
        val b = add.binding
        b.tvSubmit.performClick()
        assertEquals("请输入工作岗位", d.toast())
        // The job name is entered on its own screen and returned to the form by save.
        b.tvJobName.performClick()
        val input = d.reach(InputStringActivity::class.java)
        input.binding.etInput.setText("厨师")
        save(add, input)
        pick(add, b.tvArea)
        pick(add, b.tvWorkYears)
        // The work-years choice may leave up to two more popup steps; each is confirmed if shown,
        // and nothing is clicked if none remains.
        repeat(2) { shown(add.window.decorView, "tv_submit")?.performClick(); d.idle() }
        b.tvIndustry.performClick()
        val industry = d.reach(IndustryActivity::class.java)
        // Waits for the industry labels to load before choosing the first one.
        d.until { shown(industry.window.decorView, "label_industry").let { it is ViewGroup && it.childCount > 0 } }
        (shown(industry.window.decorView, "label_industry") as ViewGroup).getChildAt(0).performClick()
        save(add, industry)
        b.tvWelfare.performClick()
        val welfare = d.reach(SelectWelfareActivity::class.java)
        d.until { welfare.binding.labelWelfare.childCount > 1 }
        // The second welfare label is chosen; the row stores welfareIds "2".
        welfare.binding.labelWelfare.getChildAt(1).performClick()
        save(add, welfare)
        b.tvDuty.setText("会做川菜")
        b.tvContact.setText("张三")
        b.tvPhone.setText("13800000001")
        b.tvCompanyName.setText("老火锅")
        b.tvCompanySize.setText("20人")
        place(add, b.tvCompanyAddress, "建设路")
        val post = publish(add, "WORK", "厨师")
        val chosen = listOf("industryId", "companyIndustryId", "welfareIds", "minPrice", "maxPrice", "education").map { str(post, it) }
        // Fields filled by the chosen screens and the form's defaults must be non-empty and not
        // the text "null".
        assertTrue(chosen.all { !it.isNullOrEmpty() && it != "null" })
        assertEquals("2", str(post, "welfareIds"))

        post.addProperty("audit", "REJECTED")
        val edit = editFromMyPosts<AddNewJobActivity>("厨师")
        d.until { edit.binding.tvJobName.text.toString() == "厨师" && edit.binding.tvCompanyName.text.toString() == "老火锅" }
        val edited = publish(edit, "WORK", "厨师")
        // The edit resends the same six values.
        assertEquals(chosen, listOf("industryId", "companyIndustryId", "welfareIds", "minPrice", "maxPrice", "education").map { str(edited, it) })
    }

    @Test
    fun myPostsByStateTakenDownAndDeleted() {
        val state = d.server.state()
        // Copies existing row 701 as a template, changing the id, title and updateUser so it
        // counts as this user's post; the deep copy leaves row 701 untouched.
        val mine = state.rows("infoPosts").filter { str(it, "id") == "701" }.findFirst().get().deepCopy().apply {
            addProperty("id", "7001"); addProperty("title", "我的旧台灯"); addProperty("updateUser", "10001")
        }
        // A second copy waiting for audit, shown on a different tab.
        val waiting = mine.deepCopy().apply { addProperty("id", "7002"); addProperty("title", "审核中的椅子"); addProperty("audit", "WAIT_AUDIT") }
        state.list("infoPosts").add(mine)
        state.list("infoPosts").add(waiting)
        // Position 0 of the social entries is my posts.
        val screen = socialEntry(0, InfoMinePostActivity::class.java)
        val passed = mineList(screen, "PASS")
        d.until { titles(passed) == listOf("我的旧台灯") }
        // Taking down asks for confirmation; the wait then expects isShelf "false" on the row.
        d.click(row(passed, 0), "ll_up_down")
        d.until { shown(screen.window.decorView, "btn_confirm") != null }
        shown(screen.window.decorView, "btn_confirm")!!.performClick()
        d.until { str(mine, "isShelf") == "false" }
        d.click(row(passed, 0), "tv_delete")
        d.until { shown(screen.window.decorView, "btn_confirm") != null }
        shown(screen.window.decorView, "btn_confirm")!!.performClick()
        d.until { titles(passed).isEmpty() }
        // Delete, once confirmed, empties the passed tab and removes row 7001 from the server.
        assertTrue(state.rows("infoPosts").noneMatch { str(it, "id") == "7001" })

        screen.binding.pager.setCurrentItem(1, false) // set at once: the host runs no scroll animations
        val audit = mineList(screen, "WAIT_AUDIT")
        d.until { titles(audit) == listOf("审核中的椅子") }
        d.click(row(audit, 0), "tv_edit")
        // A post waiting for audit cannot be edited; the edit click only shows this toast.
        assertEquals("审核中信息不能修改", d.toast())
    }

    @Test
    fun collectionsAndFootprintsOfWhatWasViewed() {
        val state = d.server.state()
        // One record of post 101 goes into each list; only the footprint record carries a kind.
        for ((list, kind) in listOf("infoCollections" to null, "infoRecords" to "footprint")) {
            state.list(list).add(JsonObject().apply {
                addProperty("userId", "10001"); addProperty("type", "WORK"); addProperty("postId", "101")
                addProperty("time", System.currentTimeMillis()); kind?.let { addProperty("kind", it) }
            })
        }
        val collections = socialEntry(2, InfoMineCollectionActivity::class.java)
        d.until { Host.visibleTexts(collections).contains("餐厅服务员") }
        // Closed so the user tab can be reached again for the next entry.
        collections.finish()
        val footprints = socialEntry(1, InfoMineFootPrintActivity::class.java)
        d.until { Host.visibleTexts(footprints).contains("餐厅服务员") }
    }

    /** The main screen's information tab, its icons loaded. */
    private fun infoHome(): InfoHomeFragment {
        // Child 1 of the navigation's first group opens the information tab.
        val main = d.userTab()
        (d.view<ViewGroup>(main.window.decorView, "ctl_navigation").getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        d.idle()
        val home = main.supportFragmentManager.fragments.first { it is InfoHomeFragment } as InfoHomeFragment
        // The tab is ready once all 11 icons are loaded.
        d.until { home.binding.rvKingkong.adapter!!.itemCount == 11 }
        return home
    }

    /** Opens the information tab's icon with this name. */
    private fun fromInfoTab(icon: String) = clickRow(infoHome().binding.rvKingkong, icon)

    /** The information tab's publish menu: the screen of the kind named, its areas loaded when it asks for them. */
    private fun <T : Activity> publishFromHome(kind: String, type: Class<T>, areas: Boolean = true): T {
        val home = infoHome()
        // Counts log lines of the area request, so a new load can be told apart from earlier ones.
        val loads = { d.server.state().log().count { it.contains("common/city -> C00000") } }
        val before = loads()
        home.binding.ivAdd.performClick()
        // Waits until the popup menu list has rows.
        d.until { (shown(home.requireActivity().window.decorView, "rv_items") as RecyclerView?)?.adapter?.itemCount ?: 0 > 0 }
        clickRow(shown(home.requireActivity().window.decorView, "rv_items") as RecyclerView, kind)
        return d.reach(type).also {
            var rounds = 0
            // Waits for a new area load and then three more polls so its result is applied. rounds
            // only counts once loads() > before, so the condition first holds on the fourth poll
            // after the load. With areas false it holds at once.
            d.until { !areas || loads() > before && ++rounds > 3 }
        }
    }

    /**
     * Clicks the first row whose texts contain the given text; first throws if no row matches.
     */
    private fun clickRow(list: RecyclerView, text: String) =
        d.click(row(list, (0 until list.adapter!!.itemCount).first { text in texts(row(list, it)) }), "cl_container")

    /** The user tab's social entry at the position (my posts, footprints, collections). */
    private fun <T : Activity> socialEntry(position: Int, type: Class<T>): T {
        // The same social list serves my posts, footprints and collections by position.
        row(d.view(d.userTab().window.decorView, "rv_social_function"), position).performClick()
        return d.reach(type)
    }

    /** Edits the post with the title from the rejected tab of my posts. */
    private inline fun <reified T : Activity> editFromMyPosts(title: String): T {
        val screen = socialEntry(0, InfoMinePostActivity::class.java)
        screen.binding.pager.setCurrentItem(2, false) // set at once: the host runs no scroll animations
        // The rejected tab's list, found by its state rather than by pager position.
        val rejected = mineList(screen, "REJECTED")
        d.until { titles(rejected).contains(title) }
        // Clicks edit on the row at the title's position in the adapter data.
        d.click(row(rejected, titles(rejected).indexOf(title)), "tv_edit")
        return d.reach(T::class.java)
    }

    /**
     * Picks the list fragment by its publishState argument; first throws if that page's fragment
     * has not been created yet.
     */
    private fun mineList(screen: FragmentActivity, state: String) = screen.supportFragmentManager.fragments
        .filterIsInstance<MyMultiListFragment>().first { it.arguments?.getString("publishState") == state }.binding.rrvList.recyclerView

    @Suppress("UNCHECKED_CAST")
    private fun titles(list: RecyclerView) = (list.adapter as BaseQuickAdapter<MultiListItem, *>).data.map { it.title }

    /** Opens a picker of the form and confirms its first choice, once its wheels have their choices. */
    private fun pick(screen: Activity, field: View) {
        field.performClick()
        // Waits until every shown wheel has choices, so the confirm takes a real first choice.
        d.until { shown(screen.window.decorView, "tv_submit") != null && all(screen.window.decorView).filterIsInstance<WheelView>().filter { it.isShown }.all { (it.adapter?.itemsCount ?: 0) > 0 } }
        shown(screen.window.decorView, "tv_submit")!!.performClick()
        d.idle()
    }

    /** A cover and one gallery picture picked from the device's pictures; the gallery one [gone] from the device after. */
    private fun pictures(screen: Activity, addCover: View, gone: Boolean = false) {
        // The cover is answered through request code 105 and the gallery through code 100, cover
        // first.
        for ((open, code) in listOf({ addCover.performClick() } to 105, { (screen as MediaSelectedAdapter.AddListener).add(9) } to 100)) {
            open()
            d.until { shown(screen.window.decorView, "tv_gallery") != null }
            shown(screen.window.decorView, "tv_gallery")!!.performClick()
            val photo = File(screen.cacheDir, "p$code.png").apply {
                outputStream().use { Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            answer(screen, code, Intent().putStringArrayListExtra(MediaPicker.KEY_PATHS, arrayListOf(photo.path)))
            // The file is deleted after the form has taken its path, so only the later upload
            // finds it missing.
            if (gone && code == 100) photo.delete()
        }
    }

    /** Submits the form; the stand-in's post of the kind and title, uploaded pictures and waiting for audit. */
    private fun publish(screen: Activity, kind: String, title: String): JsonObject {
        d.click(screen.window.decorView, "tv_submit")
        // The form finishes itself only after a successful submit; the toast is then checked.
        d.until { screen.isFinishing }
        assertEquals("发布成功，请等待审核", d.toast())
        // Matches by kind and then by title, falling back to houseName and then description;
        // findFirst().get() throws if no row matches.
        val post = d.server.state().rows("infoPosts").filter { str(it, "type") == kind && (str(it, "title") ?: str(it, "houseName") ?: str(it, "description")) == title }
            .findFirst().get()
        assertEquals(listOf("WAIT_AUDIT", "10001"), listOf(str(post, "audit"), str(post, "updateUser")))
        // Rides and jobs carry no pictures; every other kind needs a non-empty cover and non-empty
        // images.
        assertTrue(kind in listOf("FREE_RIADE", "WORK") || str(post, "cover")!!.isNotEmpty() && str(post, "images")!!.isNotEmpty())
        return post
    }

    /** Saves the screen started for a result by its menu, and gives its result to the caller. */
    private fun save(caller: Activity, screen: Activity) {
        d.clickText(screen.window.decorView, "保存")
        d.until { screen.isFinishing }
        // Hands the saved screen's result code and intent back to the caller as the answer to its
        // pending start.
        shadowOf(caller).receiveResult(shadowOf(caller).nextStartedActivityForResult.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        d.idle()
    }

    /** The place picked on the map for the field. */
    private fun place(screen: Activity, field: View, name: String) {
        field.performClick()
        // Answers the map pick with a PoiAddress using the name for both name fields and a fixed
        // city, code and position.
        answer(screen, Activity.RESULT_OK, Intent().putExtra(MapHelper.LOCATION_KEY, PoiAddress("广安市", "511602", LatLng(30.47, 106.64), name, name)))
    }

    /** Answers the screen the caller started for a result. */
    private fun answer(caller: Activity, resultCode: Int, data: Intent?) {
        // Waits until the caller has started something for a result.
        d.until { shadowOf(caller).peekNextStartedActivityForResult() != null }
        val request = shadowOf(caller).nextStartedActivityForResult
        // Also takes this start off the application's list of started activities, so later lookups
        // see only newer starts.
        shadowOf(d.app).nextStartedActivity
        shadowOf(caller).receiveResult(request.intent, resultCode, data)
        d.idle()
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Scrolls first so the row is laid out; otherwise its view holder is missing and the !!
        // throws.
        list.scrollToPosition(position)
        d.idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString()) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    /** The shown view with the id that was added last (a popup's before the screen's own). */
    private fun shown(root: View, idName: String): View? {
        // The id is looked up by name in the app's resources.
        val id = d.app.resources.getIdentifier(idName, "id", d.app.packageName)
        // Children are searched last to first, and a node's own id is checked only if none of its
        // descendants match. A later-added popup subtree therefore wins over the screen beneath
        // it.
        fun find(v: View): View? = (v as? ViewGroup)?.let { g -> (g.childCount - 1 downTo 0).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            ?: v.takeIf { it.id == id && it.isShown }
        return find(root)
    }
}
