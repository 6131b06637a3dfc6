package com.torroria.uires.widget.banner.listener

/**
 * Page callbacks of a Banner; positions are those of the data, not of the looping pager.
 */
interface OnPageChangeListener {

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    fun onPageSelected(position: Int)

    fun onPageScrollStateChanged(state: Int)
}
