/*
 * NestedScrollView that never scrolls by itself to bring a focused or requested child rectangle on
 * screen, since the delta is always zero.
 */
package com.syvozo.takeout.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class NoAutoScrollScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedScrollView(context, attrs) {
    override fun computeScrollDeltaToGetChildRectOnScreen(rect: Rect?): Int {
        return 0
    }
}
