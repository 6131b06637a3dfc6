package com.syvozo.ecard

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.syvozo.app_main.ui.MainActivity
import com.syvozo.citylife.server.Aes
import com.syvozo.citylife.server.StandIn
import com.syvozo.ecard.entity.BillListItem
import com.syvozo.ecard.entity.WalletBalance
import com.syvozo.ecard.ui.WalletHomeActivity
import com.syvozo.ecard.ui.citycoupon.CityCouponWriteOffActivity
import com.syvozo.ecard.ui.coins.CoinExchangeActivity
import com.syvozo.ecard.ui.coins.ExchangeSuccessActivity
import com.syvozo.ecard.ui.detailed.WalletDetailedActivity
import com.syvozo.ecard.ui.detailed.WalletDetailedListFragment
import com.syvozo.ecard.ui.freepassword.FreePasswordSettingActivity
import com.syvozo.ecard.ui.password.VerifyUserIdentityActivity
import com.syvozo.ecard.ui.password.change.ChangePasswordActivity
import com.syvozo.ecard.ui.password.confirm.ConfirmPasswordActivity
import com.syvozo.ecard.ui.password.reset.ResetPayPasswordActivity
import com.syvozo.ecard.ui.paybill.BillActivity
import com.syvozo.ecard.ui.paybill.detail.BillDetailActivity
import com.syvozo.ecard.ui.paycode.PayCodeActivity
import com.syvozo.ecard.ui.paycode.PaySuccessActivity
import com.syvozo.takeout.all
import com.syvozo.user.AppDriver
import com.syvozo.user.ui.login.onekeylogin.OneKeyLoginActivity
import com.torroria.uires.widget.numberkeyboard.NumberInputView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.host.Host
import java.util.Calendar

