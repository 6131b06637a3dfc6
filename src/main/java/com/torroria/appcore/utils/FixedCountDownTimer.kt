package com.torroria.appcore.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * A count-down on the main thread: onTick right at start() and then every countDownInterval,
 * onFinish when the time is up. Unlike android.os.CountDownTimer, a remainder shorter than the
 * interval still gets its tick, so the last second is shown before onFinish.
 */
abstract class FixedCountDownTimer(
    private val millisInFuture: Long,
    private val countDownInterval: Long
) {
    private val handler = Handler(Looper.getMainLooper())
    private var stopTimeInFuture = 0L
    private var cancelled = false

    private val tick = object : Runnable {
        override fun run() {
            if (cancelled) return
            val millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime()
            if (millisLeft <= 0) {
                onFinish()
                return
            }
            val tickStart = SystemClock.elapsedRealtime()
            onTick(millisLeft)
            if (cancelled) return
            // Time spent in onTick is taken off the wait; never wait past the end.
            val delay = (countDownInterval - (SystemClock.elapsedRealtime() - tickStart)).coerceIn(0, millisLeft)
            handler.postDelayed(this, delay)
        }
    }

    abstract fun onTick(millisUntilFinished: Long)

    abstract fun onFinish()

    @Synchronized
    fun start(): FixedCountDownTimer {
        handler.removeCallbacks(tick)
        cancelled = false
        if (millisInFuture <= 0) {
            onFinish()
            return this
        }
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture
        handler.post(tick)
        return this
    }

    @Synchronized
    fun cancel() {
        cancelled = true
        handler.removeCallbacks(tick)
    }
}
