/*
 * Draws the TabLayout's selected-tab indicator with a caller-supplied drawable, optionally sized
 * and centred inside a LayerDrawable. The drawable and sizes are set through chained calls after
 * bindTabLayout, which must come first because setDrawable(resId) reads the context it stores.
 * bind posts its work so that the TabLayout's measured height and tab widths are known. When no
 * width is given, it makes the layer follow the width of the selected tab.
 */
package com.torroria.uires.widget.tablayout

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.torroria.appcore.utils.system.DisplayUtils

/**
 *
 *
 * 自定义 indicator
 *
 */
open class CustomIndicator : BaseIndicator() {
    private var drawable: Drawable? = null

    /**
     * Returns this subtype so that chains can go on to setDrawable.
     */
    override fun bindTabLayout(tabLayout: TabLayout): CustomIndicator = apply { super.bindTabLayout(tabLayout) }

    /**
     * 设置 drawable
     */
    fun setDrawable(drawable: Drawable): CustomIndicator {
        this.drawable = drawable
        return this
    }

    fun setDrawable(resId: Int): CustomIndicator {
        // context comes from bindTabLayout; called before that, the !! throws.
        this.drawable = ContextCompat.getDrawable(context!!, resId)
        return this
    }

    /**
     * 核心方法，进行 Drawable 相关的配置
     */
    override fun bind() {
        tabLayout?.let { tabLayout ->

            tabLayout.post {
                // Resets any colour given through setColor to 0 before the drawable is installed.
                tabLayout.setSelectedTabIndicatorColor(0)

                // MATCH (-1) takes the measured layout height, so a 48px TabLayout gives a 48px
                // indicator, and the field keeps that value afterwards.
                if (height == BaseIndicator.MATCH) {
                    height = tabLayout.height
                }

                //对 layerdrawable 的设置需要 api>=23
                val layerDrawable = LayerDrawable(arrayOf(drawable))
                // Below API 23 the layer gets no size or gravity and fills the indicator bounds.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    layerDrawable.setLayerHeight(0, height)
                    layerDrawable.setLayerWidth(0, width)
                    layerDrawable.setLayerGravity(0, Gravity.CENTER)
                }

                // With neither size set, the drawable is used directly; with either one set, the
                // sized layer is used.
                if (width == 0 && height == 0) {
                    tabLayout.setSelectedTabIndicator(drawable)
                } else {
                    tabLayout.setSelectedTabIndicator(layerDrawable)
                }
                // A height of 0 falls back to 3dp so that the indicator stays visible.
                if (height == 0) {
                    tabLayout.setSelectedTabIndicatorHeight(DisplayUtils.dp2px(3f))
                } else {
                    tabLayout.setSelectedTabIndicatorHeight(height)
                }
                //宽度设置 width 大于0 有效，width 为0 处理 layerDrawable
                if (width <= 0) {
                    // Applies only when the indicator the TabLayout reports back is a
                    // LayerDrawable: the layer starts at the first tab's width, and the listener
                    // resets it to each newly selected tab's width.
                    if (tabLayout.getTabSelectedIndicator() is LayerDrawable) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            (tabLayout.getTabSelectedIndicator() as LayerDrawable).setLayerWidth(0,
                                tabLayout.getTabAt(0)!!.view.width
                            )
                        }
                        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                            override fun onTabSelected(tab: TabLayout.Tab?) {
                                if (tab != null) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        (tabLayout.getTabSelectedIndicator() as LayerDrawable).setLayerWidth(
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

}
