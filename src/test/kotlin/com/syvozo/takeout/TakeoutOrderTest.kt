package com.syvozo.takeout

import android.Manifest
import android.app.Activity
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.map.MapView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.JsonObject
import com.torroria.rxpanda.utils.GsonUtil
import com.syvozo.takeout.entity.EventNotifyOrder
import com.syvozo.takeout.entity.OrderDetail
import com.syvozo.takeout.ui.order.enums.OrderAction
import com.syvozo.takeout.widget.order.OrderStateView
import com.syvozo.citylife.server.Call
import com.syvozo.component_cashier.CashierActivity
import com.syvozo.takeout.ui.TakeoutHomeActivity
import com.syvozo.takeout.ui.cart.MainCartFragment
import com.syvozo.takeout.ui.merchant.home.MerchantActivity
import com.syvozo.takeout.ui.order.create.note.TakeoutOrderNoteActivity
import com.syvozo.component_im.ui.chat.ChatActivity
import com.syvozo.app_main.ui.MainActivity
import com.syvozo.takeout.ui.order.aftersales.ApplyAfterSalesActivity
import com.syvozo.takeout.ui.order.comment.OrderCommentActivity
import com.syvozo.takeout.ui.order.comment.result.OrderCommentSuccessActivity
import com.syvozo.takeout.ui.order.create.MultiShopCreateOrderActivity
import com.syvozo.takeout.ui.order.create.SingleShopCreateOrderActivity
import com.syvozo.takeout.ui.order.detail.OrderDetailActivity
import com.syvozo.takeout.ui.order.detail.cancel.CancelOrderActivity
import com.syvozo.takeout.ui.order.detail.refund.OrderRefundDetailActivity
import com.syvozo.takeout.ui.order.list.MyOrdersActivity
import com.syvozo.takeout.ui.order.list.SearchMyOrdersActivity
import com.syvozo.user.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.host.Host

/**
 * Part 2's jobs against the stand-in: the cart over shops, checking out one shop to the cashier (which answers
 * unpaid), my orders, and, with the order set paid or finished here (the merchant's side), cancel with a reason
 * and its refund, after-sales and the order's comment.
 */
@RunWith(RobolectricTestRunner::class)
class TakeoutOrderTest {
    private lateinit var d: AppDriver
    private lateinit var orders: MyOrdersActivity

    @Before
    fun setUp() {
        d = AppDriver(Host.startStandIn())
        shadowOf(d.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE)
        // Left in the cart at 老街牛肉面: 2 清汤牛肉面 (16 each) and 2 卤蛋 (3 each), boxes 1 each
        for ((cartId, foodId) in listOf("c1" to "10102", "c2" to "10104")) {
            d.server.state().list("takeoutCarts").add(JsonObject().apply {
                addProperty("cartId", cartId)
                addProperty("userId", USER)
                addProperty("shopId", "101")
                addProperty("foodId", foodId)
                addProperty("skuId", "")
                addProperty("quantity", 2)
            })
        }
    }

    @After
    fun tearDown() = Host.stopStandIn()

    /** Logged in, the takeout home's cart tab. */
    private fun cart(): TakeoutHomeActivity {
        d.userTab()
        d.until { d.server.state().log().any { it.contains("to/msg/by/main") } }
        repeat(3) { d.idle() }
        if (!d.user.isLogin()) d.smsLogin(SEED)
        val main = d.userTab()
        (d.view<ViewGroup>(main.window.decorView, "ctl_navigation").getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        main.window.decorView.requestLayout()
        d.idle()
        d.tap(main, "外卖")
        val home = d.reach(TakeoutHomeActivity::class.java)
        d.tap(home, "购物车")
        return home
    }

    /** From the cart's 结算 to the cashier, delivered to the first address; back from the cashier shows my orders. */
    private fun checkOut(home: Activity): SingleShopCreateOrderActivity {
        d.tap(home, "结算")
        val checkout = d.reach(SingleShopCreateOrderActivity::class.java)
        d.until { checkout.binding.tvTotalCost.text.isNotEmpty() }
        checkout.binding.layoutPostInfo.tvAddress.performClick()
        d.tap(checkout, "广安区政府")
        d.until { checkout.binding.layoutPostInfo.tvArriveTime.text.endsWith("送达") }
        return checkout
    }

    /** Back from the cashier, which is destroyed (its pay checks ended) as on a device. */
    private fun backFromCashier() {
        d.reach(CashierActivity::class.java).onBackPressed()
        d.close(CashierActivity::class.java)
    }

    private fun submit(checkout: SingleShopCreateOrderActivity): MyOrdersActivity {
        checkout.binding.clCashier.btnCommit.performClick()
        backFromCashier()
        return d.reach(MyOrdersActivity::class.java)
    }

    private fun order(): JsonObject = d.server.state().rows("orders").filter { it.has("foodList") }.findFirst().get()

    /** The merchant's (and rider's) side: the order paid (with the cashier's balance) and moved on to the status. */
    private fun setStatus(status: Int) {
        order().addProperty("status", status)
        val now = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date())
        order().addProperty("paySuccessedTime", now)
        d.server.state().list("payments").add(JsonObject().apply {
            addProperty("orderNo", Call.str(order(), "orderNo"))
            addProperty("status", 2)
            addProperty("payType", "BALANCE")
        })
        if (status == 90) order().addProperty("completedTime", now)
    }

