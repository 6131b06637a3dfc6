/*
 * Robolectric tests of the cashier screen, opened through its router provider against a StandIn
 * server seeded per test. setUp gives seed user 10001 the pay password 123456 and logs in by SMS
 * before each test. order() adds a 12.00 yuan order with a payment deadline, and cashier() opens
 * the cashier for it and returns only once the amount is shown. Tests edit server rows directly to
 * move the story on, such as marking a payment paid or deleting the user. They read outcomes from
 * toasts, bindings and the ACTION_VIEW result intent the cashier starts.
 */
package com.syvozo.component_cashier

import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.syvozo.app_main.ui.payresult.PayResultActivity
import com.syvozo.citylife.server.StandIn
import com.syvozo.citylife.wxapi.WXEntryActivity
import com.syvozo.user.AppDriver
import com.syvozo.user.ui.login.onekeylogin.OneKeyLoginActivity
import com.torroria.uires.router.providers.ICashierProvider
import com.torroria.uires.widget.numberkeyboard.NumberInputView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host

/**
 * The cashier as takeout opens it (CashierProvider.pay with the order numbers) against the stand-in, where
 * paying answers unpaid and only this test sets an order paid.
 */
@RunWith(RobolectricTestRunner::class)
class CashierTest {
    private lateinit var d: AppDriver
    private lateinit var server: StandIn

    @Before
    fun setUp() {
        server = Host.startStandIn()
        d = AppDriver(server)
        // The seed user with pay password 123456 (as the wallet's set-password job leaves it)
        server.state().rows("wallets").filter { it["userId"].asString == USER }.forEach { it.addProperty("payPwd", "123456") }
        // Both rows are set: the wallet row holds the password, and the user row flags that one
        // exists.
        server.state().rows("users").filter { it["userId"].asString == USER }.forEach { it.addProperty("payPwdIsExisted", true) }
        d.smsLogin(SEED)
    }

    @After
    fun tearDown() = Host.stopStandIn()

    /** An order takeout has created: 12.00 yuan, payable for the given seconds. */
    private fun order(orderNo: String, seconds: Int) {
        server.state().list("orders").add(JsonObject().apply {
            addProperty("orderNo", orderNo)
            addProperty("userId", USER)
            // The amount is in hundredths: 1200 is 12.00 yuan, which the cashier shows as ¥ 12.
            addProperty("actualPayAmount", 1200)
            // The deadline is in epoch milliseconds. A negative seconds value gives a deadline
            // already past, as anExpiredOrderCannotBePaid uses with -60.
            addProperty("deadlinePayTime", System.currentTimeMillis() + seconds * 1000L)
        })
    }

    /**
     * Opens the cashier as another module would: the provider's pay with the order number, the
     * argument "1" and the result scheme URL. It waits for ¥ 12, so every order passed here must
     * be 1200.
     */
    private fun cashier(orderNo: String): CashierActivity {
        (ARouter.getInstance().build("/cashier/service").navigation() as ICashierProvider)
            .pay(orderNo, "1", "citylife://payresult:8888")
        return d.reach(CashierActivity::class.java).also { c -> d.until { c.binding.tvAmount.text == "¥ 12" } }
    }

    private fun typePassword(c: CashierActivity, pwd: String) {
        val view = d.view<NumberInputView>(c.window.decorView, "password_view")
        // Types the password one digit at a time through the input view, then idles so the entry
        // is handled.
        pwd.forEach { view.addText(it.toString()) }
        d.idle()
    }

