package com.torroria.appcore.utils.system

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

/**
 * Screen sizes in pixels. Sizes are also readable as properties (screenWidthPx ...).
 */
object DisplayUtils {

    fun dp2px(dp: Float): Int = (dp * AppUtils.getResource().displayMetrics.density + 0.5f).toInt()

    fun getStatusHeight(): Int {
        val res = AppUtils.getResource()
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    /**
     * Height the view wants with no limit, measured now (it need not be laid out yet).
     */
    fun getMeasuredHeight(view: View): Int {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        return view.measuredHeight
    }

    /**
     * Full display height, navigation bar included.
     */
    fun getScreenHeightPx(): Int {
        val metrics = DisplayMetrics()
        val wm = AppUtils.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        @Suppress("DEPRECATION")
        wm.defaultDisplay.getRealMetrics(metrics)
        return metrics.heightPixels
    }

    fun getScreenWidthPx(): Int = AppUtils.getResource().displayMetrics.widthPixels

    @get:JvmName("screenWidthPxProperty")
    val screenWidthPx: Int
        get() = getScreenWidthPx()

    /**
     * Display height without the navigation bar.
     */
    fun getScreenHeightPxWithoutNav(): Int = AppUtils.getResource().displayMetrics.heightPixels

    @get:JvmName("screenHeightPxWithoutNavProperty")
    val screenHeightPxWithoutNav: Int
        get() = getScreenHeightPxWithoutNav()

    /**
     * Height left for content: the display without navigation and status bars.
     */
    fun getContentHeightPx(): Int = getScreenHeightPxWithoutNav() - getStatusHeight()

    @get:JvmName("contentHeightPxProperty")
    val contentHeightPx: Int
        get() = getContentHeightPx()
}
