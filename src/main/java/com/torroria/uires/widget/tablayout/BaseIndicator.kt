package com.torroria.uires.widget.tablayout

import android.content.Context
import com.google.android.material.tabs.TabLayout

/**
 *
 *
 * 抽象的 indicator 父类，提供一些通用方法和配置
 *
 */
abstract class BaseIndicator {
    /**
     * indicator 的宽度和高度
     */
    protected var width: Int = 0
    /**
     * Zero means unset. Subclasses then fall back to a 3dp height, and the width follows the tab
     * or the plain drawable.
     */
    protected var height: Int = 0
    var context: Context? = null
    protected var tabLayout: TabLayout? = null

    /**
     * 绑定 TabLayout
     */
    open fun bindTabLayout(tabLayout: TabLayout): BaseIndicator {
        this.tabLayout = tabLayout
        this.context = tabLayout.context
        return this
    }

    /**
     * 设定 indicator 样式的抽象方法，具体实现在子类中
     */
    abstract fun bind()

    /**
     * 以下是配置 indicator 相关属性的通用方法
     */
    /**
     * 设定 indicator 颜色
     *
     * @return BaseIndicator
     */
    fun setColor(color: Int): BaseIndicator {
        // Does nothing until bindTabLayout has been called, because tabLayout is still null.
        tabLayout?.setSelectedTabIndicatorColor(color)
        return this
    }

    /**
     * 设置宽度
     */
    fun setWidth(width: Int): BaseIndicator {
        this.width = width
        return this
    }

    /**
     * 设置高度
     */
    fun setHeight(height: Int): BaseIndicator {
        this.height = height
        return this
    }

    // Callers also use these names.
    fun setWidth_2(width: Int): BaseIndicator = setWidth(width)

    fun setHeight_2(height: Int): BaseIndicator = setHeight(height)

    /**
     * 设定 Indicator 在选中的 tab 上的 gravity 参数
     */
    fun setGravity(gravity: Int): BaseIndicator {
        tabLayout?.setSelectedTabIndicatorGravity(gravity)
        return this
    }

    companion object {
        /**
         * When passed as height, subclasses replace it in bind() with the TabLayout's measured
         * height.
         */
        const val MATCH: Int = -1

        /** A new indicator of the given type, to configure in a chain. */
        fun <T : BaseIndicator> get(type: Class<T>): T = type.newInstance()
    }
}
