/*
 * Supplies the two fragments, red packets then coupons, along with their tab titles to the
 * ViewPager. The isViewHistory flag is passed to both fragments.
 */
package com.syvozo.takeout.ui.coupons

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.syvozo.takeout.ui.coupons.coupons.CouponsFragment
import com.syvozo.takeout.ui.coupons.redpacket.RedPacketFragment

class DiscountCouponPageAdapter(fm: FragmentManager, isViewHistory: Boolean = false) : FragmentStatePagerAdapter(fm) {

    /**
     * Both fragments are built once in the constructor, and getItem returns those same instances.
     */
    private val pages = mutableListOf<Fragment>().apply {
        add(RedPacketFragment.newInstance(isViewHistory))
        add(CouponsFragment.newInstance(isViewHistory))
    }

    private val pagesTitle = mutableListOf<String>().apply {
        add("红包")
        add("券")
    }

    override fun getItem(position: Int): Fragment = pages[position]

    override fun getPageTitle(position: Int): CharSequence = pagesTitle[position]

    /**
     * Fixed at 2, which matches the size of pages and pagesTitle.
     */
    override fun getCount(): Int = 2
}
