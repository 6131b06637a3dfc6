/*
 * Hosts the search results as one tab per business type, with a pager and a tab strip. The tab
 * list comes from the presenter's getSupportBusiness, which calls showTabs, and search parameters
 * may arrive before or after that. They are always kept in params, and whichever of search or
 * showTabs runs second forwards them to every page. haseLoadTabs records whether pages exist for
 * the current view.
 */
package com.syvozo.app_main.ui.search.result

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.search.ISearchPage
import com.syvozo.app_main.base.MainBaseFragment
import com.syvozo.app_main.databinding.MainFragmentSearchResultBinding
import com.syvozo.app_main.entity.element.BusinessType
import com.syvozo.app_main.ui.search.result.social.SocialSearchFragment

@Route(path = "/main/SearchResultFragment")
class SearchResultFragment :
    MainBaseFragment<SearchResultPresenter, MainFragmentSearchResultBinding>(), ISearchResultView,
    ISearchPage {
    /**
     * Copy of the last search parameters, replaced on each search call and sent to every page
     * built later.
     */
    private var params = HashMap<String, String>()
    /**
     * Pages and their titles at matching indexes; showTabs clears and refills both together.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    private var haseLoadTabs = false

    override fun initVariable() {
    }

    override fun initView() {
    }

    override fun loadData() {
        // Tabs are requested only until showTabs runs for the current view.
        if (!haseLoadTabs){
            mPresenter?.getSupportBusiness()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting makes the next loadData on a recreated view request the tabs again.
        haseLoadTabs = false
    }

    override fun search(params: HashMap<String, String>) {
        this.params.clear()
        this.params.putAll(params)
        // Before the tabs exist there are no pages to reach, and the stored copy is sent once
        // showTabs builds them. Each page must implement ISearchPage or the cast throws.
        if (haseLoadTabs)fragments.forEach {
            (it as ISearchPage).search(params)
        }
    }

    override fun showTabs(tabs: List<BusinessType>) {
        haseLoadTabs = true
        fragments.clear()
        titles.clear()
        tabs.forEach {
            when (it) {
                // Both takeout tabs open the same route and differ only in the isMerchant flag,
                // which is true here and false for TAKEOUT_FOOD.
                BusinessType.TAKEOUT_SHOP -> {
                    fragments.add(
                        ARouter.getInstance()
                            .build("/takeout/TakeoutSearchFragment")
                            .withBoolean(
                                "isMerchant",
                                true
                            )
                            .navigation() as Fragment
                    )
                }
                BusinessType.TAKEOUT_FOOD -> {
                    fragments.add(
                        ARouter.getInstance()
                            .build("/takeout/TakeoutSearchFragment")
                            .withBoolean(
                                "isMerchant",
                                false
                            )
                            .navigation() as Fragment
                    )
                }
                else -> {
                    // Every other business type gets a social search page built from its code.
                    fragments.add(SocialSearchFragment.newInstance(it.code))
                }
            }
            titles.add(it.title)
        }
        // A new adapter is set on each call so the pager shows the rebuilt lists.
        binding.vp.adapter = ListPageAdapter(childFragmentManager, fragments, titles)
        binding.tabLayout.setViewPager(binding.vp)
        binding.vp.offscreenPageLimit = 1
        // Pages built here receive the stored parameters, which are empty if search has not run
        // yet.
        fragments.forEach {
            (it as ISearchPage).search(params)
        }
    }
}
