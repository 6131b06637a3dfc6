/*
 * Shows one compound drawable at a fixed square size on a side picked by layout attributes. The
 * constructor reads the size, side and drawable once, and setDrawable reuses the stored size and
 * side so later images line up the same way; setBounds is needed because setCompoundDrawables
 * draws a drawable at the bounds it already has.
 */
package com.torroria.uires.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes

import com.torroria.uires.R
import com.torroria.uires.widget.fontviews.FontTextView

class BoundDrawableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FontTextView(context, attrs) {

    private val drawableSize: Int
    private val drawableGravity: Int

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.BoundDrawableTextView)
        // A missing size gives 0, which gives the drawable empty bounds, so it takes no visible
        // space.
        drawableSize = array.getLayoutDimension(R.styleable.BoundDrawableTextView_res_drawableSize, 0)
        drawableGravity = array.getInt(R.styleable.BoundDrawableTextView_res_drawableGravity, 0)
        val drawable = array.getDrawable(R.styleable.BoundDrawableTextView_res_drawable)
        array.recycle()
        drawable?.setBounds(0, 0, drawableSize, drawableSize)
        // Gravity 0 is left, 1 top, 2 right, 3 bottom, matching the argument order of
        // setCompoundDrawables; any other value sets nothing.
        when (drawableGravity) {
            0 -> setCompoundDrawables(drawable, null, null, null)
            1 -> setCompoundDrawables(null, drawable, null, null)
            2 -> setCompoundDrawables(null, null, drawable, null)
            3 -> setCompoundDrawables(null, null, null, drawable)
        }
    }

    fun setDrawable(@DrawableRes res: Int) {
        setDrawable(context.resources.getDrawable(res))
    }

    /**
     * Every branch passes null for the other three sides, so this replaces all compound drawables,
     * and a null drawable clears them all.
     */
    fun setDrawable(drawable: Drawable?) {
        drawable?.setBounds(0, 0, drawableSize, drawableSize)
        when (drawableGravity) {
            0 -> setCompoundDrawables(drawable, null, null, null)
            1 -> setCompoundDrawables(null, drawable, null, null)
            2 -> setCompoundDrawables(null, null, drawable, null)
            3 -> setCompoundDrawables(null, null, null, drawable)
        }
        invalidate()
    }
}
