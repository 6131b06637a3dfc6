/*
 * Draws the selected-tab indicator as a filled rounded rectangle built from a ShapeDrawable. bind,
 * called after bindTabLayout, posts its work so that the TabLayout's measured height and tab
 * widths are available. It derives a corner radius from the height when none is set, then installs
 * the shape either directly or inside a sized, centred LayerDrawable. When no width is given, the
 * layer follows the width of the selected tab.
 */
package com.torroria.uires.widget.tablayout

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.view.Gravity
import com.google.android.material.tabs.TabLayout
import com.torroria.appcore.utils.system.DisplayUtils

/**
 * 长条形 indicator
 */
open class LinearIndicator : BaseIndicator() {
    /**
     * Corner radius in pixels, used for all eight radii; 0 or less lets bind derive one.
     */
    private var angle = 0

    fun setAngle(angle: Int): LinearIndicator {
        this.angle = angle
        return this
    }

    override fun bind() {
        tabLayout?.post {
            val shapeDrawable = ShapeDrawable()

            if (height == BaseIndicator.MATCH) {
                // MATCH (-1) is replaced by the layout's measured height, and the field keeps that
                // value.
                height = tabLayout!!.height
            }

            // The derived radius is 100 when the height is 0, otherwise half the height, so a
            // height of 8 gives 4 and fully rounded ends; the result is stored, so later binds
            // keep it.
            if (angle <= 0) {
                angle = if ((height == 0)) {
                    100
                } else {
                    height / 2
                }
            }
            angle.toFloat().let { angle ->
                val outerRadii = floatArrayOf(angle, angle, angle, angle, angle, angle, angle, angle)
                shapeDrawable.shape = RoundRectShape(outerRadii, null, null)
            }
            shapeDrawable.paint.style = Paint.Style.FILL
            // 未使用 ShapeDrawable 设置宽高，使用了 LayerDrawable
            val layerDrawable: LayerDrawable =
                LayerDrawable(arrayOf<Drawable>(shapeDrawable))
            // Below API 23 the layer is not sized and fills the indicator bounds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                layerDrawable.setLayerHeight(0, height)
                layerDrawable.setLayerWidth(0, width)
                layerDrawable.setLayerGravity(0, Gravity.CENTER)
            }

            // With both sizes 0 the bare shape is installed; with any size set, the layer is
            // installed instead.
            if (width == 0 && height == 0) {
                tabLayout?.setSelectedTabIndicator(shapeDrawable)
            } else {
                tabLayout?.setSelectedTabIndicator(layerDrawable)
            }
            if (height == 0) {
                // A height of 0 falls back to 3dp.
                tabLayout?.setSelectedTabIndicatorHeight(DisplayUtils.dp2px(3f)) //防止消失
            } else {
                tabLayout?.setSelectedTabIndicatorHeight(height)
            }

            //宽度设置 width 大于0 有效，width 为0 处理 layerDrawable
            if (width <= 0) {
                // When the reported indicator is a LayerDrawable and no width is set, the layer
                // takes the first tab's width and then, through the listener, each newly selected
                // tab's width; each bind adds another listener.
                if (tabLayout?.getTabSelectedIndicator() is LayerDrawable) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        (tabLayout?.getTabSelectedIndicator() as LayerDrawable).setLayerWidth(0,
                            tabLayout?.getTabAt(0)!!.view.width
                        )
                    }
                    tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            if (tab != null) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    (tabLayout?.getTabSelectedIndicator() as LayerDrawable).setLayerWidth(
                                        0, tab.view.width
                                    )
                                }
                            }
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {}

                        override fun onTabReselected(tab: TabLayout.Tab?) {}
                    })
                }
            }
        }
    }
}
