/*
 * Checks that a Banner with three text pages moves to the next page by itself and wraps from the
 * last page to the first, and that a click on the page on screen reports that page's item and
 * position. The page and click listeners are added before the adapter is set and before the looper
 * runs, so the selection of the first page is also recorded. Robolectric's main looper clock is
 * moved forward by hand, one LOOP_TIME at a time, so each step should give exactly one page
 * change.
 */
package com.torroria.uires.widget.banner

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torroria.uires.widget.banner.adapter.BannerAdapter
import com.torroria.uires.widget.banner.listener.OnPageChangeListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannerTest {

    /**
     * Each page is a TextView that fills its parent (-1 is MATCH_PARENT) and shows its item
     * string, so a page can be matched to its item by the text it shows.
     */
    class TextAdapter(items: List<String>) : BannerAdapter<String, RecyclerView.ViewHolder>(items) {
        override fun onCreateHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            TextView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) }) {}

        override fun onBindView(holder: RecyclerView.ViewHolder, data: String, position: Int, size: Int) {
            (holder.itemView as TextView).text = data
        }
    }

    @Test
    fun pagesLoopByThemselvesAndClicksGiveTheItem() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val banner = Banner<String, TextAdapter>(activity)
        activity.setContentView(banner, ViewGroup.LayoutParams(600, 300))
        val selected = mutableListOf<Int>()
        val clicked = mutableListOf<String>()
        banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) { selected.add(position) }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        banner.setOnBannerListener { data, position -> clicked.add("$data@$position") }
        banner.adapter = TextAdapter(listOf("a", "b", "c"))
        val looper = shadowOf(Looper.getMainLooper())
        // Runs the work already posted at the current time, so the first page is laid out and
        // selected before the clock moves.
        looper.idle()
        // Four steps of LOOP_TIME give four page changes after the first page, 0: they go to 1, 2,
        // then back to 0, and then to 1.
        repeat(4) { looper.idleFor(Duration.ofMillis(Banner.LOOP_TIME)) }
        // From the last item the pages go on to the first one.
        assertEquals(listOf(0, 1, 2, 0, 1), selected)

        // The test expects the banner's first child to be a ViewGroup whose own first child is the
        // RecyclerView that holds the pages.
        val pages = banner.getChildAt(0) as ViewGroup
        val list = pages.getChildAt(0) as RecyclerView
        // The page on screen is the child whose left edge lies in 0 until 600, the banner's width;
        // after the loop above, that is the page for "b".
        val shown = (0 until list.childCount).map { list.getChildAt(it) }.first { it.left >= 0 && it.left < 600 }
        shown.performClick()
        // The click listener gets the item and its position in the three-item list: "b" at 1.
        assertEquals(listOf("b@1"), clicked)
    }
}
