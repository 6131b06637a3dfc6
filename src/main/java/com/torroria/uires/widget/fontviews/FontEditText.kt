/*
 * An edit text whose text gets a heavier look from a stroke drawn around each glyph. Construction
 * reads textFontStyle, and setFontStyle applies a chosen style later. Both paths use the same
 * widths, so XML and code give matching results.
 */
package com.torroria.uires.widget.fontviews

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.torroria.uires.R

class FontEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {

    init {

        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.FontEditText)

        // An attribute value that matches no style, or no attribute at all, leads to zero stroke
        // width.
        val textFont = typeArray.getInteger(R.styleable.FontEditText_textFontStyle, TextFontStyle.NORMAL.getValue())
        when (textFont) {
            TextFontStyle.HEAVY.getValue() -> {
                paint.style = Paint.Style.FILL_AND_STROKE
                // The widths are raw pixel values on the paint and are not scaled by density.
                paint.strokeWidth = 1.4f

            }
            TextFontStyle.BOLD.getValue() -> {
                paint.style = Paint.Style.FILL_AND_STROKE
                paint.strokeWidth = 1.2f
            }
            TextFontStyle.MEDIUM.getValue() -> {

                paint.style = Paint.Style.FILL_AND_STROKE
                paint.strokeWidth = 0.7f
            }
            else -> {
                paint.style = Paint.Style.FILL_AND_STROKE
                paint.strokeWidth = 0.0f
            }

        }
        typeArray.recycle()

    }

    fun setFontStyle(style: TextFontStyle) {
        when (style) {
            TextFontStyle.HEAVY -> {
                paint.style = Paint.Style.FILL_AND_STROKE
                paint.strokeWidth = 1.4f

            }
            TextFontStyle.BOLD -> {
                paint.style = Paint.Style.FILL_AND_STROKE
                paint.strokeWidth = 1.2f
            }
            TextFontStyle.MEDIUM -> {
                paint.style = Paint.Style.FILL_AND_STROKE
                paint.strokeWidth = 0.7f
            }
            else -> {
                paint.style = Paint.Style.FILL_AND_STROKE
                paint.strokeWidth = 0.0f
            }
        }

        // Redraws so the text already typed shows the new weight at once.
        invalidate()
    }

}
