/*
 * Serves view-pager pages from a SparseArray of fragments that the caller builds.
 */
package com.syvozo.takeout.ui.merchant.home.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MerchantPagerAdapter(fm: FragmentManager, private val fragment: SparseArray<Fragment>) :
        FragmentPagerAdapter(fm) {

    override fun getCount() = fragment.size()

    /**
     * The fragment is looked up by key, not by index, so pages must be stored under keys 0 through
     * size()-1 to match getCount.
     */
    override fun getItem(position: Int): Fragment = fragment[position]

    companion object {
        const val PAGE_DINNER = 0
        const val PAGE_COMMENT = 1
        const val PAGE_MERCHANT = 2
    }
}
