/*
 * Serves a fixed, caller-owned list of fragments to a view pager with titles from a parallel list.
 * It can also refresh every page that is an InfoPagesFragment.
 */
package com.syvozo.component_infomation.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.syvozo.component_infomation.ui.home.pages.InfoPagesFragment

class ListPageAdapter(
    fm: FragmentManager,
    val fragments : MutableList<Fragment>,
    private val titles: MutableList<String>
) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Titles are matched to fragments by index, so the titles list needs at least as many entries
     * as fragments.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    /**
     * Only fragments of type InfoPagesFragment are refreshed. Any other fragment in the list is
     * skipped.
     */
    fun refresh(){
        fragments.forEach {
            if(it is InfoPagesFragment){
                it.refresh()
            }
        }
    }

}
