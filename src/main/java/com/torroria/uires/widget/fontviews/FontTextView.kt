package com.torroria.uires.widget.fontviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.torroria.uires.R
import com.torroria.uires.utils.setTextFontStyle

/**
 * Text view whose text weight comes from a stroke drawn around the glyphs, not from a typeface.
 */
open class FontTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.FontTextView)
        val textFont = typeArray.getInteger(R.styleable.FontTextView_textFontStyle, TextFontStyle.NORMAL.getValue())
        typeArray.recycle()
        // Unset or unknown values get no added stroke.
        setFontStyle(TextFontStyle.values().firstOrNull { it.getValue() == textFont } ?: TextFontStyle.NORMAL)
    }

    fun setFontStyle(style: TextFontStyle) {
        setTextFontStyle(style)
    }
}
