/*
 * Image view that keeps its own zoom matrix on top of a computed fit-to-view matrix and sets the
 * product as the image matrix. The scale and gesture detectors turn pinches, double taps and drags
 * into changes of `zoom` and `scale`. After each change, apply() refits the picture, corrects its
 * position and records the on-screen `bounds`, which canScrollHorizontally reads to decide whether
 * the pager may swipe.
 */
package com.torroria.uires.common.media.previewer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Picture that fits the view and can be zoomed (pinch, or double tap between 1x and 2x, up to
 * [MAX_SCALE]) and moved while zoomed; a single tap clicks the view.
 */
class PinchImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    /**
     * User zoom and pan only; the fit to the view is recomputed in apply() and is not kept here.
     */
    private val zoom = Matrix()
    /**
     * Picture's on-screen rectangle from the last apply(), shared with canScrollHorizontally.
     */
    private val bounds = RectF()
    /**
     * Total zoom factor applied through `zoom`, kept within 1 to MAX_SCALE by zoomBy.
     */
    private var scale = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomBy(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean = performClick()

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // Zoomed in, the factor 1/scale brings it back to exactly 1; at 1 it doubles around
            // the tap point.
            zoomBy(if (scale > 1f) 1f / scale else 2f, e.x, e.y)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // At 1x the drag is not consumed, leaving horizontal swipes to the pager.
            if (scale <= 1f) return false
            zoom.postTranslate(-distanceX, -distanceY)
            apply()
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        apply()
    }

    override fun setImageDrawable(drawable: android.graphics.drawable.Drawable?) {
        super.setImageDrawable(drawable)
        // A new picture starts unzoomed, since the old pan and scale mean nothing for it.
        zoom.reset()
        scale = 1f
        apply()
    }

    private fun zoomBy(factor: Float, x: Float, y: Float) {
        // The target is clamped and the step scaled to reach it. For example, at scale 3 a factor
        // of 2 would give 6, clamped to 4, so f is 4/3 and scale becomes 4.
        val f = (scale * factor).coerceIn(1f, MAX_SCALE) / scale
        scale *= f
        zoom.postScale(f, f, x, y)
        apply()
    }

    /**
     * Fits the picture into the view, then applies the zoom, kept so the picture covers the view
     * where it is larger than it and stays centred where it is smaller.
     */
    private fun apply() {
        val d = drawable ?: return
        // Without a laid-out size or a picture with a known size, no fit can be computed, and the
        // last matrix stays.
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        val fit = Matrix()
        fit.setRectToRect(RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
                RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER)
        val total = Matrix(fit)
        total.postConcat(zoom)
        bounds.set(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        total.mapRect(bounds)
        val dx = when {
            // For example, a 1000 px wide view showing a 2000 px wide picture whose left edge is
            // at 100 gets dx of -100, so no gap is left on the left.
            bounds.width() <= width -> width / 2f - bounds.centerX()
            bounds.left > 0 -> -bounds.left
            bounds.right < width -> width - bounds.right
            else -> 0f
        }
        val dy = when {
            bounds.height() <= height -> height / 2f - bounds.centerY()
            bounds.top > 0 -> -bounds.top
            bounds.bottom < height -> height - bounds.bottom
            else -> 0f
        }
        // The correction goes into `zoom` as well, so the next gesture starts from the corrected
        // position rather than snapping back.
        zoom.postTranslate(dx, dy)
        total.postTranslate(dx, dy)
        bounds.offset(dx, dy)
        imageMatrix = total
    }

    /**
     * The pager may swipe unless the zoomed picture can still move that way.
     */
    override fun canScrollHorizontally(direction: Int): Boolean =
            scale > 1f && if (direction > 0) bounds.right > width + 1 else bounds.left < -1

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // Always consumes, so both detectors see the whole gesture from its first down event.
        return true
    }

    companion object {
        private const val MAX_SCALE = 4f
    }
}
