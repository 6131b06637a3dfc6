/*
 * A LinearLayoutManager that can switch off either scroll axis, smooth-scrolls so the target
 * item's center meets the list's center, and estimates the vertical scroll offset from item
 * heights it records. onLayoutCompleted writes each visible item's height into heightMap after
 * every layout, and computeVerticalScrollOffset adds those heights up. Items that have never been
 * laid out count as zero height.
 */
package com.torroria.uires.widget.recyclerview

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 平滑滚动时将目标item居中的LinearLayoutManager，可分别禁止横向、纵向滚动
 */
class CenterChooseLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    /**
     * Each flag is ANDed with the orientation check, so setting it to false blocks that axis even
     * when the orientation allows scrolling.
     */
    var canVerticalScroll = true
    var canHorizontalScroll = true
    /**
     * Maps an item position to its last measured height in pixels; entries are added or
     * overwritten on each layout.
     */
    private val heightMap = HashMap<Int, Int>()

    override fun canScrollHorizontally(): Boolean {
        return super.canScrollHorizontally() && canHorizontalScroll
    }

    override fun canScrollVertically(): Boolean {
        return super.canScrollVertically() && canVerticalScroll
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State,
        position: Int
    ) {
        // The default edge snap is replaced by CenterSmoothScroller; a null recyclerView gives it
        // a null context.
        val scroller = CenterSmoothScroller(recyclerView?.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        val first = findFirstVisibleItemPosition()
        val last = findLastVisibleItemPosition()
        // Both positions are -1 (NO_POSITION) when nothing is visible, and this check skips
        // recording in that case.
        if (first >= 0 && last >= 0 && last >= first) {
            (first..last).forEach {
                val child = findViewByPosition(it)
                child?.apply {
                    heightMap[it] = height
                }
            }
        }
    }

    /**
     * 累加第一个可见item之前各item记录的高度，再减去第一个可见item的top，得到纵向滚动偏移量
     * @param state State
     * @return Int
     */
    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        if (childCount == 0) return 0
        return try {
            val firstItemPosition = findFirstVisibleItemPosition()
            val firstItemView = findViewByPosition(firstItemPosition)
            var offset = 0
            (0 until firstItemPosition).forEach {
                offset += heightMap[it] ?: 0
            }
            // Example: heights of 100 and 120 are recorded for items 0 and 1, and item 2 is first
            // visible with top -30. The offset is 220 - (-30) = 250.
            offset - (firstItemView?.top ?: 0)
        } catch (e: Exception) {
            0
        }
    }

    class CenterSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        /**
         * 位置计算器
         * @param viewStart Int
         * @param viewEnd Int
         * @param boxStart Int（目标区间起始位置）
         * @param boxEnd Int（目标区间结束位置）
         * @param snapPreference Int
         * @return Int
         */
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Centers the view in the box and ignores snapPreference. Example: a box from 0 to
            // 1000 has center 500 and a view from 800 to 1000 has center 900, so dt = -400.
            return (boxStart + ((boxEnd - boxStart) / 2)) - (viewStart + ((viewEnd - viewStart) / 2))
        }

        /**
         * 速度计算器
         * @param displayMetrics DisplayMetrics
         * @return Float
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Milliseconds per pixel: at 480 dpi this is 0.0625, so scrolling 1000 px takes about
            // 62 ms, and larger values scroll more slowly.
            return 30f / displayMetrics.densityDpi
        }
    }
}
