/*
 * A touch gesture drives a linear ValueAnimator from 0 to 1, and its value, progress, is the state
 * shared by start, finish and onDraw. The animator field acts as the recording flag: start acts
 * only while it is null, and finish acts only while it is set.
 */
package com.torroria.uires.common.media.recorder.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Hold to record: pressing starts, the ring fills over [maxDuration], and releasing or a full ring
 * finishes with the time held.
 */
class CircleProgressButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnRecordListener {
        fun onRecordStart()
        fun onRecordFinish(duration: Long)
    }

    var maxDuration = 15_000L
    var listener: OnRecordListener? = null
    private var progress = 0f
    private var animator: ValueAnimator? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arc = RectF()

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> finish()
        }
        // Returning true for every action keeps the gesture's later UP or CANCEL coming to this
        // view.
        return true
    }

    private fun start() {
        if (animator != null) return
        listener?.onRecordStart()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = maxDuration
            interpolator = LinearInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
                // At the last frame progress is 1, so finish reports the full maxDuration, which
                // is 15000 ms by default.
                if (progress >= 1f) this@CircleProgressButton.finish()
            }
            start()
        }
    }

    private fun finish() {
        val animator = animator ?: return
        // The field is cleared before cancel so that a second call, such as ACTION_UP after a full
        // ring, returns early instead of reporting twice.
        this.animator = null
        animator.cancel()
        // Held time comes from progress, not a clock: progress 0.4 of 15000 gives 6000 ms.
        val held = (progress * maxDuration).toLong()
        progress = 0f
        invalidate()
        listener?.onRecordFinish(held)
    }

    override fun onDraw(canvas: Canvas) {
        // A 120 px square gives a stroke of 10 and a radius of 60, and the white circle is 50 when
        // idle and 30 while recording.
        val stroke = width / 12f
        val radius = minOf(width, height) / 2f
        val cx = width / 2f
        val cy = height / 2f
        paint.style = Paint.Style.FILL
        paint.color = RING_COLOR
        canvas.drawCircle(cx, cy, radius, paint)
        paint.color = Color.WHITE
        // the inner button shrinks while recording
        canvas.drawCircle(cx, cy, if (animator == null) radius - stroke else radius / 2, paint)
        if (progress > 0f) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = stroke
            paint.color = PROGRESS_COLOR
            arc.set(stroke / 2, stroke / 2, width - stroke / 2, height - stroke / 2)
            // The arc sweeps clockwise from the top, so progress 0.25 draws a quarter ring.
            canvas.drawArc(arc, -90f, progress * 360, false, paint)
        }
    }

    companion object {
        private const val RING_COLOR = 0x99DDDDDD.toInt()
        private const val PROGRESS_COLOR = 0xFF2C7AED.toInt()
    }
}