    /** A paid order at the status, opened from my orders. */
    private fun orderDetail(status: Int): OrderDetailActivity {
        orders = submit(checkOut(cart()))
        shown(orders, "待付款")
        setStatus(status)
        d.tap(orders, "待付款")
        return d.reach(OrderDetailActivity::class.java)
    }

    /** The detail's map fits the shop and the address into the centred 30% of its size that the detail asks for. */
    private fun mapFits(detail: OrderDetailActivity) {
        val map = d.view<MapView>(detail.window.decorView, "mapview")
        d.until { Math.abs(order()["shopLon"].asDouble - order()["addressLon"].asDouble) / 360 * 256 *
            Math.pow(2.0, map.map.mapStatus.zoom.toDouble()) * detail.resources.displayMetrics.density - map.width * 0.3 in -2.0..2.0 }
    }

    /** The row of a list showing the text, scrolled to. */
    private fun row(activity: Activity, text: String): View {
        fun <V : View> find(v: View, type: Class<V>, match: (V) -> Boolean): V? = if (type.isInstance(v) && v.isShown && match(type.cast(v)!!)) type.cast(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type, match) } }
        val decor = activity.window.decorView
        val list = find(decor, RecyclerView::class.java) { (it.adapter?.itemCount ?: 0) > 1 }!!
        for (i in 0 until list.adapter!!.itemCount) {
            if (find(decor, TextView::class.java) { it.text.toString() == text } != null) break
            list.scrollToPosition(i)
            d.idle()
        }
        var v: View = find(decor, TextView::class.java) { it.text.toString() == text } ?: throw AssertionError("no $text shown")
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    @Test
    // drawn as on a screenshot: the first draw is slow enough for the order detail to come before the map's layout
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theCartSettlesOneShopToTheCashierAndTheOrderWaitsUnpaidInMyOrders() {
        val home = cart()
        // goods 38 + boxes 4 - 满30减5
        shown(home, "合计 ¥37")
        d.click(row(home, "卤蛋"), "cb_check")
        // 32 + 2 - 5
        shown(home, "合计 ¥29")
        assertEquals(0, d.server.state().rows("takeoutCarts").filter { Call.str(it, "cartId") == "c2" }.findFirst().get()["selected"].asInt)

        val checkout = checkOut(home)
        assertEquals("29", checkout.binding.tvTotalCost.text.toString())
        // the shop's coupon: 3 off from 20
        assertEquals("1张可用", checkout.binding.tvCouponValue.text.toString())
        checkout.binding.tvCouponValue.performClick()
        d.tap(checkout, "满20减3")
        d.tap(checkout, "btn_confirm")
        d.until { checkout.binding.tvTotalCost.text.toString() == "26" }
        assertEquals("-¥3", checkout.binding.tvCouponValue.text.toString())
        // the note: a label of the shop's and words typed come back to the checkout
        checkout.binding.tvNoteHint.performClick()
        val note = d.reach(TakeoutOrderNoteActivity::class.java)
        d.tap(note, "不要辣")
        note.binding.etContent.append(",多放葱")
        d.tap(note, "完成")
        shadowOf(checkout).receiveResult(shadowOf(checkout).nextStartedActivityForResult.intent, shadowOf(note).resultCode, shadowOf(note).resultIntent)
        assertEquals("不要辣,多放葱", checkout.binding.tvNoteHint.text.toString())

        val orders = submit(checkout)
        assertEquals("不要辣,多放葱", Call.str(order(), "remarks"))
        shown(orders, "待付款")
        // the foods are on sale at their shop: no 已失效 over their pictures
        assertFalse("已失效" in Host.visibleTexts(orders))
        assertEquals(10, order()["status"].asInt)
        assertEquals(2600, order()["actualPayAmount"].asInt)
        // what was settled left the cart, the unchosen eggs stayed
        assertEquals(listOf("c2"), d.server.state().rows("takeoutCarts").map { Call.str(it, "cartId") }.toList())

        // the search bar opens the search of my orders, which finds it by its goods
        d.click(orders.window.decorView, "ctl_top_search")
        val search = d.reach(SearchMyOrdersActivity::class.java)
        search.binding.etSearchContent.setText("清汤")
        search.binding.tvSearch.performClick()
        d.until { d.server.state().log().any { it.contains("to/order/search") } }
        search.window.decorView.requestLayout()
        shown(search, "待付款")
        assertFalse("已失效" in Host.visibleTexts(search))
        // its detail's state card: unpaid, with the pay countdown
        d.tap(search, "待付款")
        val detail = d.reach(OrderDetailActivity::class.java)
        d.until { Regex("待付款 1[45]:\\d\\d").matches(d.view<TextView>(detail.window.decorView, "tv_state").text) }
        shown(detail, "订单已提交，等待支付")
        // the locked sheet shows its state title, and the freshly opened map fits the shop and the address (asked
        // before its layout, it fitted them into its whole size, the shop's pin under the sheet)
        d.idle()
        assertEquals(1f, d.view<View>(detail.window.decorView, "tv_state").alpha)
        mapFits(detail)
        // paid meanwhile: the refreshed detail shows the paid state, which the pay countdown no longer overwrites
        setStatus(20)
        detail.notifyOrderData(EventNotifyOrder(EventNotifyOrder.ACTION_REFRESH, Call.str(order(), "orderNo")))
        d.until { d.view<TextView>(detail.window.decorView, "tv_state").text.toString() == "商家待接单" }
        repeat(15) { d.idle() }
        assertEquals("商家待接单", d.view<TextView>(detail.window.decorView, "tv_state").text.toString())
    }

    @Test
    fun withoutAnAddressCheckoutAsksForOne() {
        d.tap(cart(), "结算")
        val checkout = d.reach(SingleShopCreateOrderActivity::class.java)
        d.until { checkout.binding.tvTotalCost.text.isNotEmpty() }
        // the cost row names its discount once: no label doubling the code's "优惠 ¥5"
        assertEquals(1, all(checkout.binding.clCost).count { it is TextView && it.isShown && "优惠" in it.text })
        checkout.binding.clCashier.btnCommit.performClick()
        d.idle()
        assertEquals("请选择配送地址", d.toast())
        assertEquals(0L, d.server.state().rows("orders").count())
    }

    @Test
    fun anAcceptedOrderIsCanceledWithAReasonAndTheRefundRevoked() {
        val detail = orderDetail(30)
        // 2 清汤牛肉面 (32) after their share of 满30减5; no delivery reduction, no coupon
        shown(detail, "¥27.79")
        // the order's sheet is dragged up over the map, as a user does to reach its costs
        BottomSheetBehavior.from(detail.binding.orderView.root).state = BottomSheetBehavior.STATE_EXPANDED
        d.idle()
        // paid: the state card reads the order's state, the pay time and type show
        assertEquals("商家已接单", d.view<TextView>(detail.window.decorView, "tv_state").text.toString())
        shown(detail, Call.str(order(), "paySuccessedTime"))
        shown(detail, "余额支付")
        d.tap(detail, "tv_discount")
        assertEquals("¥0", d.view<TextView>(detail.window.decorView, "tv_delivery_discount").text.toString())
        assertEquals("¥0", d.view<TextView>(detail.window.decorView, "tv_coupon_discount").text.toString())
        d.tap(detail, "取消订单")
        val cancel = d.reach(CancelOrderActivity::class.java)
        d.tap(cancel, "tv_submit_apply_refund")
        assertEquals("请选择退款原因", d.toast())
        d.tap(cancel, "商家出餐太慢")
        d.tap(cancel, "tv_submit_apply_refund")
        d.until { cancel.isFinishing }
        // the merchant had accepted: the refund waits for it
        assertEquals("1", Call.str(order(), "cancelStatus"))
        assertEquals(order()["actualPayAmount"].asInt, order()["refundAmount"].asInt)

        shadowOf(detail).receiveResult(shadowOf(detail).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        d.until { detail.isFinishing }
        d.tap(orders, "tv_refund_progress")
        val refund = d.reach(OrderRefundDetailActivity::class.java)
        shown(refund, "退款中")
        shown(refund, "¥27.79")
        d.tap(refund, "btn_action")
        d.tap(refund, "撤销")
        d.until { Call.str(order(), "cancelStatus") == "4" }
    }

    @Test
    fun aFinishedOrderGetsAfterSalesForAllItsGoods() {
        val detail = orderDetail(90)
        shown(detail, "评价")
        d.tap(detail, "申请售后")
        val apply = d.reach(ApplyAfterSalesActivity::class.java)
        // every unit back: all that was paid, boxes and delivery included, discounts taken off
        d.until { apply.binding.tvRefundMoney.text.toString() == "¥37" }
        d.tap(apply, "tv_submit_apply_refund")
        assertEquals("请选择退款原因", d.toast())
        d.tap(apply, "fl_select_reason")
        // each reason is a row a finger can tap, off the sheet's edge, with a mark for the checked one
        val reason = all(apply.window.decorView).first { it is CheckedTextView && it.text.toString() == "少送商品" } as CheckedTextView
        assertTrue(reason.height >= 48 * reason.resources.displayMetrics.density && reason.paddingStart > 0 && reason.checkMarkDrawable != null)
        d.tap(apply, "少送商品")
        apply.binding.etExtraContent.setText("少了一个卤蛋")
        d.tap(apply, "tv_submit_apply_refund")
        d.until { apply.isFinishing }
        assertEquals("1", Call.str(order(), "complaintStatus"))
        assertEquals(3700, order()["afterSalesRefundAmount"].asInt)
        assertEquals("少了一个卤蛋", Call.str(order(), "complaintExplanation"))
    }

    @Test
    fun afterSalesForAnOrderDeletedMeanwhileSaysSo() {
        val detail = orderDetail(90)
        shown(detail, "评价")
        // deleted on another phone meanwhile
        d.server.state().list("orders").remove(order())
        d.tap(detail, "申请售后")
        d.reach(ApplyAfterSalesActivity::class.java)
        d.until { d.toast() == "订单不存在" }
    }

    @Test
    fun aFinishedOrderIsCommentedAndTheCommentShowsAtTheShop() {
        val detail = orderDetail(90)
        toCommentBadge("1")
        d.tap(detail, "评价")
        val comment = d.reach(OrderCommentActivity::class.java)
        shown(comment, "老街牛肉面")
        comment.binding.rbFoodTasteScore.rating = 3f
        shown(comment, "一般")
        d.tap(comment, "发布")
        assertEquals("请填写评价内容", d.toast())
        comment.binding.etTotalCommentContent.setText("面很筋道")
        d.tap(comment, "发布")
        d.reach(OrderCommentSuccessActivity::class.java)
        assertEquals("1", Call.str(order(), "buyerCommentStatus"))
        val published = d.server.state().rows("takeoutComments").filter { it.has("orderNo") }.findFirst().get()
        assertEquals("面很筋道", Call.str(published, "content"))
        assertEquals(3, published["tasteScore"].asInt)
        assertEquals("101", Call.str(published, "shopId"))
        // the detail follows: no comment to give any more
        d.until { !Host.visibleTexts(detail).contains("评价") }
        toCommentBadge(null)
    }

    /** The user tab, come back to the front, shows the count of orders to comment (null: no badge). */
    private fun toCommentBadge(count: String?) {
        d.cover(MainActivity::class.java)
        d.uncover(MainActivity::class.java)
        val tab = d.userTab().window.decorView
        d.until { all(tab).firstOrNull { it.id == com.syvozo.app_main.R.id.tv_order_count && it.isShown }?.let { (it as TextView).text.toString() } == count }
    }

    @Test
    fun twoShopsSettleTogetherIntoTwoOrders() {
        d.server.state().list("takeoutCarts").add(JsonObject().apply {
            addProperty("cartId", "c3")
            addProperty("userId", USER)
            addProperty("shopId", "104")
            addProperty("foodId", "10401")
            addProperty("skuId", "")
            addProperty("quantity", 1)
        })
        val home = cart()
        d.tap(home, "一键结算")
        val multi = d.reach(MultiShopCreateOrderActivity::class.java)
        d.until { Host.visibleTexts(multi).contains("53") }
        multi.window.decorView.requestLayout()
        d.tap(multi, "请选择外卖配送地址")
        d.tap(multi, "广安区政府")
        d.until { Host.visibleTexts(multi).any { it.endsWith("送达") } }
        multi.binding.clCashier.btnCommit.performClick()
        backFromCashier()
        d.reach(MyOrdersActivity::class.java)
        // 老街牛肉面 38 + boxes 4 - 满30减5; 岳池米粉 15 + box 1
        assertEquals(mapOf("101" to 3700, "104" to 1600), d.server.state().rows("orders").toList()
            .associate { Call.str(it, "shopId") to it["actualPayAmount"].asInt })
    }

    @Test
    fun theCartTabsCollectionShowsTheCollectedShopsAndEditingHoldsTheTab() {
        val home = cart()
        val tabs = home.supportFragmentManager.fragments.filterIsInstance<MainCartFragment>().single().binding
        tabs.tvCollection.performClick()
        shown(home, "甜水面馆")
        d.tap(home, "编辑")
        assertEquals("完成", tabs.tvEdit.text.toString())
        assertEquals(listOf(false, false), listOf(tabs.tvCart.isEnabled, tabs.tvCollection.isEnabled))
        d.tap(home, "完成")
        assertEquals("编辑", tabs.tvEdit.text.toString())
        assertTrue(tabs.tvCart.isEnabled)
    }

    @Test
    fun anAcceptedOrderIsUrgedAndItsShopReachedInChat() {
        checkOut(cart()).binding.clCashier.btnCommit.performClick()
        backFromCashier()
        setStatus(30)
        val orders = d.reach(MyOrdersActivity::class.java)
        d.tap(orders, "联系商家")
        shown(d.reach(ChatActivity::class.java), "老街牛肉面")
        d.tap(orders, "商家已接单")
        val detail = d.reach(OrderDetailActivity::class.java)
        d.tap(detail, "催单")
        d.tap(detail, "确认")
        d.until { d.toast() == "催单成功" }
        assertEquals(1, order()["numberOfTimes"].asInt)
        // the order reloaded, its map fits the shop and the address (fitted into the map less that size, the shop's
        // pin lay under the sheet)
        mapFits(detail)
    }

    @Test
    fun aCanceledOrderIsOrderedAgainAndDeleted() {
        val detail = orderDetail(100)
        d.tap(detail, "再来一单")
        d.reach(MerchantActivity::class.java)
        // the order's goods are back in the cart
        assertEquals(listOf("10102" to 2, "10104" to 2), d.server.state().rows("takeoutCarts").map { Call.str(it, "foodId") to it["quantity"].asInt }.toList())
        d.tap(detail, "iv_menu")
        d.tap(detail, "删除订单")
        d.until { detail.isFinishing }
        assertEquals(0L, d.server.state().rows("orders").count())
        shown(orders, "您还没有订单～")
    }

    @Test
    fun anOrdersStateGivesItsActions() {
        fun actions(json: String): List<String> {
            val view = OrderStateView(ContextThemeWrapper(d.app, com.syvozo.citylife.R.style.AppTheme))
            view.setOrderState(GsonUtil.gson().fromJson(json, OrderDetail::class.java))
            @Suppress("UNCHECKED_CAST")
            val adapter = view.findViewById<RecyclerView>(com.syvozo.takeout.R.id.rv_actions).adapter as BaseQuickAdapter<OrderAction, *>
            return adapter.data.filter { it.enable }.map { it.title }
        }
        assertEquals(listOf("去支付", "取消订单"), actions("""{"status":10,"cancelStatus":"0"}"""))
        // accepted: urge, and cancel until a refund is asked
        assertEquals(listOf("联系商家", "催单", "取消订单"), actions("""{"status":30,"cancelStatus":"0"}"""))
        assertEquals(listOf("联系商家", "催单"), actions("""{"status":30,"cancelStatus":"1","refundAmount":3700}"""))
        // finished: comment until commented, after-sales until asked
        assertEquals(listOf("评价", "联系商家", "联系骑手", "再来一单", "申请售后"),
            actions("""{"status":90,"deliveryType":1,"cancelStatus":"0","complaintStatus":"0","buyerCommentStatus":"0"}"""))
        assertEquals(listOf("联系商家", "再来一单"),
            actions("""{"status":90,"deliveryType":2,"cancelStatus":"0","complaintStatus":"1","buyerCommentStatus":"1"}"""))
        // self pickup without a special status: the state line shows no "null"
        val selfPick = OrderStateView(ContextThemeWrapper(d.app, com.syvozo.citylife.R.style.AppTheme))
        selfPick.setOrderState(GsonUtil.gson().fromJson("""{"status":80,"cancelStatus":"0","statusDescribeText":"等待自取"}""", OrderDetail::class.java))
        assertEquals("等待自取", selfPick.findViewById<TextView>(com.syvozo.takeout.R.id.tv_state_des).text.toString())
    }

    companion object {
        const val SEED = "13800000001"
        const val USER = "10001"
    }
}
