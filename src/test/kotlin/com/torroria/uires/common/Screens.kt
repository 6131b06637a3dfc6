package com.torroria.uires.common

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The screen the tests open the uires screens from, as a module screen would.
 */
fun hostScreen(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Fails unless a user could tap [view]: scrolled into view first, as a user would, it must be shown, have a size and
 * lie inside its window after layout. Returns the view.
 */
fun <V : View> onScreen(view: V): V {
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    val name = if (view.id > 0) view.resources.getResourceEntryName(view.id) else view.toString()
    assertTrue("$name is not on the screen with a size",
        view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(Rect()))
    return view
}

/**
 * Idles the main looper until [done], while background work goes on; fails after [seconds].
 */
fun waitFor(seconds: Int = 10, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (true) {
        idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.yield()
    }
}

/**
 * Starts the activity that [from] asked for, which must be a [type].
 */
fun <T : Activity> opened(from: Activity, type: Class<T>): ActivityController<T> {
    val intent: Intent = shadowOf(from).nextStartedActivity
    assertEquals(type.name, intent.component?.className)
    return Robolectric.buildActivity(type, intent).setup()
}

/**
 * Hands what [screen] finished with back to [caller], as onActivityResult.
 */
fun answer(caller: Activity, screen: Activity) {
    val request = shadowOf(caller).nextStartedActivityForResult
    val shadow = shadowOf(screen)
    shadowOf(caller).receiveResult(request?.intent ?: screen.intent, shadow.resultCode, shadow.resultIntent)
}
