package com.torroria.uires.common

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The screen the tests open the uires screens from, as a module screen would.
 */
fun hostScreen(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

fun idle() = shadowOf(Looper.getMainLooper()).idle()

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
