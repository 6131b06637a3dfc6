/*
 * Adapts a title and two icon resources to the tab layout library's CustomTabEntity interface, so
 * tabs can be built from plain values.
 */
package com.syvozo.app_main.entity

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * TabLayout实体
 */
data class TabItem(private val title:String, private val selectIcon:Int, private val unSelectIcon:Int) : CustomTabEntity {

    override fun getTabTitle(): String = title
    override fun getTabUnselectedIcon(): Int = unSelectIcon
    override fun getTabSelectedIcon(): Int = selectIcon

}
