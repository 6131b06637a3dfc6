/*
 * Draws a sticky header over a RecyclerView. On each draw pass it finds the nearest header-type
 * item at or before the first visible child, then creates and binds a holder for it through the
 * adapter. It measures that view and paints it at the top of the canvas. When a later header-type
 * child's top enters the header's height, the painted header is shifted up so the new header
 * pushes it out. The header view is never attached to the RecyclerView and is used only for
 * drawing.
 */
package com.torroria.uires.widget.recyclerview.decoration

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * headerItemType is matched against adapter.getItemViewType to decide which rows are headers.
 */
class FloatHeaderDecoration(private val headerItemType: Int) : RecyclerView.ItemDecoration() {

    /**
     * onDrawOver runs after the children are drawn, so the header covers the items beneath it.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        //第一个item可见view
        if (parent.childCount > 0) {
            @Suppress("UNCHECKED_CAST")
            val adapter = parent.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?
            val firstVisibleItemAdapterPosition = parent.getChildAdapterPosition(parent.getChildAt(0))
            /*
             * 获取不大于当前第一个可见adapter的下标最近的头部View的adapterPosition
             */
            val stickyHeaderViewPosition = getPinnedHeaderViewPosition(firstVisibleItemAdapterPosition, adapter)
            // NO_POSITION here means no header-type item exists at or before the first visible
            // position, so nothing is drawn.
            if (stickyHeaderViewPosition != RecyclerView.NO_POSITION) {
                //先创建一个与头布局类型一致的 ViewHolder
                val viewHolder = adapter!!.onCreateViewHolder(parent, adapter.getItemViewType(stickyHeaderViewPosition))
                //绑定数据到headerViewHolder
                adapter.onBindViewHolder(viewHolder, stickyHeaderViewPosition)
                //获取将要浮动的头布局View
                val headerView = viewHolder.itemView
                ensureHeaderViewLayout(headerView, parent)
                //canvas,translateY：新的头部挤着老的头部上升时为负数
                var headerCanvasTranslateY = 0
                //遍历所有可见item
                val childCount = parent.childCount
                for (i in 0 until childCount) {
                    //找到下一个headerItemView:通过判断view的type
                    val childAdapterPosition = parent.getChildAdapterPosition(parent.getChildAt(i))
                    val isHeaderView = childAdapterPosition != RecyclerView.NO_POSITION &&
                        adapter.getItemViewType(childAdapterPosition) == headerItemType
                    if (isHeaderView) {
                        //下一个headerView的top位于当前headerView的高度范围内时，上推当前headerView
                        val offsetY = parent.getChildAt(i).top
                        // Example: header height 100 and next header top 40 give translateY -60,
                        // so the pinned header's bottom meets the next header at 40; a top of 0 or
                        // 100 and above leaves 0; if several children match, the last one wins.
                        if (offsetY in 1 until headerView.height) {
                            headerCanvasTranslateY = offsetY - headerView.height
                        }
                    }
                }
                //保存画布状态，准备指定位置的绘制头布局
                val restoreCount = c.save()
                //canvas.translate,dx->leftMargin，dy->headerCanvasTranslateY
                val lp = headerView.layoutParams as RecyclerView.LayoutParams
                // Only the left margin is applied horizontally, while the clip below spans the
                // full parent width.
                c.translate(lp.leftMargin.toFloat(), headerCanvasTranslateY.toFloat())
                //设置canvas的绘制区域,headerWidth:parent.width
                c.clipRect(0, 0, parent.width, headerView.measuredHeight)
                //canvas携带裁剪信息与位置信息开始绘制
                headerView.draw(c)
                //重置画布状态至未绘制前
                c.restoreToCount(restoreCount)
            }
        }
    }

    /**
     * 从第一个可见item的位置开始向前查找最近的头布局位置
     *
     * @param itemPosition  第一个可见item的adapterPosition
     * @param adapter       RecyclerView.Adapter对象
     * @return              头布局的adapterPosition，找不到时返回NO_POSITION
     */
    private fun getPinnedHeaderViewPosition(
        itemPosition: Int,
        adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>?
    ): Int {
        // If the first child has no adapter position (-1), this range is empty and NO_POSITION is
        // returned.
        for (position in itemPosition downTo 0) {
            val viewType: Int = adapter!!.getItemViewType(position)
            if (viewType == headerItemType) {
                //找到最近的头布局
                return position
            }
        }
        return RecyclerView.NO_POSITION
    }

    /**
     * 测量布局
     *
     * @param pinView  将要浮动的头布局View
     * @param recyclerView RecyclerView
     */
    private fun ensureHeaderViewLayout(pinView: View, recyclerView: RecyclerView) {
        // A newly inflated view has a layout request pending, so the first pass always measures
        // it.
        if (pinView.isLayoutRequested) {
            val lp = pinView.layoutParams as RecyclerView.LayoutParams
            //宽度为RecyclerView宽度减去左右margin，高度有固定值时精确测量
            val createWidth = recyclerView.measuredWidth - lp.leftMargin - lp.rightMargin
            val createHeight = lp.height
            val widthSpec = View.MeasureSpec.makeMeasureSpec(createWidth, View.MeasureSpec.EXACTLY)
            // A positive fixed height is measured exactly; MATCH_PARENT or WRAP_CONTENT (negative
            // values) fall back to UNSPECIFIED, so the content decides the height.
            val heightSpec = if (createHeight > 0)
                View.MeasureSpec.makeMeasureSpec(createHeight, View.MeasureSpec.EXACTLY)
            else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            pinView.measure(widthSpec, heightSpec)
            // The view is laid out at the origin because the canvas translation sets where it
            // appears.
            pinView.layout(0, 0, pinView.measuredWidth, pinView.measuredHeight)
        }
    }
}
