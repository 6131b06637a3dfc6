/*
 * Drives a RefreshRecyclerView in a 600 by 1000 px activity through both of its paths. In one,
 * reaching the end of the list calls onLoadMore, and finishLoadMore sets the adapter's load-more
 * status. In the other, a pull-down gesture calls onRefresh, and finishRefresh ends the refresh.
 * Before each test, setUp lays out two items and runs the main looper. Both paths are counted
 * through the same listener.
 */
package com.torroria.uires.widget.recyclerview

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RefreshRecyclerViewTest {

    /**
     * A ViewBinding over a single TextView. Its static inflate has the (LayoutInflater,
     * ViewGroup?, Boolean) shape of generated bindings; it ignores parent and attach and makes a
     * new TextView from the inflater's context.
     */
    class ItemBinding(private val root: TextView) : ViewBinding {
        override fun getRoot(): View = root

        companion object {
            @JvmStatic
            fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = ItemBinding(TextView(inflater.context))
        }
    }

    class Adapter : BindingQuickAdapter<String, ItemBinding>() {
        override fun convert(holder: BindingHolder<ItemBinding>, item: String) {
            (holder.binding.root as TextView).text = item
        }
    }

    private lateinit var list: RefreshRecyclerView
    private val adapter = Adapter()
    /**
     * JUnit makes a new test instance for each test, so both counters, the adapter and the list
     * start fresh each time.
     */
    private var refreshes = 0
    private var loads = 0

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        list = RefreshRecyclerView(activity)
        activity.setContentView(list, ViewGroup.LayoutParams(600, 1000))
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        list.setOnRefreshLoadMoreListener(object : RefreshLoadMoreListener {
            override fun onRefresh() { refreshes++ }
            override fun onLoadMore() { loads++ }
        })
        adapter.setNewInstance(mutableListOf("a", "b"))
        // Runs the layout and the work that setting the data posted; in this setup that already
        // reaches the end of the list once.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun reachingTheEndLoadsMoreUntilNoneRemain() {
        // One load-more has come from setUp alone, before the test does anything.
        assertEquals(1, loads)
        // Passing true means more data may follow, which gives the Complete status; passing false
        // means no data remains, which gives End.
        list.finishLoadMore(true)
        assertEquals(LoadMoreStatus.Complete, adapter.loadMoreModule.loadMoreStatus)
        list.finishLoadMore(false)
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)
        // Ending the load-more keeps the two items already shown.
        assertTrue(list.hasChild())
    }

    @Test
    fun pullingDownRefreshes() {
        val time = SystemClock.uptimeMillis()
        // The gesture goes down at y 10, moves to 60 and then to 500, and goes up there. That is a
        // 490 px pull-down at a fixed x of 100, and every event shares one timestamp.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f,
                MotionEvent.ACTION_MOVE to 500f, MotionEvent.ACTION_UP to 500f)) {
            list.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 100f, y, 0))
        }
        // Lets the work posted by the gesture run before the refresh is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, refreshes)
        assertTrue(list.refreshLayout.isRefreshing)
        list.finishRefresh()
        assertFalse(list.refreshLayout.isRefreshing)
    }
}
