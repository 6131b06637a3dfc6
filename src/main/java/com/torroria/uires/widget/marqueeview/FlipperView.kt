/*
 * Shows a set of child views one at a time, sliding each in from below while the previous one
 * leaves upward, and passes taps on them to one listener. setViews replaces the children and
 * restarts flipping; each click reads the listener field at tap time, so the listener may be set
 * before or after setViews.
 */
package com.torroria.uires.widget.marqueeview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ViewFlipper

/**
 * Shows the given views one at a time, each scrolling up in turn every 3 seconds, and reports taps
 * on them with their position.
 */
class FlipperView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {
    private var itemClickListener: OnItemClickListener? = null

    init {
        flipInterval = 3000
        inAnimation = slide(1f, 0f)
        outAnimation = slide(0f, -1f)
    }

    /**
     * Offsets are fractions of each view's own height: 1 to 0 comes in from one full height below,
     * and 0 to -1 leaves upward, each over 500 ms.
     */
    private fun slide(fromY: Float, toY: Float): Animation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
    ).apply { duration = 500 }

    fun setViews(views: List<View>) {
        stopFlipping()
        removeAllViews()
        views.forEachIndexed { position, view ->
            view.setOnClickListener { itemClickListener?.onItemClick(position, view) }
            addView(view)
        }
        // A single view stays still; flipping runs only with two or more.
        if (views.size > 1) startFlipping()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, view: View?)
    }
}
