package com.syvozo.takeout

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syvozo.user.AppDriver
import com.torroria.uires.common.onScreen
import org.junit.Assert.assertTrue
import stubs.host.Host

/**
 * Waits for a shown text (or view id), topmost first (popups over the screen), then clicks it or the nearest
 * container listening for clicks, as a user can: only when that is on the screen with a size.
 */
fun AppDriver.tap(activity: Activity, text: String) {
    val id = activity.resources.getIdentifier(text, "id", activity.packageName).takeIf { it != 0 }
    fun clickable(v: View): View? = if (v.hasOnClickListeners()) v else (v.parent as? View)?.let { clickable(it) }
    fun target(): View? {
        val shown = all(activity.window.decorView).filter { it.isShown }
        return shown.firstOrNull { it.id == id && it.hasOnClickListeners() }
            ?: shown.filter { it is TextView && it.text.toString() == text || it.id == id }
                .firstNotNullOfOrNull { v -> all(v).firstOrNull { it.isShown && it.hasOnClickListeners() } ?: clickable(v) }
    }
    assertTrue("no $text in ${Host.visibleTexts(activity)}", Host.idleUntil { target() != null })
    onScreen(target()!!).performClick()
    idle()
}

/** The view and all below it, the last-drawn children first. */
fun all(v: View): Sequence<View> = sequence {
    yield(v)
    if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) yieldAll(all(v.getChildAt(i)))
}

/** Waits until the text shows on the activity's window. */
fun shown(activity: Activity, text: String) =
    assertTrue("no $text in ${Host.visibleTexts(activity)}", Host.idleUntil { Host.visibleTexts(activity).contains(text) })
