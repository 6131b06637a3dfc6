package com.syvozo.component_infomation.ui.news

import com.google.android.material.tabs.TabLayout
import com.torroria.uires.widget.tablayout.BaseIndicator
import com.torroria.uires.widget.tablayout.BaseText

/** A new indicator of type T on this TabLayout, to configure in a chain that ends with bind(). */
inline fun <reified T : BaseIndicator> TabLayout.newTabIndicator(): T =
    T::class.java.newInstance().also { it.bindTabLayout(this) }

/** A new tab text style of type T on this TabLayout, to configure in a chain that ends with bind(). */
inline fun <reified T : BaseText> TabLayout.bindTabText(): T =
    T::class.java.newInstance().also { it.bindTabLayout(this) }
