package com.torroria.uires.widget.tablayout

import com.google.android.material.tabs.TabLayout

/**
 * Sets an indicator of type T on this TabLayout, configured by block.
 */
inline fun <reified T : BaseIndicator> TabLayout.bindIndicator(block: T.() -> Unit) {
    val indicator = T::class.java.newInstance()
    indicator.bindTabLayout(this)
    indicator.block()
    indicator.bind()
}

/**
 * Sets the tab text style of type T on this TabLayout, configured by block.
 */
inline fun <reified T : BaseText> TabLayout.bindText(block: T.() -> Unit) {
    val text = T::class.java.newInstance()
    text.bindTabLayout(this)
    text.block()
    text.bind()
}
