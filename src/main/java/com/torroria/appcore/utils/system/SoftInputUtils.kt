/*
 * Reads and hides the soft keyboard through window insets and InputMethodManager. isSoftInputShown
 * takes the last activity in ActivityTask's list as the current one.
 */
package com.torroria.appcore.utils.system

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.torroria.appcore.framework.app.ActivityTask

object SoftInputUtils {

    /**
     * Whether the keyboard shows over the current activity.
     */
    fun isSoftInputShown(): Boolean {
        val activity = ActivityTask.getInstance().activities.lastOrNull() ?: return false
        // Insets are null while the decor view is not attached, and the answer is then false.
        return ViewCompat.getRootWindowInsets(activity.window.decorView)
            ?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
    }

    fun hideSoftInput(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Height the keyboard covers above the navigation bar; 0 while it is hidden.
     */
    fun getSoftInputHeight(activity: Activity): Int {
        val insets = ViewCompat.getRootWindowInsets(activity.window.decorView) ?: return 0
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val nav = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        // For example, an ime inset of 900 and a nav inset of 120 give 780. When the ime inset is
        // smaller, as with 0 and 120, coerceAtLeast keeps the result at 0.
        return (ime - nav).coerceAtLeast(0)
    }
}