/** The city wallet from the user tab against the stand-in; money that moves is paid only by this test. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private lateinit var d: AppDriver
    private lateinit var server: StandIn

    @Before
    fun setUp() {
        server = Host.startStandIn()
        d = AppDriver(server)
    }

    @After
    fun tearDown() = Host.stopStandIn()

    /**
     * First row of the named list whose key reads as the given string; with none, Optional.get
     * throws NoSuchElementException and the test fails there.
     */
    private fun row(list: String, key: String, value: String): JsonObject =
        server.state().rows(list).filter { it[key]?.asString == value }.findFirst().get()

    private val wallet get() = row("wallets", "userId", USER)

    /** The seed user, with pay password 123456 when asked, logged in. */
    private fun login(payPwd: Boolean) {
        // Both rows change before the login: the wallet row holds the password itself, and the
        // user row holds the flag that one exists.
        if (payPwd) {
            wallet.addProperty("payPwd", "123456")
            row("users", "userId", USER).addProperty("payPwdIsExisted", true)
        }
        d.smsLogin(SEED)
        // The login screens covered the main screen; it comes back to the front as on a device, showing the wallet
        d.cover(MainActivity::class.java)
        d.uncover(MainActivity::class.java)
    }

    /** The wallet home from the user tab, its account loaded. */
    private fun home(): WalletHomeActivity {
        d.fromUserTab("uv_wallet")
        return d.reach(WalletHomeActivity::class.java).also {
            d.until { server.state().log().any { l -> l.startsWith("GET ${StandIn.BIZ}ext/wallet/account/by/userid/query -> C00000") } }
        }
    }

    private fun type(root: View, pwd: String) {
        // Each digit is added on its own, as taps on the number keyboard would be, and the idle
        // afterwards lets whatever the full entry triggers run before the caller checks it.
        val view = d.view<NumberInputView>(root, "password_view")
        pwd.forEach { view.addText(it.toString()) }
        d.idle()
    }

    /**
     * Adds a bill row; the order number is T and the trade number F before billNo, which is how
     * the tests find rows (TN1, TY1) and the refund number (FM2).
     */
    private fun bill(billNo: String, time: Long, billType: Int, flow: Int, amount: Int, payType: String) =
        server.state().list("walletBills").add(JsonObject().apply {
            addProperty("billNo", billNo)
            addProperty("accountId", "20001")
            addProperty("amount", amount)
            addProperty("billTime", time)
            addProperty("billType", billType)
            addProperty("fundsFlow", flow)
            addProperty("name", "老街牛肉面")
            addProperty("payType", payType)
            addProperty("orderNo", "T$billNo")
            addProperty("tradeNo", "F$billNo")
        })

    @Test
    fun homeShowsTheBalanceOnlyWhenAsked() {
        login(false)
        val home = home()
        // The balance is masked as four asterisks until the eye toggle is tapped; the seeded
        // balance then shows as 120.00.
        assertEquals("****", home.binding.tvCount.text.toString())
        home.binding.ivToggle.performClick()
        assertEquals("120.00", home.binding.tvCount.text.toString())
    }

    @Test
    fun setThenChangeThePayPassword() {
        login(false)
        val home = home()
        home.binding.tvPayPwd.performClick()
        // With no pay password yet, the change screen takes this entry as the new password, and
        // the confirm screen checks the next entry against it.
        type(d.reach(ChangePasswordActivity::class.java).window.decorView, "123456")
        val confirm = d.reach(ConfirmPasswordActivity::class.java)
        type(confirm.window.decorView, "111111")
        assertEquals("两次输入的密码不一致，请重新输入", d.toast())
        type(confirm.window.decorView, "123456")
        d.until { d.toast() == "设置成功" }
        assertEquals("123456", wallet["payPwd"].asString)
        d.until { d.user.hasSetPayPwd() }

        home.binding.tvPayPwd.performClick()
        val change = d.reach(ChangePasswordActivity::class.java)
        // A wrong old password costs one of five tries (4 left after one miss) and empties the six
        // boxes for another go.
        type(change.window.decorView, "000000")
        d.until { d.toast() == "支付密码错误，还可以输入4次" }
        assertEquals("", change.binding.passwordView.content)
        type(change.window.decorView, "123456")
        val confirmNew = d.reach(ConfirmPasswordActivity::class.java)
        type(confirmNew.window.decorView, "123456")
        assertEquals("新密码不能与原密码相同", d.toast())
        type(confirmNew.window.decorView, "654321")
        type(confirmNew.window.decorView, "654321")
        d.until { d.toast() == "修改成功" }
        assertEquals("654321", wallet["payPwd"].asString)
    }

    @Test
    fun resetThePayPasswordBySms() {
        login(true)
        home().binding.tvPayPwd.performClick()
        d.reach(ChangePasswordActivity::class.java).binding.tvForgetPassword.performClick()
        val reset = d.reach(ResetPayPasswordActivity::class.java)
        assertEquals("请输入138****0001收到的短信验证码，进行安全验证～", reset.binding.tvContent.text.toString())
        reset.binding.tvGetCode.performClick()
        reset.binding.etCode.setText(d.code(SEED, "resetPayPwd"))
        reset.binding.tvNext.performClick()
        val confirm = d.reach(ConfirmPasswordActivity::class.java)
        type(confirm.window.decorView, "246810")
        type(confirm.window.decorView, "246810")
        d.until { d.toast() == "设置成功" }
        assertEquals("246810", wallet["payPwd"].asString)
    }

    @Test
    fun payCodeAfterThePasswordShowsTheMerchantsPayment() {
        login(true)
        home().binding.tvSameCityCoinPayCode.performClick()
        val verify = d.reach(VerifyUserIdentityActivity::class.java)
        type(verify.window.decorView, "111111")
        // Here the wrong-password message shows as text on the screen rather than as a toast;
        // btn_cancel is tapped before the right password is typed.
        d.until { Host.visibleTexts(verify).contains("支付密码错误，还可以输入4次") }
        d.click(verify.window.decorView, "btn_cancel")
        type(verify.window.decorView, "123456")

        val payCode = d.reach(PayCodeActivity::class.java)
        // The QR drawable is waited on first; the balance line then reads the seeded 120.00, and
        // the window is at full brightness (1.0).
        d.until { payCode.binding.ivQr.drawable != null }
        assertEquals("当前余额：120.00", payCode.binding.tvBalance.text.toString())
        assertEquals(1.0f, payCode.window.attributes.screenBrightness)
        server.state().rows("payCodes").forEach {
            it.addProperty("paid", true)
            it.addProperty("consumeAmount", 1500)
            it.addProperty("shopName", "老街牛肉面")
            it.addProperty("consumeTime", "2026-12-17 12:00:00")
        }
        val success = d.reach(PaySuccessActivity::class.java)
        assertEquals("¥ 15.00", success.binding.tvAmount.text.toString())
        assertEquals("老街牛肉面", success.binding.tvMerchant.text.toString())
        assertTrue(payCode.isFinishing)
    }

    @Test
    fun passwordFreePaymentIsSwitchedOnWithAQuota() {
        login(true)
        home().binding.ctlTinyFreePwd.performClick()
        type(d.reach(VerifyUserIdentityActivity::class.java).window.decorView, "123456")
        val free = d.reach(FreePasswordSettingActivity::class.java)
        free.binding.ivState.performClick()
        d.until { d.toast() == "开启成功" }
        assertEquals(2, row("users", "userId", USER)["noPwdSwitch"].asInt)
        assertTrue(free.binding.llQuota.isShown)
        // The second quota chip, 500 yuan, goes to the stand-in in fen
        free.onItemClick(free.binding.rvQuota.adapter as BaseQuickAdapter<*, *>, free.binding.rvQuota, 1)
        d.until { d.toast() == "修改成功" }
        assertEquals(50000, row("users", "userId", USER)["noPwdQuotaAmount"].asInt)
    }

    @Test
    fun coinsAreExchangedFromACityCardOncePaid() {
        login(false)
        home().binding.tvSameCityCoinExchange.performClick()
        val exchange = d.reach(CoinExchangeActivity::class.java)
        // the screen has the user's wallet account before it can query a card
        d.until { exchange.accountId != "0" }
        assertTrue("扫码" in Host.visibleTexts(exchange))
        exchange.binding.ivExchange.performClick()
        assertEquals("卡号和密码不能为空", d.toast())
        exchange.binding.etId.setText(CARD)
        exchange.binding.etPassword.setText("123456")
        exchange.binding.ivExchange.performClick()
        // Confirming in the card popup attempts the exchange; while the card's recharge row is not
        // at status 2, it ends with the not-transferred toast.
        exchangePopup(exchange)
        d.click(exchange.window.decorView, "tv_confirm")
        d.until { d.toast() == "兑换未完成：卡内余额尚未划转" }

        // Status 2 lets the same exchange through: 30.00 yuan added to the 120.00 seen on the home
        // screen gives the 15000 fen checked below.
        row("recharges", "cardNo", CARD).addProperty("status", 2)
        exchange.binding.ivExchange.performClick()
        exchangePopup(exchange)
        d.click(exchange.window.decorView, "tv_confirm")
        val success = d.reach(ExchangeSuccessActivity::class.java)
        assertEquals("30.00元，兑换成功！", success.binding.tvExchangeCount.text.toString())
        assertEquals(15000, wallet["balance"].asInt)
    }

    /** Waits for the exchange popup showing the card (a popup closed before may still be leaving). */
    private fun exchangePopup(exchange: CoinExchangeActivity) = d.until {
        val id = d.app.resources.getIdentifier("tv_card_no", "id", d.app.packageName)
        all(exchange.window.decorView).any { it.id == id && it.isShown && (it as TextView).text.contains(CARD) }
    }

    @Test
    fun aScannedCardCodeOpensItsExchange() {
        login(false)
        val code = Aes.encode(server.state().config("pwdSK"), server.state().data["aesKiv"].asString, "{\"a\":1,\"c\":\"$CARD\"}")
        // Arriving by route with qrData skips typing: the screen takes the card from the payload
        // and goes straight to the popup.
        ARouter.getInstance().build("/ecard/CoinExchangeActivity").withString("qrData", code).navigation()
        val exchange = d.reach(CoinExchangeActivity::class.java)
        exchangePopup(exchange)
        d.click(exchange.window.decorView, "tv_confirm")
        d.until { d.toast() == "兑换未完成：卡内余额尚未划转" }
    }

    @Test
    fun balanceRecordsFollowTheChosenDates() {
        login(false)
        // Y1 is a year old and N1 is current; the default range lists only N1, found by its
        // orderNo TN1.
        val yearAgo = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.timeInMillis
        bill("Y1", yearAgo, 1, 1, 990, "BALANCE")
        bill("N1", System.currentTimeMillis(), 4, 0, 500, "BALANCE")
        home().binding.llViewDetail.performClick()
        val detail = d.reach(WalletDetailedActivity::class.java)
        val all = detail.supportFragmentManager.fragments.filterIsInstance<WalletDetailedListFragment>().first()
        @Suppress("UNCHECKED_CAST")
        val rows = { (all.binding.rvRecycle.adapter as BaseQuickAdapter<WalletBalance, *>).data.map { it.orderNo } }
        d.until { rows().contains("TN1") }
        assertFalse(rows().contains("TY1"))

        d.clickText(detail.window.decorView, "筛选")
        val root = detail.window.decorView
        // The end year is turned back one and the start year forward one, which puts the start
        // after the end and is refused with a toast.
        d.click(root, "ll_end")
        turn(d.view(root, "year"), -1)
        d.click(root, "ll_start")
        turn(d.view(root, "year"), 1)
        d.click(root, "tv_confirm")
        assertEquals("结束时间不能小于开始时间", d.toast())
        // Turning the year wheel back one more lets the range pass, and the reloaded list then
        // holds only the year-old bill.
        turn(d.view(root, "year"), -1)
        d.click(root, "tv_confirm")
        d.until { rows() == listOf("TY1") }
    }

    /** Turns a picker wheel by whole items, as a drag does (up: later values). */
    private fun turn(wheel: View, items: Int) {
        val t = SystemClock.uptimeMillis()
        // A positive count drags upward (negative y), which gives later values: for items 1, the
        // move goes from y 0 to y -2000.
        val drag = -items * 2000f
        // Down, move and up share one timestamp and an x of 10, so the gesture is one jump over
        // the whole distance; the idle lets the wheel settle.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 0f, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10f, drag, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10f, drag, 0))
        d.idle()
    }

    @Test
    fun monthlyBillsSumUpAndOpenTheirDetail() {
        login(false)
        server.state().list("walletBills").run { while (size() > 0) remove(0) }
        // M1 (flow 1, 2350 fen by WX) and M2 (flow 0, 1800 fen from the balance, type 5) must sum
        // to 23.50 spent and 18.00 received.
        bill("M1", System.currentTimeMillis(), 1, 1, 2350, "WX")
        bill("M2", System.currentTimeMillis() - 1000, 5, 0, 1800, "BALANCE")
        home().binding.tvPayBill.performClick()
        val bills = d.reach(BillActivity::class.java)
        d.until { bills.binding.tvSummaryInfo.text == "支出 ¥23.50  收入 ¥18.00" }
        @Suppress("UNCHECKED_CAST")
        val adapter = bills.binding.rvRecycle.adapter as BaseQuickAdapter<BillListItem, *>
        assertEquals(listOf("M1", "M2"), adapter.data.map { it.billNo })
        // The listener is called directly for position 1, which is M2, the entry a second older
        // than M1; its detail shows the refund block with +18.00 and trade number FM2.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, bills.binding.rvRecycle, 1)
        val detail = d.reach(BillDetailActivity::class.java)
        d.until { detail.binding.llRefund.rootRefund.isShown && detail.binding.llRefund.tvRefundCount.text.isNotEmpty() }
        assertEquals("+18.00", detail.binding.llRefund.tvRefundCount.text.toString())
        assertEquals("FM2", detail.binding.llRefund.tvRefundNo.text.toString())
    }

    @Test
    fun aCityCouponShowsItsCode() {
        login(false)
        ARouter.getInstance().build("/ecard/CityCouponWriteOffActivity").withString("code", "CC0001").navigation()
        val coupon = d.reach(CityCouponWriteOffActivity::class.java)
        d.until { coupon.binding.tvCouponCode.text == "券码：CC0001" }
        assertNotNull(coupon.binding.ivCode.drawable)
    }

    @Test
    fun anExpiredLoginLogsOutToTheLoginScreen() {
        login(false)
        // With the seed user's row gone, opening the wallet is treated as an expired login: the
        // one-key login screen opens, the wallet home finishes and the user is logged out.
        server.state().list("users").remove(row("users", "userId", USER))
        d.fromUserTab("uv_wallet")
        val home = d.reach(WalletHomeActivity::class.java)
        assertTrue(d.next() is OneKeyLoginActivity)
        assertTrue(home.isFinishing)
        assertFalse(d.user.isLogin())
    }

    private companion object {
        /**
         * The seed login's mobile, its user id in the users and wallets lists, and the city card
         * number used by the exchange tests and its recharge row.
         */
        const val SEED = "13800000001"
        const val USER = "10001"
        const val CARD = "6100000000000001"
    }
}
