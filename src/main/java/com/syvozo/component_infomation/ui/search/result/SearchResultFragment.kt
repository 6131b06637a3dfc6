/*
 * Asks the presenter for the supported business categories when it loads. When they arrive, it
 * builds result-list pages inside a ViewPager with tabs: one page per category, or a single page
 * for the "type" passed in the arguments. search() sends the keyword held by the hosting
 * SearchActivity to the page currently shown, and selecting another tab runs search() again. Until
 * showData has run, search() does nothing, because the pages and the adapter are only created
 * there.
 */
package com.syvozo.component_infomation.ui.search.result

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.syvozo.component_infomation.base.InfoBaseFragment
import com.syvozo.component_infomation.databinding.InfoFragmentSearchResultParentBinding
import com.syvozo.component_infomation.entity.Icon
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.ui.adapter.ListPageAdapter
import com.syvozo.component_infomation.ui.search.SearchActivity
import com.syvozo.component_infomation.ui.search.result.list.ResultListFragment

/**
 * 信息搜索结果页
 *
 */
class SearchResultFragment :
        InfoBaseFragment<SearchResultPresenter, InfoFragmentSearchResultParentBinding>(),
        ISearchResultView {

    private lateinit var pageAdapter: ListPageAdapter
    private val pages: ArrayList<Fragment> = arrayListOf()
    private val titles: ArrayList<String> = arrayListOf()
    /**
     * Set when showData runs; it guards search(), because pageAdapter is lateinit and is not set
     * before then.
     */
    private var loadLabelSuccess = false

    override fun initVariable() {

    }

    override fun initView() {

    }


    override fun loadData() {
        // The view stays in its default state until the presenter calls showContent or showError.
        mPresenter?.getSupportBusiness()
    }

    override fun withDefaultState(): Boolean = true

    fun search() {
        if (!loadLabelSuccess) {
            return
        }
        // The pages are only filled from ResultListFragment.getInstance, so the current item is
        // cast to that type.
        val resultListFragment = pageAdapter.getItem(binding.pager.currentItem) as ResultListFragment
        resultListFragment.search(getKeyword())
    }

    private fun getKeyword(): String {
        // The fragment must be hosted by SearchActivity, otherwise this cast throws.
        val activity = requireActivity() as SearchActivity
        return activity.searchKeyword
    }

    override fun showData(data: List<Icon>) {
        loadLabelSuccess = true
        // With no "type" argument, every category except FREE_RIADE gets its own tab; with one,
        // only that category is shown and the tab strip is hidden.
        if (arguments?.getString("type") == null) {
            binding.tabLayout.visibility = View.VISIBLE
            data.filter {
                it.type != Business.FREE_RIADE.key
            }.forEach {
                pages.add(ResultListFragment.getInstance(it.type))
                titles.add(it.name.toString())
            }
            binding.pager.addOnPageChangeListener(
                    object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                        ) {

                        }

                        override fun onPageSelected(position: Int) {
                            // Switching tabs searches the newly visible page with the current
                            // keyword.
                            search()
                        }

                        override fun onPageScrollStateChanged(state: Int) {

                        }
                    }
            )
        } else {
            pages.add(ResultListFragment.getInstance(arguments?.getString("type")))
            // An empty title keeps titles the same length as pages.
            titles.add("")
            binding.tabLayout.visibility = View.GONE
        }

        pageAdapter = ListPageAdapter(childFragmentManager, pages, titles)
        binding.apply {
            pager.adapter = pageAdapter
            // Keeps up to five pages on each side of the current one alive, so their loaded
            // results survive tab switches.
            pager.offscreenPageLimit = 5
            binding.tabLayout.setupWithViewPager(pager)
        }
    }
}
