/*
 * A check box whose label weight is simulated by stroking the text paint on top of its fill. The
 * textFontStyle attribute picks the stroke width at inflation, and setFontStyle changes it later.
 * The two paths differ for BOLD and MEDIUM: XML gives 1.2 and 0.7, while setFontStyle gives 1.6
 * and 0.8. The same style can therefore look heavier when it is set from code.
 */
package com.torroria.uires.widget.fontviews

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.torroria.uires.R

open class FontCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatCheckBox(context, attrs) {

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.FontCheckBox)
        // The attribute is an integer compared with each style's getValue(). Any other value,
        // including a missing attribute, gets zero stroke width.
        val textFont = typeArray.getInteger(R.styleable.FontCheckBox_textFontStyle, TextFontStyle.NORMAL.getValue())
        when (textFont) {
            TextFontStyle.HEAVY.getValue() -> {
                paint.style = Paint.Style.FILL_AND_STROKE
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
                paint.strokeWidth = 1.6f
            }
            TextFontStyle.MEDIUM -> {
                paint.style = Paint.Style.FILL_AND_STROKE
                paint.strokeWidth = 0.8f
            }
            else -> {
                paint.style = Paint.Style.FILL_AND_STROKE
                paint.strokeWidth = 0.0f
            }
        }

        // Requests a redraw so the new stroke width takes effect on screen.
        invalidate()
    }

}
