/*
 * Tab entry that gives the tab layout its title and its selected and unselected icon values.
 */
package com.syvozo.takeout.entity

import com.flyco.tablayout.listener.CustomTabEntity

data class TabItem(private val title: String, private val selectIcon: Int, private val unSelectIcon: Int) : CustomTabEntity {
    override fun getTabTitle() = title

    override fun getTabSelectedIcon() = selectIcon

    override fun getTabUnselectedIcon() = unSelectIcon

}
