/*
 * Scroll container whose height can be capped by the maxHeight attribute; onMeasure swaps the
 * parent's height constraint for an AT_MOST spec of that value.
 */
package com.torroria.uires.widget.nestedscrollview

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import com.torroria.uires.R

class MaxHeightScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    NestedScrollView(context, attrs, defStyleAttr) {
    private var maxHeight: Int = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView)
        maxHeight = array.getLayoutDimension(R.styleable.MaxHeightScrollView_maxHeight, 0)
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // getLayoutDimension yields -1 or -2 for match_parent or wrap_content, so those values and
        // the default 0 keep the parent's constraint.
        if (maxHeight > 0) {
            super.onMeasure(
                widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                    maxHeight, MeasureSpec.AT_MOST
                )
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
