/*
 * Checks that StateLayout shows one state at a time over its content view. The plain View added
 * first is the content; loading, empty and error views are shown over it. showEmpty uses the
 * default text set beforehand, showError uses the text it is given, and a click on the error view
 * calls the retry listener. showContent leaves only the first child visible.
 */
package com.torroria.uires.widget.stateview

import android.app.Application
import android.view.View
import android.widget.TextView
import com.torroria.uires.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StateLayoutTest {

    @Test
    fun showsOneStateAtATimeOverTheContent() {
        val layout = StateLayout(RuntimeEnvironment.getApplication())
        layout.addView(View(layout.context))
        var retries = 0
        layout.setRetryListener { retries++ }
        // Set before showEmpty, which then shows this text in its hint.
        layout.setDefEmptyText("暂无账单")

        layout.showLoading()
        assertEquals(View.VISIBLE, layout.findViewById<View>(R.id.state_loading_img).visibility)

        layout.showEmpty()
        assertEquals("暂无账单", layout.findViewById<TextView>(R.id.state_empty_hint).text.toString())
        // Once the empty state is shown, the loading image's parent is GONE, not only the image
        // itself.
        assertEquals(View.GONE, (layout.findViewById<View>(R.id.state_loading_img).parent as View).visibility)

        layout.showError("出错了")
        val error = layout.findViewById<TextView>(R.id.state_error_hint)
        assertEquals("出错了", error.text.toString())
        (error.parent as View).performClick()
        assertEquals(1, retries)

        layout.showContent()
        // Every child after index 0 is a state view added by the calls above; each is GONE once
        // the content is shown.
        for (i in 1 until layout.childCount) assertEquals(View.GONE, layout.getChildAt(i).visibility)
        assertTrue(layout.getChildAt(0).visibility == View.VISIBLE)
    }
}
