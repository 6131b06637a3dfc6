/*
 * Drives the sign-in screens end to end through AppDriver, which starts each activity the app asks
 * for, clicks the real views and reads the codes the test server logs. setUp builds a fresh driver
 * for each test, which resets ARouter and empties the user database, and tearDown stops that
 * test's server, so login state from one test does not carry into the next. Each flow moves on
 * with reach, which keeps starting requested activities until the wanted type shows. SEED is used
 * where a login code is expected, NEW where a register code is expected.
 */
package com.syvozo.user

import com.syvozo.app_main.ui.MainActivity
import com.syvozo.app_main.ui.user.setting.SettingActivity
import com.syvozo.user.ui.login.findpwd.inputphone.FindPwdActivity
import com.syvozo.user.ui.login.findpwd.sendsms.SmsFindPwdActivity
import com.syvozo.user.ui.login.onekeylogin.OneKeyLoginActivity
import com.syvozo.user.ui.login.pwdlogin.PwdLoginActivity
import com.syvozo.user.ui.login.setpwd.SetPwdActivity
import com.syvozo.user.ui.login.sms.inputphone.InputPhoneActivity
import com.syvozo.user.ui.login.sms.sendsms.SmsActivity
import com.syvozo.user.ui.userinfo.UserInfoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host

