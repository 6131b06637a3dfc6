/*
 * Styles TabLayout tab titles by putting a centred TextView in each tab and switching its text
 * size and stroke weight as the selection changes. Settings are collected through chained setters,
 * then bind posts the work to the TabLayout's message queue so it runs against the tabs present at
 * that moment. Each tab gets a new TextView, or has its existing custom view updated, with the
 * selected tab using the select size and style and the others the normal ones. A selection
 * listener then keeps these values in step, and bindTabLayout must come before bind, otherwise
 * bind does nothing.
 */
package com.torroria.uires.widget.tablayout

import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.torroria.uires.widget.fontviews.TextFontStyle

/**
 *
 *
 * 文字属性设置的父类
 *
 */
open class BaseText {
    /**
     * Set only by bindTabLayout; while it is null, bind does nothing.
     */
    private var tabLayout: TabLayout? = null
    /**
     * Styles become a stroke width through getFontWidth; NORMAL gives no stroke.
     */
    private var normalTextStyle: TextFontStyle = TextFontStyle.NORMAL
    private var selectTextStyle: TextFontStyle = TextFontStyle.NORMAL
    /**
     * Sizes are handed to TextView.textSize, which reads them as sp.
     */
    protected var normalTextSize: Float = 14f
    protected var selectTextSize: Float = 14f

    fun bindTabLayout(tabLayout: TabLayout): BaseText {
        this.tabLayout = tabLayout
        return this
    }

    /**
     * 未选中时的文字样式
     */
    fun setNormalTextStyle(textFontStyle: TextFontStyle): BaseText {
        this.normalTextStyle = textFontStyle
        return this
    }

    /**
     * 选中时的文字样式
     */
    fun setSelectTextStyle(textFontStyle: TextFontStyle): BaseText {
        this.selectTextStyle = textFontStyle
        return this
    }

    /**
     * 未选中时的文字大小
     */
    fun setNormalTextSize(normalTextSize: Float): BaseText {
        this.normalTextSize = normalTextSize
        return this
    }

    /**
     * 选中时的文字大小
     */
    fun setSelectTextSize(selectTextSize: Float): BaseText {
        this.selectTextSize = selectTextSize
        return this
    }

    // Callers also use these names.
    fun setNormalTextSize_2(normalTextSize: Float): BaseText = setNormalTextSize(normalTextSize)

    fun setSelectTextSize_2(selectTextSize: Float): BaseText = setSelectTextSize(selectTextSize)

    /**
     * 进行文字样式相关的配置
     */
    fun bind() {
        // The TabLayout is captured as layout here, and the posted block checks the field again
        // before touching the tabs.
        tabLayout?.let { layout ->
            layout.post {
                if (tabLayout == null) {
                    return@post
                }
                val count: Int = layout.tabCount
                // Covers only the tabs present when the posted block runs; tabs added later are
                // not given a TextView here.
                for (i in 0..<count) {
                    val tab: TabLayout.Tab? = layout.getTabAt(i)
                    tab?.let { innerTab ->
                        if (innerTab.customView == null) {
                            // The title is copied from the tab's text, and the view reuses the
                            // TabLayout's tab text colour list.
                            val textView = TextView(layout.context)
                            textView.text = (innerTab.text)
                            textView.textSize = if (layout.selectedTabPosition == i) {
                                selectTextSize
                            } else {
                                normalTextSize
                            }
                            if (layout.selectedTabPosition == i) {
                                // FILL_AND_STROKE with a non-zero stroke thickens the glyphs: a
                                // BOLD selected style gives a 1.2px stroke, while NORMAL gives 0
                                // and leaves the text as drawn.
                                textView.paint.style = Paint.Style.FILL_AND_STROKE
                                textView.paint.strokeWidth = getFontWidth(selectTextStyle)
                            } else {
                                textView.paint.style = Paint.Style.FILL_AND_STROKE
                                textView.paint.strokeWidth = getFontWidth(normalTextStyle)
                            }
                            textView.gravity = Gravity.CENTER
                            textView.setTextColor(layout.tabTextColors)
                            textView.invalidate()
                            innerTab.customView = textView
                        } else {
                            // An existing custom view is taken to be a TextView; any other view
                            // type makes this cast throw.
                            val textView: TextView = innerTab.customView as TextView
                            textView.text = (innerTab.text)
                            textView.textSize = if (layout.selectedTabPosition == i) {
                                selectTextSize
                            } else {
                                normalTextSize
                            }
                            if (layout.selectedTabPosition == i) {
                                textView.paint.style = Paint.Style.FILL_AND_STROKE
                                textView.paint.strokeWidth = getFontWidth(selectTextStyle)
                            } else {
                                textView.paint.style = Paint.Style.FILL_AND_STROKE
                                textView.paint.strokeWidth = getFontWidth(normalTextStyle)
                            }
                            textView.gravity = Gravity.CENTER
                            textView.setTextColor(layout.tabTextColors)
                            textView.invalidate()
                        }
                    }
                }
                // Each call to bind registers another listener on the layout, and it only restyles
                // tabs whose custom view is a TextView.
                layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        val view: View? = tab?.customView
                        if (view is TextView) {
                            view.textSize = selectTextSize
                            view.paint.style = Paint.Style.FILL_AND_STROKE
                            view.paint.strokeWidth =
                                getFontWidth(selectTextStyle)
                            view.invalidate()
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        val view: View? = tab?.customView
                        if (view is TextView) {
                            view.textSize = normalTextSize
                            view.paint.style = Paint.Style.FILL_AND_STROKE
                            view.paint.strokeWidth =
                                getFontWidth(normalTextStyle)
                            view.invalidate()
                        }
                    }

                    // Reselecting a tab applies the selected size and style again.
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        val view: View? = tab?.customView
                        if (view is TextView) {
                            view.textSize = selectTextSize
                            view.paint.style = Paint.Style.FILL_AND_STROKE
                            view.paint.strokeWidth =
                                getFontWidth(selectTextStyle)
                            view.invalidate()
                        }
                    }
                })
            }
        }
    }

    /**
     * 根据字体样式返回文字的描边宽度
     */
    private fun getFontWidth(textFontStyle: TextFontStyle): Float {
        // Stroke widths in pixels are MEDIUM 0.7, BOLD 1.2 and HEAVY 1.4; every other style gives
        // 0, so only the fill is drawn.
        return when (textFontStyle) {
            TextFontStyle.MEDIUM -> 0.7f
            TextFontStyle.BOLD -> 1.2f
            TextFontStyle.HEAVY -> 1.4f
            else -> 0f
        }
    }

    /**
     * get needs a public no-argument constructor on the given class, and the returned object still
     * needs bindTabLayout before bind.
     */
    companion object {
        /** A new text style of the given type, to configure in a chain. */
        fun <T : BaseText> get(type: Class<T>): T = type.newInstance()
    }
}
