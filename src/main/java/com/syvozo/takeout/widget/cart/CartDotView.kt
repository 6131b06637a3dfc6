/*
 * Draws a small red circle behind centred white text (the count), then flies it along a quadratic
 * Bezier curve from a start point to an end point and removes it from its parent. Callers set both
 * positions, add the view to a ViewGroup and call startBezierAnimation. On each frame of the 400
 * ms animation, BezierEvaluator returns a Point and onAnimationUpdate moves the view there. A dot
 * is used once, since the end listener detaches it.
 */
package com.syvozo.takeout.widget.cart

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.appcompat.widget.AppCompatTextView

import com.torroria.appcore.utils.system.DisplayUtils

class CartDotView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr), ValueAnimator.AnimatorUpdateListener {

    private var mPaint4Circle: Paint = Paint()
    private var radius = 0
    private var startPosition: Point? = null
    private var endPosition: Point? = null

    init {
        mPaint4Circle.color = Color.RED;
        mPaint4Circle.isAntiAlias = true
        gravity = Gravity.CENTER
        text = "1"
        setTextColor(Color.WHITE)
        textSize = 12f
    }

    fun setCount(count: Int) {
        text = "$count"
    }

    fun setStartPosition(startPosition: Point) {
        // Mutates the caller's Point, raising it by 10 before it becomes the animation start.
        startPosition.y -= 10
        this.startPosition = startPosition
    }

    fun setEndPosition(endPosition: Point?) {
        this.endPosition = endPosition
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the parent's measure specs: the view is always a square of VIEW_SIZE, and the
        // radius fills it.
        setMeasuredDimension(DisplayUtils.dp2px(VIEW_SIZE), DisplayUtils.dp2px(VIEW_SIZE))
        radius = DisplayUtils.dp2px(VIEW_SIZE) / 2
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle((measuredWidth / 2).toFloat(), (measuredHeight / 2).toFloat(), radius.toFloat(), mPaint4Circle)
        // The circle is drawn before super.onDraw so the text lands on top of it.
        super.onDraw(canvas)
    }

    fun startBezierAnimation() {
        if (startPosition == null || endPosition == null) {
            return
        }
        // 控制点取起止点横向中点，高于起点 100dp
        val point = Point((startPosition!!.x + endPosition!!.x) / 2, startPosition!!.y - DisplayUtils.dp2px(100f))
        val animator = ValueAnimator.ofObject(BezierEvaluator(point), startPosition, endPosition)
        animator.addUpdateListener(this)
        animator.duration = 400
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                (parent as ViewGroup).removeView(this@CartDotView)
            }
        })
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val point = animation.animatedValue as Point
        // Setting x and y puts the view's top-left corner on the curve point, not its centre.
        x = point.x.toFloat()
        y = point.y.toFloat()
        invalidate()
    }

    companion object {
        const val VIEW_SIZE = 20f
    }

    inner class BezierEvaluator(private val controllPoint: Point) :
        TypeEvaluator<Point> {
        override fun evaluate(t: Float, startValue: Point, endValue: Point): Point? {
            val tt = 1 - t
            // Quadratic Bezier with weights (1-t)^2, 2t(1-t) and t^2, truncated by toInt. Example:
            // start (0,400), control (100,100), end (200,800) and t=0.5 give x 0+50+50=100 and y
            // 100+50+200=350.
            val x = (tt * tt * startValue.x + 2 * t * tt * controllPoint.x
                    + t * t * endValue.x).toInt()
            val y = (tt * tt * startValue.y + 2 * t * tt * controllPoint.y
                    + t * t * endValue.y).toInt()
            return Point(x, y)
        }
    }
}
