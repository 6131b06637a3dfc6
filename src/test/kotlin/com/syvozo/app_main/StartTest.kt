/*
 * Robolectric tests of the app's cold start. Each test runs against a fresh StandIn server that
 * setUp starts and tearDown stops. Every test builds LauncherActivity from the package's own
 * launch intent. It either taps through the agreement popup or presets the has_show_agree
 * preference to skip it, then follows the launcher's request for MainActivity in the shadow
 * application's started-activity queue. Because mainScreen both waits for that request and
 * consumes it, a later check of nextStartedActivity for null sees only activities started
 * afterwards.
 */
package com.syvozo.app_main

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.syvozo.app_main.database.ConfigDb
import com.syvozo.app_main.ui.MainActivity
import com.syvozo.app_main.ui.launcher.LauncherActivity
import com.syvozo.app_main.ui.message.MainMessageFragment
import com.syvozo.citylife.server.StandIn
import com.torroria.appcore.utils.system.AppUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.host.Host

/** The start: launcher, protocol popup, config, main screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * A getter rather than a stored value, so each use reads the application Robolectric holds for
     * the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: StandIn

    @Before
    fun setUp() {
        server = Host.startStandIn()
    }

    @After
    fun tearDown() = Host.stopStandIn()

    private fun launch(): Activity {
        // Uses the launch intent the manifest declares, so the launcher starts as a home-screen
        // tap would start it. The !! fails the test if no launch intent is declared.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(LauncherActivity::class.java, intent).setup().get()
    }

    /**
     * Looks up the view by resource name through getIdentifier, so the tests need no generated id
     * constants.
     */
    private fun Activity.view(idName: String): View? =
        window.decorView.findViewById(resources.getIdentifier(idName, "id", packageName))

    /** The main screen the launcher opens, started as the app asked. */
    private fun mainScreen(): ActivityController<MainActivity> {
        // Polls with peekNextStartedActivity, which leaves the queue as it is. Then
        // nextStartedActivity removes that same intent, and MainActivity is built from it.
        assertTrue(Host.idleUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name })
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    @Test
    fun firstStart_agree_opensHomeTabWithTheStandInsHome() {
        val launcher = launch()
        launcher.view("btn_confirm")!!.performClick()
        // Tapping confirm must store the agreement flag.
        assertTrue(AppUtils.preferenceUtil.getBoolean("has_show_agree"))
        // the launch ad's picture, from the stand-in's picture bucket
        assertTrue(Host.idleUntil { (launcher.view("iv_launch_ad") as ImageView).drawable.let { it != null && it !is ColorDrawable } })
        val main = mainScreen().get()
        assertTrue(launcher.isFinishing)
        // The expected label comes from the server's seed rows: the kingKongName of the first
        // moduleData entry of the first home module whose code is JGQ. The test therefore follows
        // the data rather than a fixed text.
        val kingKong = server.state().rows("indexModules").filter { it["moduleCode"].asString == "JGQ" }
            .findFirst().get().getAsJsonArray("moduleData")[0].asJsonObject["kingKongName"].asString
        assertTrue(Host.idleUntil { Host.visibleTexts(main).contains(kingKong) })
        // Tab 0 of the navigation is the home tab.
        assertEquals(0, main.binding.ctlNavigation.currentTab)
    }

    @Test
    fun disagree_exitsTheApp() {
        val launcher = launch()
        launcher.view("btn_cancel")!!.performClick()
        // The wait's result is ignored here; the next line asserts the same condition.
        Host.idleUntil { launcher.isFinishing }
        assertTrue(launcher.isFinishing)
        assertFalse(AppUtils.preferenceUtil.getBoolean("has_show_agree"))
        // Refusing must leave no further activity started.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun configUnreachable_showsTheRetryPopup() {
        // Presetting the flag skips the agreement popup, so the launcher goes straight on to
        // loading its config.
        AppUtils.preferenceUtil.putBoolean("has_show_agree", true)
        // A fresh install: no config kept from an earlier start.
        ConfigDb.getInstance().configDao().queryByKey("mainbiz")?.let { ConfigDb.getInstance().configDao().delete(it) }
        // With the server stopped, the config request cannot be answered. The test expects the
        // retry popup and no main screen.
        server.stop()
        val launcher = launch()
        assertTrue(Host.idleUntil { Host.visibleTexts(launcher).contains("请检查网络后重试") })
        assertTrue(Host.visibleTexts(launcher).contains("重试"))
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun targetPage_selectsTheMessagesTab() {
        AppUtils.preferenceUtil.putBoolean("has_show_agree", true)
        launch()
        val controller = mainScreen()
        val main = controller.get()
        // The open main screen gets the jump through onNewIntent (singleTask).
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("targetPage", 2))
        Host.idleUntil { main.supportFragmentManager.fragments.any { it is MainMessageFragment && it.isVisible } }
        // Index 2 of the navigation matches the targetPage extra's value, 2.
        assertEquals(2, main.binding.ctlNavigation.currentTab)
        assertTrue(main.supportFragmentManager.fragments.any { it is MainMessageFragment && it.isVisible })
    }

    @Test
    fun loggedOut_mainScreenStays_messagesTabShowsTheLoginHint() {
        AppUtils.preferenceUtil.putBoolean("has_show_agree", true)
        launch()
        val main = mainScreen().get()
        // The logged-out main screen asks for its message badge as user 0: answered, not "login expired".
        assertTrue(Host.idleUntil { server.state().log().any { it.contains("msg/by/main -> C00000") } })
        // Runs five more idle passes (the condition is true at once). Any late reaction to the
        // badge reply, such as finishing the screen or starting another activity, happens before
        // the checks below.
        repeat(5) { Host.idleUntil { true } }
        assertFalse(main.isFinishing)
        assertEquals(null, shadowOf(app).nextStartedActivity)
        assertTrue(main.view("btn_login")!!.isShown)
        (main.binding.ctlNavigation.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        // The click above hits the third item of the navigation's first child, the messages tab. A
        // logged-out user gets the not-logged-in panel there instead of the message list.
        assertTrue(Host.idleUntil { main.view("ll_not_login")?.isShown == true })
        assertFalse(main.view("rv_solid_msg")!!.isShown)
    }

    @Test
    fun pushOpened_itsJumpWaitsForTheMainScreenThenRuns() {
        AppUtils.preferenceUtil.putBoolean("has_show_agree", true)
        val url = "http://web.example/news/1"
        // The push payload nests jumpParam as a JSON string inside n_extras, so its inner quotes
        // are escaped. jumpType 2 carries an outsideJumpUrl, and the last assertion expects a
        // started activity whose URL extra is that address.
        val extra = """{"n_extras":{"jumpType":"2","jumpParam":"{\"outsideJump\":{\"outsideJumpUrl\":\"$url\"}}"}}"""
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("JMessageExtra", extra)
        Robolectric.buildActivity(LauncherActivity::class.java, intent).setup()
        // The jump is checked only after the main screen has been built from the launcher's
        // request.
        mainScreen()
        assertTrue(Host.idleUntil { shadowOf(app).peekNextStartedActivity()?.getStringExtra("URL") == url })
    }
}
