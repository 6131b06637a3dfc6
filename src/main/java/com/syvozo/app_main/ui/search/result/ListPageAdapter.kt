/*
 * Feeds a view pager from parallel lists: page i shows fragments[i] with title titles[i], so
 * titles must be at least as long as fragments. Both lists are held as passed, not copied.
 */
package com.syvozo.app_main.ui.search.result

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ListPageAdapter(fm: FragmentManager, private val fragments: ArrayList<Fragment>, private val titles: ArrayList<String>) :
    FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

}