    /** The next activity the app asked for, by the result scheme. */
    private fun resultIntent(): Intent {
        // The cashier reports its result as an ACTION_VIEW intent on the given scheme. This waits
        // for that intent, then removes it from the queue.
        d.until { shadowOf(d.app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        return shadowOf(d.app).nextStartedActivity
    }

    @Test
    fun balancePayWithPasswordIsUnpaidUntilTheOrderIsPaid() {
        order("T1001", 900)
        val c = cashier("T1001")
        // While the deadline lies ahead, the announce line ends with the auto-cancel warning.
        assertTrue(c.binding.tvAnnounce.text.endsWith("后订单将自动取消，请及时支付"))

        c.binding.useBalance.performClick()
        typePassword(c, "000000")
        val error = d.view<TextView>(c.window.decorView, "ft_error_msg")
        d.until { error.isShown }
        // The wrong password is answered with the count of tries left.
        assertEquals("支付密码错误，还可以输入4次", error.text.toString())
        typePassword(c, "123456")
        d.until { c.binding.useBalance.isOpen }
        assertEquals("输入正确", d.toast())
        // With balance on, the full 12 is deducted. The remaining balance reads 108, so the seed
        // wallet holds 120 (108 + 12), and the amount left to pay is 0.
        assertEquals("本次抵扣：¥ 12", c.binding.tvCurrentUse.text.toString())
        assertEquals("抵扣后剩余同城币：¥ 108", c.binding.tvBalance.text.toString())
        assertEquals("¥ 0", c.binding.tvAmount.text.toString())

        c.binding.btnPay.performClick()
        // The server answers pay with unpaid, so the cashier toasts the unpaid reason and stays
        // open.
        d.until { d.toast() == "支付未完成：订单未支付" }
        val payment = server.state().rows("payments").filter { it["orderNo"].asString == "T1001" }.findFirst().get()
        assertEquals("BALANCE", payment["payType"].asString)
        // Status 1 is how the server records this still-unpaid balance payment.
        assertEquals(1, payment["status"].asInt)
        assertFalse(c.isFinishing)

        // Only after this row is set to status 2 does the cashier send its success result and
        // finish.
        payment.addProperty("status", 2)
        val result = resultIntent()
        // On success, the result URI carries orderNos, success=true and an empty errorMsg.
        assertEquals("citylife://payresult:8888?orderNos=T1001&success=true&errorMsg=", result.dataString)
        // The result URI resolves to PayResultActivity, so the scheme reaches that screen.
        assertEquals(PayResultActivity::class.java.name, d.app.packageManager.resolveActivity(result, 0)!!.activityInfo.name)
        assertTrue(c.isFinishing)
    }

    @Test
    fun theCountdownClosesTheOrderAndReportsTheFailure() {
        // A 3-second deadline lets the countdown run out inside the test's wait.
        order("T1002", 3)
        val c = cashier("T1002")
        d.until { c.binding.tvAnnounce.text == "订单已超时关闭" }
        assertFalse(c.binding.btnPay.isEnabled)
        // On timeout, the result carries success=false and the closing text as errorMsg.
        assertEquals("citylife://payresult:8888?orderNos=T1002&success=false&errorMsg=订单已超时关闭", resultIntent().dataString)
    }

    @Test
    fun anExpiredOrderCannotBePaid() {
        // A deadline 60 seconds in the past shows the order closed as soon as the cashier opens,
        // and the cashier stays open.
        order("T1003", -60)
        val c = cashier("T1003")
        assertEquals("订单已超时关闭", c.binding.tvAnnounce.text.toString())
        assertFalse(c.binding.btnPay.isEnabled)
        // grey, not the payable red, once closed
        assertNotEquals(0xFFFC4F3A.toInt(), (c.binding.btnPay.background.current as ColorDrawable).color)
        assertFalse(c.isFinishing)
    }

    @Test
    fun aPayTypeIsNeededAndWeChatMustBeInstalled() {
        order("T1004", 900)
        val c = cashier("T1004")
        c.binding.btnPay.performClick()
        // Pressing pay with no method chosen only toasts.
        assertEquals("请选择支付方式", d.toast())
        c.binding.cbWepay.performClick()
        c.binding.btnPay.performClick()
        assertEquals("当前设备未安装微信", d.toast())
        // With the app present, WeChat pay goes to the mini program (the SDK finds no WeChat here): no pay request
        shadowOf(d.app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        c.binding.btnPay.performClick()
        // No payments row means no pay request reached the server.
        assertEquals(0L, server.state().rows("payments").count())
        assertFalse(c.isFinishing)
    }

    @Test
    fun theWeChatCallbackClosesWithoutAnAnswerFromWeChat() {
        // Started with an empty intent, the WeChat callback activity finishes at once.
        assertTrue(Robolectric.buildActivity(WXEntryActivity::class.java, Intent()).setup().get().isFinishing)
    }

    @Test
    fun anExpiredLoginLeadsToTheLoginScreen() {
        order("T1005", 900)
        val c = cashier("T1005")
        // Deleting the user row leaves the logged-in session without its user on the server.
        server.state().list("users").remove(server.state().rows("users").filter { it["userId"].asString == USER }.findFirst().get())
        c.binding.cbAlipay.performClick()
        // Alipay is installed so the pay press gets past the installed-app check to the request.
        shadowOf(d.app.packageManager).installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })
        c.binding.btnPay.performClick()
        d.until { c.isFinishing }
        // d.next() must be the one-key login screen.
        assertTrue(d.next() is OneKeyLoginActivity)
    }

    private companion object {
        /**
         * The seed's phone number for SMS login; USER is its user id in the server rows.
         */
        const val SEED = "13800000001"
        const val USER = "10001"
    }
}
