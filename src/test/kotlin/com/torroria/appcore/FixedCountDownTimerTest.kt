/*
 * Pins FixedCountDownTimer's schedule on Robolectric's paused main looper, where time moves only
 * when the test idles it. With 2500 ms and a 1000 ms interval, the timer ticks at once with 2500
 * left, then 1500 at 1000 ms and 500 at 2000 ms, and it finishes at 2500 ms.
 */
package com.torroria.appcore

import android.app.Application
import android.os.Looper.getMainLooper
import com.torroria.appcore.utils.FixedCountDownTimer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FixedCountDownTimerTest {
    private val ticks = mutableListOf<Long>()
    private var finished = false
    private val timer = object : FixedCountDownTimer(2500, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            ticks.add(millisUntilFinished)
        }

        override fun onFinish() {
            finished = true
        }
    }

    @Test
    fun ticksAtOnceThenEachIntervalIncludingTheShortLastOne() {
        timer.start()
        // idle runs the tasks already due without moving the clock, which gives only the immediate
        // tick.
        shadowOf(getMainLooper()).idle()
        assertEquals(listOf(2500L), ticks)
        // 2499 ms reach the ticks at 1000 and 2000 ms but stop one millisecond short of the
        // finish.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2499))
        assertEquals(listOf(2500L, 1500L, 500L), ticks)
        assertFalse(finished)
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1))
        assertTrue(finished)
    }

    @Test
    fun cancelStopsTicksAndFinish() {
        timer.start()
        shadowOf(getMainLooper()).idle()
        // Cancelling after the first tick drops every pending tick and the finish, even five
        // seconds later.
        timer.cancel()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(listOf(2500L), ticks)
        assertFalse(finished)
    }
}
