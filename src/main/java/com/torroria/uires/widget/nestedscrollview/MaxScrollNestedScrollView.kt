/*
 * Nested scroll view that will not scroll past the offset held in remainingHeight.
 * canScrollVertically reports false once the limit is reached, nested pre-scrolls from a child are
 * consumed only up to the limit, and onScrollChanged snaps any overshoot back to it. Until
 * maxScrollHeight is set, the limit is 0.
 */
package com.torroria.uires.widget.nestedscrollview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

class MaxScrollNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedScrollView(context, attrs) {

    private var remainingHeight = 0

    /**
     * NestedScrollView的最大滚动距离
     */
    var maxScrollHeight: Int
        @JvmName("maxScrollHeight") get() = remainingHeight
        @JvmName("maxScrollHeight") set(height) {
            remainingHeight = height
        }

    // Callers also use the accessor form.
    fun getMaxScrollHeight(): Int = maxScrollHeight

    fun setMaxScrollHeight(height: Int) {
        maxScrollHeight = height
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val currentScrollY = scrollY
        // Catches overshoot from flings or direct scroll calls; for example, a limit of 300 and a
        // scrollY of 340 jumps back to 300.
        if (currentScrollY > remainingHeight) {
            scrollTo(0, remainingHeight)
        }
    }

    override fun canScrollVertically(direction: Int): Boolean {
        return super.canScrollVertically(direction) && scrollY < remainingHeight
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        return super.onStartNestedScroll(child, target, nestedScrollAxes)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (dy > 0) {
            val hiddenTop = dy
            val canScrollDown = canScrollVertically(1)
            if (canScrollDown && scrollY < remainingHeight) {
                // Takes only what fits below the limit: a limit of 300, a scrollY of 250 and a dy
                // of 80 give 50, leaving 30 for the child.
                val can = Math.min(hiddenTop, remainingHeight - scrollY)
                // A parent gets the first chance; when it takes the pre-scroll, this view does not
                // move.
                if (!dispatchNestedPreScroll(dx, dy, consumed, null)) {
                    scrollBy(0, can)
                    consumed[1] = can
                }
                return
            }
        }
        super.onNestedPreScroll(target, dx, dy, consumed, type)
    }

    /**
     * 外部滚动至最大高度
     */
    fun scrollToMax() {
        smoothScrollTo(0, remainingHeight)
    }

}
