/*
 * Supplies three fixed order-list tabs, each a MyOrdersFragment built with 1, 2 or 3, paired by
 * index with its title.
 */
package com.syvozo.takeout.ui.order.detail.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.syvozo.takeout.ui.order.list.MyOrdersFragment

class OrderPageAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private val pages = ArrayList<Fragment>()
    private val pagesTitle = ArrayList<String>()

    init {
        pages.add(MyOrdersFragment.newInstance(1))
        pages.add(MyOrdersFragment.newInstance(2))
        pages.add(MyOrdersFragment.newInstance(3))
        pagesTitle.add("全部")
        pagesTitle.add("待评价")
        pagesTitle.add("退款")
    }

    override fun getItem(position: Int): Fragment = pages[position]

    override fun getPageTitle(position: Int): CharSequence = pagesTitle[position]

    /**
     * Hard-coded to match the three pages and three titles added in init, so changing one of them
     * means changing this too.
     */
    override fun getCount(): Int = 3
}
