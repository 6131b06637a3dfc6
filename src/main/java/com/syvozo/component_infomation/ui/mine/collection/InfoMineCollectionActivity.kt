/*
 * Shows a tabbed pager with one list page per business type returned by MyCollectionPresenter.
 * loadData starts the request, and the presenter answers through showData. showData maps each
 * recognised icon to a tab title and a MyMultiListFragment, passes both lists to ListPageAdapter
 * and links the tab layout to the pager. Titles and fragments are appended together, so index n in
 * one list always matches index n in the other.
 */
package com.syvozo.component_infomation.ui.mine.collection

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.fragment.app.Fragment
import com.syvozo.component_infomation.base.InfoBaseActivity
import com.syvozo.component_infomation.databinding.InfoActivityMineCollectionBinding
import com.syvozo.component_infomation.entity.Icon
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.ui.adapter.ListPageAdapter
import com.syvozo.component_infomation.ui.mine.list.MyMultiListFragment
import java.lang.reflect.InvocationTargetException

/**
 * ARouter registers the activity under this path, so other modules open it by the path string
 * rather than by class.
 */
@Route(path = "/information/InfoMineCollectionActivity")
class InfoMineCollectionActivity  @Throws(
    IllegalAccessException::class,
    InstantiationException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
)
constructor() : InfoBaseActivity<MyCollectionPresenter, InfoActivityMineCollectionBinding>(),
    ICollectionView {

    /**
     * This only starts the fetch, and the result arrives later in showData; nothing loads if no
     * presenter is attached.
     */
    override fun loadData() {
        mPresenter?.getSupportBusiness()
    }

    /**
     * Runs once per successful fetch and builds a new adapter each time, which replaces any pages
     * set before.
     */
    override fun showData(data: List<Icon>) {
        val fragments = arrayListOf<Fragment>()
        val titles = arrayListOf<String>()
        // Tabs follow the order of the incoming list, so an icon that appears twice yields two
        // tabs.
        data.forEach {
            // The when has no else branch, so an icon whose type matches none of these keys is
            // dropped without a tab.
            when {
                it.type == Business.WORK.key -> {
                    // If name is null, toString() gives the text "null" as the tab title.
                    titles.add(it.name.toString())
                    fragments.add(
                        MyMultiListFragment.getInstance(Business.WORK.key)
                    )
                }
                it.type == Business.LEASE_HOUSE.key -> {
                    titles.add(it.name.toString())
                    fragments.add(
                        MyMultiListFragment.getInstance(Business.LEASE_HOUSE.key)
                    )
                }
                it.type == Business.RESELL_HOUSE.key -> {
                    titles.add(it.name.toString())
                    fragments.add(
                        MyMultiListFragment.getInstance(Business.RESELL_HOUSE.key)
                    )
                }
                it.type == Business.LEASE_SHOP.key -> {
                    titles.add(it.name.toString())
                    fragments.add(
                        MyMultiListFragment.getInstance(Business.LEASE_SHOP.name)
                    )
                }
                it.type == Business.RESELL_STORE.key -> {
                    titles.add(it.name.toString())
                    fragments.add(
                        MyMultiListFragment.getInstance(Business.RESELL_STORE.name)
                    )
                }
                it.type == Business.RESELL_BUSINESS.key -> {
                    titles.add(it.name.toString())
                    fragments.add(
                        MyMultiListFragment.getInstance(Business.RESELL_BUSINESS.name)
                    )
                }
                it.type == Business.RESELL_MARKET.key -> {
                    titles.add(it.name.toString())
                    fragments.add(
                        MyMultiListFragment.getInstance(Business.RESELL_MARKET.name)
                    )
                }
                it.type == Business.RESELL_CAR.key -> {
                    titles.add(it.name.toString())
                    fragments.add(
                        MyMultiListFragment.getInstance(Business.RESELL_CAR.name)
                    )
                }
                it.type == Business.FREE_RIADE.key -> {
                    titles.add(it.name.toString())
                    fragments.add(
                        MyMultiListFragment.getInstance(Business.FREE_RIADE.name)
                    )
                }
                it.type == Business.PHONE.key -> {
                    titles.add(it.name.toString())
                    fragments.add(
                        MyMultiListFragment.getInstance(Business.PHONE.name)
                    )
                }
                it.type == Business.NEWS.key -> {
                    titles.add(it.name.toString())
                    fragments.add(
                        MyMultiListFragment.getInstance(Business.NEWS.name)
                    )
                }
            }
        }
        // One page is created per title, taken from the two parallel lists.
        val adapter = ListPageAdapter(supportFragmentManager, fragments, titles)
        binding.pager.adapter = adapter
        // ViewPager keeps up to five pages on each side of the current one alive, so moving among
        // nearby tabs does not rebuild their fragments.
        binding.pager.offscreenPageLimit = 5
        // TabLayout builds its tabs from the adapter's page titles and keeps the selected tab and
        // the pager position in step.
        binding.tabLayout.setupWithViewPager(binding.pager)
    }

    override fun initVariable() {
    }

    override fun initView() {
    }

    override fun withDefaultState(): Boolean {
        return true
    }

}
