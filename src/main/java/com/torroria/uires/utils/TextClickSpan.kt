/*
 * Clickable span drawn in a fixed color that passes its stored string and the tapped view to a
 * listener.
 */
package com.torroria.uires.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class TextClickSpan(click: SpanClickListener, private val color: Int, spanStr: String = "") : ClickableSpan() {
    private var mClickListener: SpanClickListener? = click
    private var mSpanStr = spanStr
    override fun onClick(widget: View) {
        mClickListener?.onClick(mSpanStr, widget)
    }

    /**
     * Skips super, so the default link color and underline are not applied.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
    }
}