/**
 * Sign-in from the app's own entries against the stand-in: register, log out and in again with the password,
 * a withLogin jump, loginAndReturn, forgotten password, and the checks on phone, code and password.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private lateinit var d: AppDriver

    @Before
    fun setUp() {
        // The server is started first, as the constructor argument; the driver's init then resets
        // ARouter and clears UserDB before any screen starts.
        d = AppDriver(Host.startStandIn())
    }

    /**
     * Every test starts its own server in setUp and stops it here.
     */
    @After
    fun tearDown() = Host.stopStandIn()

    @Test
    fun registerThenLogOutAndLogInWithThePassword() {
        d.fromUserTab("user_unlogin_text")
        d.enterPhone(d.reach(InputPhoneActivity::class.java), NEW)
        val sms = d.reach(SmsActivity::class.java)
        // A number with no account gets a register code, not a login one; code() idles until the
        // server has logged one for NEW and returns the latest.
        sms.binding.etSmsCode.setText(d.code(NEW, "register"))
        sms.binding.btnLogin.performClick()
        val setPwd = d.reach(SetPwdActivity::class.java)
        // This title tells the register flow apart from the password-reset flow, which checks a
        // different title at 296.
        assertEquals("新用户注册", setPwd.binding.tvTitle.text.toString())
        setPwd.binding.etPwd.setText(PASSWORD)
        setPwd.binding.etConfirmPwd.setText(PASSWORD)
        setPwd.binding.btnLogin.performClick()
        d.reach(MainActivity::class.java)
        assertTrue(d.user.isLogin())
        assertEquals(NEW, d.user.getMobile())

        d.fromUserTab("user_setting_text")
        d.click(d.reach(SettingActivity::class.java).window.decorView, "btn_exit")
        // Logging out completes on later looper rounds, so until idles the looper until isLogin
        // turns false before the user id is read.
        d.until { !d.user.isLogin() }
        assertEquals("0", d.user.getUserId())

        d.fromUserTab("user_unlogin_text")
        d.enterPhone(d.reach(InputPhoneActivity::class.java), NEW)
        // Logging in by password with the value set during registration proves that registration
        // stored it.
        d.reach(SmsActivity::class.java).binding.tvUsePwd.performClick()
        val pwd = d.reach(PwdLoginActivity::class.java)
        pwd.binding.etPassword.setText(PASSWORD)
        pwd.binding.btnLogin.performClick()
        d.until { d.user.isLogin() }
        assertEquals(NEW, d.user.getMobile())
    }

    @Test
    fun aWithLoginJumpAsksForLoginThenOpensItsTarget() {
        // The avatar is a withLogin jump: while logged out it opens the login screens first, and
        // UserInfoActivity must not have started yet.
        d.fromUserTab("user_head_img")
        d.reach(OneKeyLoginActivity::class.java)
        assertFalse(UserInfoActivity::class.java in d.started)
        // No click is made between the one-key screen and this one; the app itself asks for the
        // phone screen next.
        val phone = d.reach(InputPhoneActivity::class.java)
        d.enterPhone(phone, SEED)
        val sms = d.reach(SmsActivity::class.java)
        sms.binding.etSmsCode.setText(d.code(SEED, "login"))
        sms.binding.btnLogin.performClick()
        // Once the login succeeds, the deferred target opens, and its nickname row shows the SEED
        // account's name.
        val info = d.reach(UserInfoActivity::class.java)
        assertEquals("同城用户", info.binding.stvNike.rightString)
        // The login screens finish themselves once the target has opened.
        d.until { phone.isFinishing && sms.isFinishing }
    }

    @Test
    fun loginAndReturnOnlyClosesTheLoginScreens() {
        d.userTab()
        repeat(5) { d.idle() }
        shadowOf(d.app).clearNextStartedActivities()
        d.user.loginAndReturn()
        d.enterPhone(d.reach(InputPhoneActivity::class.java), SEED)
        val sms = d.reach(SmsActivity::class.java)
        sms.binding.etSmsCode.setText(d.code(SEED, "login"))
        sms.binding.btnLogin.performClick()
        d.until { d.user.isLogin() && sms.isFinishing }
        // The remaining started intents are drained until nextStartedActivity returns null. None
        // of them may be MainActivity: the login returns to its caller instead of reopening the
        // main screen.
        val opened = generateSequence { shadowOf(d.app).nextStartedActivity }.map { it.component!!.className }.toList()
        assertFalse(MainActivity::class.java.name in opened)
    }

    @Test
    fun aForgottenPasswordIsSetAgainBySmsCode() {
        d.fromUserTab("user_unlogin_text")
        d.enterPhone(d.reach(InputPhoneActivity::class.java), SEED)
        d.reach(SmsActivity::class.java).binding.tvUsePwd.performClick()
        d.reach(PwdLoginActivity::class.java).binding.tvForget.performClick()
        val find = d.reach(FindPwdActivity::class.java)
        // The find-password screen is prefilled with the number typed on the phone screen.
        assertEquals(SEED, find.binding.etPhone.text.toString())
        find.binding.btnLogin.performClick()
        val sms = d.reach(SmsFindPwdActivity::class.java)
        // Both code() calls read the same latest log entry, because no new code is sent between
        // them. A code cut to its first five characters must leave the button disabled.
        sms.binding.etSmsCode.setText(d.code(SEED, "findPassword").take(5))
        assertFalse(sms.binding.btnLogin.isEnabled)
        sms.binding.etSmsCode.setText(d.code(SEED, "findPassword"))
        sms.binding.btnLogin.performClick()
        val setPwd = d.reach(SetPwdActivity::class.java)
        assertEquals("重新设置密码", setPwd.binding.tvTitle.text.toString())
        setPwd.binding.etPwd.setText(PASSWORD)
        setPwd.binding.etConfirmPwd.setText(PASSWORD)
        setPwd.binding.btnLogin.performClick()
        // After the reset, the app returns to password login with the number already shown.
        val pwd = d.reach(PwdLoginActivity::class.java)
        assertEquals(SEED, pwd.binding.tvPhone.text.toString())
        pwd.binding.etPassword.setText(PASSWORD)
        pwd.binding.btnLogin.performClick()
        d.until { d.user.isLogin() }
    }

    @Test
    fun phoneCodeAndPasswordChecks() {
        d.fromUserTab("user_unlogin_text")
        val phone = d.reach(InputPhoneActivity::class.java)
        // Ten digits keep the button disabled. Eleven enable it.
        phone.binding.etPhone.setText(NEW.take(10))
        assertFalse(phone.binding.btnLogin.isEnabled)
        phone.binding.etPhone.setText(NEW)
        assertTrue(phone.binding.btnLogin.isEnabled)
        phone.binding.btnLogin.performClick()
        d.idle()
        assertEquals("请阅读勾选页面底部协议", d.toast())
        // The agreement box is still unchecked, so the click only shows the toast, and the server
        // log proves no mobile/judge request was sent.
        assertFalse(d.server.state().log().any { "mobile/judge" in it })

        // enterPhone ticks the agreement box and clicks again on the same screen.
        d.enterPhone(phone, NEW)
        val sms = d.reach(SmsActivity::class.java)
        // After the first code is sent, the resend button shows a countdown and stays disabled.
        d.until { sms.binding.tvSendSms.text.startsWith("重新发送 (") && !sms.binding.tvSendSms.isEnabled }
        sms.binding.tvUseVoice.performClick()
        d.until { d.toast() == "我们将以电话告知你验证码 请放心接听" }
        sms.binding.tvUseVoice.performClick()
        // A second voice request inside the wait window is refused with a toast naming the seconds
        // left, 50 to 59 here.
        assertTrue(d.toast()!!.matches(Regex("请 5\\d s后重试")))
        sms.binding.etSmsCode.setText("123")
        assertFalse(sms.binding.btnLogin.isEnabled)
        sms.binding.etSmsCode.setText(d.code(NEW, "register"))
        assertTrue(sms.binding.btnLogin.isEnabled)
        sms.binding.btnLogin.performClick()

        val setPwd = d.reach(SetPwdActivity::class.java)
        // Each triple holds a password, its confirmation and the expected toast: a mismatch, seven
        // characters and twenty-one characters are each rejected.
        for ((pwd, confirm, toast) in listOf(
            Triple(PASSWORD, PASSWORD + "x", "密码不一致"),
            Triple("1234567", "1234567", "密码不符合规则"),
            Triple("x".repeat(21), "x".repeat(21), "密码不符合规则")
        )) {
            setPwd.binding.etPwd.setText(pwd)
            setPwd.binding.etConfirmPwd.setText(confirm)
            setPwd.binding.btnLogin.performClick()
            d.idle()
            assertEquals(toast, d.toast())
        }
        // None of the rejected attempts logs the user in.
        assertFalse(d.user.isLogin())
    }

    companion object {
        const val SEED = "13800000001"
        const val NEW = "13900000002"
        const val PASSWORD = "secret123"
    }
}
