package com.syvozo.user

import android.app.Activity
import android.app.Application
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.syvozo.app_main.ui.MainActivity
import com.syvozo.citylife.server.StandIn
import com.syvozo.user.database.UserDB
import com.syvozo.user.ui.login.sms.inputphone.InputPhoneActivity
import com.syvozo.user.ui.login.sms.sendsms.SmsActivity
import com.torroria.uires.common.onScreen
import com.torroria.uires.router.providers.IUserProvider
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubs.host.Host

/**
 * Drives the app as its user would: starts it from its launcher, starts each activity the app asks for (an
 * existing singleTop/singleTask one gets the intent through onNewIntent), clicks and types, and waits on the
 * paused main looper while the app's requests go to the stand-in.
 */
class AppDriver(val server: StandIn) {
    val app: Application get() = RuntimeEnvironment.getApplication()
    private val controllers = HashMap<Class<*>, ActivityController<out Activity>>()
    private var top: ActivityController<out Activity>? = null

    /** The activities started so far, in order. */
    val started = ArrayList<Class<*>>()

    val user: IUserProvider get() = ARouter.getInstance().build("/user/service").navigation() as IUserProvider

    init {
        // Statics outlive a test under Robolectric: ARouter keeps the Application it was first initialised
        // with (and skips the init of later ones), the user database its rows. Each test starts afresh.
        for (type in listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter"))) {
            type.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        LogisticsCenter.suspend()
        ARouter.init(app)
        UserDB.getInstance().clearAllTables()
    }

    private var main: FragmentActivity? = null

    /**
     * The main screen showing its user tab; the first call starts the app from its launcher (protocol popup
     * agreed) to the main screen.
     */
    fun userTab(): FragmentActivity {
        val shown = main ?: start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).let {
            click(it.window.decorView, "btn_confirm")
            reach(MainActivity::class.java)
        }
        main = shown
        val tabs = view<ViewGroup>(shown.window.decorView, "ctl_navigation")
        (tabs.getChildAt(0) as ViewGroup).getChildAt(3).performClick()
        idle()
        return shown
    }

    /** Clicks the view of the user tab with this id. */
    fun fromUserTab(idName: String) = click(userTab().window.decorView, idName)

    /** Starts the activities the app asks for, in turn, until one of the type; returns it. */
    fun <T : Activity> reach(type: Class<T>): T {
        while (true) {
            val activity = next()
            if (type.isInstance(activity)) return type.cast(activity)!!
        }
    }

    /** Starts (or brings back, by its launch mode) the next activity the app asks for. */
    fun next(): Activity {
        assertTrue("the app started nothing", Host.idleUntil { shadowOf(app).peekNextStartedActivity() != null })
        return start(shadowOf(app).nextStartedActivity)
    }

    private fun start(intent: android.content.Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        started.add(type)
        val mode = app.packageManager.getActivityInfo(intent.component!!, 0).launchMode
        val existing = controllers[type]?.takeIf { !it.get().isFinishing }
        val controller = if (existing != null && (mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
                    || mode == ActivityInfo.LAUNCH_SINGLE_TOP && existing === top)) {
            existing.newIntent(intent)
        } else {
            Robolectric.buildActivity(type, intent).setup().also { controllers[type] = it }
        }
        top = controller
        idle()
        return controller.get()
    }

    /** The shown activity of the type goes behind another screen (paused and stopped), as on a device. */
    fun cover(type: Class<*>) {
        controllers[type]!!.pause().stop()
    }

    /** The finished activity of the type is destroyed, as on a device once the screen it opened shows. */
    fun close(type: Class<*>) {
        controllers[type]!!.pause().stop().destroy()
    }

    /** The covered activity of the type comes back to the front (restarted and resumed), as when the screen above closes. */
    fun uncover(type: Class<*>) {
        top = controllers[type]!!.restart().resume()
        idle()
    }

    /** Login from the user tab's login entry by SMS code, as a registered user; back on the main screen. */
    fun smsLogin(mobile: String) {
        fromUserTab("user_unlogin_text")
        enterPhone(reach(InputPhoneActivity::class.java), mobile)
        val sms = reach(SmsActivity::class.java)
        sms.binding.etSmsCode.setText(code(mobile, "login"))
        sms.binding.btnLogin.performClick()
        reach(MainActivity::class.java)
        assertTrue(user.isLogin())
    }

    fun enterPhone(screen: InputPhoneActivity, mobile: String) {
        screen.binding.etPhone.setText(mobile)
        screen.binding.cbAgree.isChecked = true
        screen.binding.btnLogin.performClick()
        idle()
    }

    /** The code the stand-in last sent (SMS or voice) to the number for the flow (register, login, ...), from its log. */
    fun code(mobile: String, flow: String): String {
        val sent = Regex("(SMS|VOICE) $flow code for $mobile: (\\d+)")
        assertTrue("no $flow code sent to $mobile", Host.idleUntil { server.state().log().any { sent.matches(it) } })
        return sent.matchEntire(server.state().log().last { sent.matches(it) })!!.groupValues[2]
    }

    /** One round of the main looper (100 ms ahead). */
    fun idle() {
        Host.idleUntil { true }
    }

    fun until(condition: () -> Boolean) = assertTrue(Host.idleUntil { condition() })

    /** Clicks the view with this id, as a user can: only when it is on the screen with a size. */
    fun click(root: View, idName: String) {
        onScreen(view<View>(root, idName)).performClick()
        idle()
    }

    fun <V : View> view(root: View, idName: String): V =
        root.findViewById(app.resources.getIdentifier(idName, "id", app.packageName))
            ?: throw AssertionError("no $idName shown")

    /** Clicks the shown view whose text this is (a view the app made without an id). */
    fun clickText(root: View, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        onScreen(find(root) ?: throw AssertionError("no $text shown")).performClick()
        idle()
    }

    /** The text of the latest toast (its custom view's TextView). */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { texts(it).firstOrNull() }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
