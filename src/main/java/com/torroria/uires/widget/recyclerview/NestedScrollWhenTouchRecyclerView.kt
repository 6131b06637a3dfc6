/*
 * A RecyclerView that turns nested scrolling on again at each ACTION_DOWN and tells an optional
 * listener about that touch before normal dispatch. Nothing here turns it off again.
 */
package com.torroria.uires.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.torroria.appcore.log.PLogger

class NestedScrollWhenTouchRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    private var listener: TouchDownListener? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            // This runs before super, so the down event that super handles next already sees
            // nested scrolling enabled.
            isNestedScrollingEnabled = true
            listener?.touchDown(this)
            PLogger.d("NestedScrollWhenTouchRecyclerView", isNestedScrollingEnabled.toString())
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Only one listener is kept, and a later call replaces it.
     */
    fun setTouchDownListener(touchDownListener: TouchDownListener) {
        listener = touchDownListener
    }

    interface TouchDownListener {
        fun touchDown(view: NestedScrollWhenTouchRecyclerView)
    }
}
