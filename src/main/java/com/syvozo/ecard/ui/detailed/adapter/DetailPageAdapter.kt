/*
 * Supplies a pager with three WalletDetailedListFragment tabs for one account, along with their
 * titles.
 */
package com.syvozo.ecard.ui.detailed.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.syvozo.ecard.ui.detailed.WalletDetailedListFragment
import java.util.ArrayList

/**
 * @describe 消费明细页面适配器
 */
class DetailPageAdapter(fm: FragmentManager, accountId: String) : FragmentStatePagerAdapter(fm) {
    private val pages = ArrayList<Fragment>()
    private val pagesTitle = ArrayList<String>()

    /**
     * All three fragments are built at once. Positions 0, 1 and 2 map to TYPE_ALL, TYPE_INCOME and
     * TYPE_EXPENDITURE. pagesTitle must keep the same order and length, because getPageTitle
     * indexes it by the same position.
     */
    init {
        pages.add(WalletDetailedListFragment.newInstance(WalletDetailedListFragment.TYPE_ALL, accountId))
        pages.add(WalletDetailedListFragment.newInstance(WalletDetailedListFragment.TYPE_INCOME, accountId))
        pages.add(WalletDetailedListFragment.newInstance(WalletDetailedListFragment.TYPE_EXPENDITURE, accountId))

        pagesTitle.add("全部")
        pagesTitle.add("收入")
        pagesTitle.add("支出")
    }

    override fun getItem(position: Int) = pages[position]

    override fun getPageTitle(position: Int): CharSequence = pagesTitle[position]

    override fun getCount() = pages.size
}
