/*
 * Shows the user's own posts on three pages, one per audit status ("PASS", "WAIT_AUDIT",
 * "REJECTED"), with an optional row of business-type chips above them. The intent extra showType
 * either fixes a single business type or, when absent, turns on the chip row. loadData asks
 * PublishPresenter for the supported businesses. The presenter then calls showData, which builds
 * BusinessItem chips from the icons, picks the default chip and passes its type to each page
 * fragment. Later chip taps go through BusinessTypeAdapter, which reaches the same fragments
 * through pageAdapter.
 */
package com.syvozo.component_infomation.ui.mine.publish

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvozo.component_infomation.base.InfoBaseActivity
import com.syvozo.component_infomation.databinding.InfoActivityMineBinding
import com.syvozo.component_infomation.entity.BusinessItem
import com.syvozo.component_infomation.entity.Icon
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.ui.adapter.ListPageAdapter
import com.syvozo.component_infomation.ui.mine.list.MyMultiListFragment

@Route(path = "/information/InfoMinePostActivity")
class InfoMinePostActivity : InfoBaseActivity<PublishPresenter, InfoActivityMineBinding>(),
    IPublishView {

    /**
     * Business key taken from the intent. Null means all types are listed and the chip row is
     * shown; any other value fixes the list to that one key.
     */
    private var showType: String? = null
    /**
     * Built on first access and reads showType only at that moment, so initVariable must run
     * before anything touches pageAdapter. Fragments and titles are index-aligned, with one page
     * per status.
     */
    internal val pageAdapter: ListPageAdapter by lazy {
        val fragmentList: MutableList<Fragment> = mutableListOf()
        fragmentList.add(MyMultiListFragment.getInstance(showType, "PASS"))
        fragmentList.add(MyMultiListFragment.getInstance(showType, "WAIT_AUDIT"))
        fragmentList.add(MyMultiListFragment.getInstance(showType, "REJECTED"))
        val titles: MutableList<String> = mutableListOf()
        titles.add("已通过")
        titles.add("审核中")
        titles.add("已驳回")
        ListPageAdapter(supportFragmentManager, fragmentList, titles)
    }
    private val businessTypeAdapter: BusinessTypeAdapter by lazy { BusinessTypeAdapter(this) }

    override fun initVariable() {
        showType = intent.getStringExtra("showType")
    }

    override fun initView() {
        binding.pager.adapter = pageAdapter
        // The limit is higher than the three pages, so all of the fragments stay attached while
        // the user swipes between tabs.
        binding.pager.offscreenPageLimit = 5
        binding.tabLayout.setupWithViewPager(binding.pager)
        binding.rvBusiness.adapter = businessTypeAdapter
        binding.rvBusiness.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun loadData() {
        // The results come back through showData on success, or through showError on failure.
        mPresenter?.getSupportBusiness()
    }

    override fun showData(data: List<Icon>) {
        var defaultIndex = 0
        val newData: MutableList<BusinessItem> = mutableListOf()
        // With no fixed type, the chip row is shown and an "all" chip with a null type comes
        // first, already selected.
        if (null == showType) {
            binding.rvBusiness.visibility = View.VISIBLE
            newData.add(BusinessItem("全部", null, true))
            // Chips follow the order of the server list. Keys with no case here, such as NEWS, get
            // no chip.
            data.forEach { icon ->
                when (icon.type) {
                    Business.WORK.key -> {
                        newData.add(BusinessItem("找工作", Business.WORK))
                    }
                    Business.LEASE_HOUSE.key -> {
                        newData.add(BusinessItem("房屋出租", Business.LEASE_HOUSE))
                    }
                    Business.RESELL_HOUSE.key -> {
                        newData.add(BusinessItem("二手房", Business.RESELL_HOUSE))
                    }
                    Business.LEASE_SHOP.key -> {
                        newData.add(BusinessItem("商铺出租", Business.LEASE_SHOP))
                    }
                    Business.RESELL_STORE.key -> {
                        newData.add(BusinessItem("店铺转让", Business.RESELL_STORE))
                    }
                    Business.RESELL_BUSINESS.key -> {
                        newData.add(BusinessItem("生意转让", Business.RESELL_BUSINESS))
                    }
                    Business.RESELL_MARKET.key -> {
                        newData.add(BusinessItem("二手市场", Business.RESELL_MARKET))
                    }
                    Business.RESELL_CAR.key -> {
                        newData.add(BusinessItem("二手车", Business.RESELL_CAR))
                    }
                    Business.FREE_RIADE.key -> {
                        newData.add(BusinessItem("顺风车", Business.FREE_RIADE))
                    }
                    else -> {
                    }
                }
            }
        } else {
            // With a fixed type, the row is hidden and only icons whose type equals showType are
            // kept.
            binding.rvBusiness.visibility = View.GONE
            data.forEach {
                if (showType == it.type) {
                    when (it.type) {
                        Business.WORK.key -> {
                            newData.add(BusinessItem("找工作", Business.WORK))
                        }
                        Business.LEASE_HOUSE.key -> {
                            newData.add(BusinessItem("房屋出租", Business.LEASE_HOUSE))
                        }
                        Business.RESELL_HOUSE.key -> {
                            newData.add(BusinessItem("二手房", Business.RESELL_HOUSE))
                        }
                        Business.LEASE_SHOP.key -> {
                            newData.add(BusinessItem("商铺出租", Business.LEASE_SHOP))
                        }
                        Business.RESELL_STORE.key -> {
                            newData.add(BusinessItem("店铺转让", Business.RESELL_STORE))
                        }
                        Business.RESELL_BUSINESS.key -> {
                            newData.add(BusinessItem("生意转让", Business.RESELL_BUSINESS))
                        }
                        Business.RESELL_MARKET.key -> {
                            newData.add(BusinessItem("二手市场", Business.RESELL_MARKET))
                        }
                        Business.RESELL_CAR.key -> {
                            newData.add(BusinessItem("二手车", Business.RESELL_CAR))
                        }
                        Business.FREE_RIADE.key -> {
                            newData.add(BusinessItem("顺风车", Business.FREE_RIADE))
                        }
                        else -> {
                        }
                    }
                }
            }
        }
        // If showType is null, the "all" chip matches because its null type gives a null key, so
        // position is 0. If showType is set, the first chip that was kept matches, so position is
        // again 0.
        val position = newData.indexOfFirst { it.type?.key == showType }
        // Position is -1 when no chip's key equals showType. The selections are then left as they
        // were built, and defaultIndex stays 0.
        if (position != -1) {
            newData.forEachIndexed { index, item ->
                item.selected = index == position
            }
            defaultIndex = position
        }
        businessTypeAdapter.setNewInstance(newData)
        binding.rvBusiness.scrollToPosition(defaultIndex)
        // Guards newData[defaultIndex], which would throw on an empty list.
        if (newData.isNotEmpty()) {
            // Every status page gets the same default type. The casts rely on pageAdapter holding
            // only MyMultiListFragment instances.
            pageAdapter.fragments.forEach {
                (it as MyMultiListFragment).setDefaultType(newData[defaultIndex].type)
            }
        }
    }

}
