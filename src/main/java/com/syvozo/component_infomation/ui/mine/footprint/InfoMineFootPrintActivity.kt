/*
 * Shows a tabbed pager with one list page per business icon returned by MyFootPrintPresenter,
 * which passes the icons through unfiltered. loadData asks the presenter to fetch, and its success
 * callback calls showData. showData turns each icon of a known type into a title and a
 * MyMultiListFragment, wraps both in a ListPageAdapter and ties the tab layout to the pager. Each
 * branch appends one title and one fragment, which keeps the two lists the same length and aligned
 * by index.
 */
package com.syvozo.component_infomation.ui.mine.footprint

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.fragment.app.Fragment
import com.syvozo.component_infomation.base.InfoBaseActivity
import com.syvozo.component_infomation.databinding.InfoActivityMineFootprintBinding
import com.syvozo.component_infomation.entity.Icon
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.ui.adapter.ListPageAdapter
import com.syvozo.component_infomation.ui.mine.list.MyMultiListFragment
import java.lang.reflect.InvocationTargetException

/**
 * ARouter registers the activity under this path, so callers open it by the path string.
 */
@Route(path = "/information/InfoMineFootPrintActivity")
class InfoMineFootPrintActivity @Throws(
    IllegalAccessException::class,
    InstantiationException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
)
constructor() : InfoBaseActivity<MyFootPrintPresenter, InfoActivityMineFootprintBinding>(),
    IFootPrintView {
    /**
     * This only starts the fetch, and showData is called later on success; nothing happens if no
     * presenter is attached.
     */
    override fun loadData() {
        mPresenter?.getSupportBusiness()
    }

    /**
     * Each call builds a new adapter, so a repeated fetch replaces the earlier pages.
     */
    override fun showData(data: List<Icon>) {
        val fragments = arrayListOf<Fragment>()
        val titles = arrayListOf<String>()
        data.forEach {
            // There is no else branch, so icons of other types are skipped: three icons, one of
            // them with an unlisted type, give two tabs.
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
                // PHONE icons can reach this branch because the footprint presenter does not
                // filter the list.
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
        val adapter = ListPageAdapter(supportFragmentManager, fragments, titles)
        binding.pager.adapter = adapter
        // Up to five pages on each side of the current one stay alive, so nearby tabs keep their
        // fragments when the user swipes.
        binding.pager.offscreenPageLimit = 5
        // TabLayout takes its tabs from the adapter titles and follows the pager position.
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
