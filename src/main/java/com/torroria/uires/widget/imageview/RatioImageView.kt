/*
 * Sizes an image view so its height follows its width: init reads the ratio attribute once, and
 * onMeasure replaces the height spec with an exact one derived from the width whenever the ratio
 * and width spec allow it.
 */
package com.torroria.uires.widget.imageview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.torroria.uires.R

/**
 * An image whose height follows its width by the attribute ratio (width / height); 0 or less keeps
 * normal measuring.
 */
class RatioImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private val ratio: Float

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView)
        ratio = array.getFloat(R.styleable.RatioImageView_ratio, 0f)
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An UNSPECIFIED width has no usable size to divide, so measuring then falls back to the
        // given specs.
        if (ratio > 0f && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            // For example, width 300 at ratio 1.5 gives an exact height of 200; toInt drops any
            // fraction.
            val height = (MeasureSpec.getSize(widthMeasureSpec) / ratio).toInt()
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
