/*
 * Shows search results for one business category in a refreshable list, choosing the row adapter,
 * layout and detail screen from a business type passed in the fragment arguments. The type is read
 * once in initVariable, and initView builds the matching adapter, so every later cast of
 * mBusinessAdapter depends on that same type. Refreshes and page loads go to the presenter as
 * loadData(true) or loadData(false), and the type and keyword are exposed back through the view
 * interface. Each page arrives through the show method for its category, which replaces or appends
 * rows, and search only reloads once the first loadData has run.
 */
package com.syvozo.component_infomation.ui.search.result.list

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.recyclerview.RefreshLoadMoreListener
import com.torroria.uires.widget.recyclerview.RefreshRecyclerView
import com.torroria.uires.widget.recyclerview.decoration.ItemDecoration
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.base.refresh.InfoBaseRefreshFragment
import com.syvozo.component_infomation.databinding.InfoFragmentRefreshListBinding
import com.syvozo.component_infomation.entity.IdleCarItem
import com.syvozo.component_infomation.entity.IdleHouseItem
import com.syvozo.component_infomation.entity.IdleThingsItem
import com.syvozo.component_infomation.entity.JobDataItem
import com.syvozo.component_infomation.entity.LeaseHouseItem
import com.syvozo.component_infomation.entity.LeaseShopItem
import com.syvozo.component_infomation.entity.News
import com.syvozo.component_infomation.entity.PhoneBookItem
import com.syvozo.component_infomation.entity.TurnBusinessItem
import com.syvozo.component_infomation.entity.TurnShopItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.ui.freeride.adapter.FreeRideAdapter
import com.syvozo.component_infomation.ui.idlecar.adapter.IdleCarAdapter
import com.syvozo.component_infomation.ui.idlehouse.adapter.IdleHouseAdapter
import com.syvozo.component_infomation.ui.idlemarket.adapter.IdleMarketAdapter
import com.syvozo.component_infomation.ui.job.list.adapter.JobAdapter
import com.syvozo.component_infomation.ui.leasehouse.adapter.LeaseHouseAdapter
import com.syvozo.component_infomation.ui.leaseshop.adapter.LeaseShopAdapter
import com.syvozo.component_infomation.ui.news.list.adapter.NewsAdapter
import com.syvozo.component_infomation.ui.phonebook.adapter.PhoneBookSearchAdapter
import com.syvozo.component_infomation.ui.trunbusiness.adapter.TurnBusinessAdapter
import com.syvozo.component_infomation.ui.turnshop.adapter.TurnShopAdapter

/**
 * Implements IResultListView so result pages can be pushed in by type; the fragment keeps no
 * result list of its own beyond what the adapter stores.
 */
class ResultListFragment : InfoBaseRefreshFragment<ResultListPresenter, InfoFragmentRefreshListBinding>(),
    IResultListView {

    companion object {
        /**
         * A null businessType is stored as a null string argument, so initVariable reads null and
         * initView then matches none of its branches.
         */
        fun getInstance(businessType: String? = null): ResultListFragment = ResultListFragment().apply {
            val bundle = Bundle()
            bundle.putString("businessType", businessType)
            arguments = bundle
        }
    }

    /**
     * Decides the adapter, the layout, the click route and which show method can succeed; it is
     * assigned only in initVariable from the fragment arguments.
     */
    private var businessType: String? = null
    /**
     * Current search term, empty until search is called, and handed out through getKeywords.
     */
    private var keyword: String = ""
    /**
     * Becomes true after the first loadData, so a search arriving before then only stores the
     * keyword and the first load runs with whatever keyword is stored by then.
     */
    private var hasInit = false


    /**
     * Star-projected because its item type differs by business; each use casts it back to the
     * concrete adapter chosen in initView, and being lateinit it must be assigned by one of those
     * branches before setAdapter reads it.
     */
    private lateinit var mBusinessAdapter: BaseQuickAdapter<*, *>

    override fun initVariable() {
        businessType = arguments?.getString("businessType")
    }

    /**
     * businessType must equal one of the Business keys tested here; with no match the lateinit
     * adapter is still unset at setAdapter and Kotlin throws UninitializedPropertyAccessException.
     */
    override fun initView() {
        if (businessType == Business.WORK.key) {
            mBusinessAdapter = JobAdapter()
            binding.rrvList.setLayoutManager(LinearLayoutManager(requireContext()))
        } else if (businessType == Business.LEASE_HOUSE.key) {
            mBusinessAdapter = LeaseHouseAdapter()
            binding.rrvList.setLayoutManager(LinearLayoutManager(requireContext()))
        } else if (businessType == Business.RESELL_HOUSE.key) {
            mBusinessAdapter = IdleHouseAdapter()
            binding.rrvList.setLayoutManager(LinearLayoutManager(requireContext()))
        } else if (businessType == Business.LEASE_SHOP.key) {
            mBusinessAdapter = LeaseShopAdapter()
            binding.rrvList.setLayoutManager(LinearLayoutManager(requireContext()))
        } else if (businessType == Business.RESELL_STORE.key) {
            // Grid categories get a white background, two columns and an item decoration whose
            // spanCount of 2 matches the GridLayoutManager's 2 spans; the gap is 15 dp converted
            // to pixels by dp2px and drawn transparent, with top and bottom edges enabled.
            binding.rrvList.setBackgroundColor(resources.getColor(R.color.res_colorWhite))
            mBusinessAdapter = TurnShopAdapter()
            binding.rrvList.setLayoutManager(GridLayoutManager(requireContext(), 2))
            val decoration = ItemDecoration.Builder()
                .showTop(true)
                .showBottom(true)
                .spanCount(2)
                .space(DisplayUtils.dp2px(15f))
                .color(Color.TRANSPARENT)
                .build()
            binding.rrvList.addItemDecoration(decoration)
        } else if (businessType == Business.RESELL_BUSINESS.key) {
            binding.rrvList.setBackgroundColor(resources.getColor(R.color.res_colorWhite))
            mBusinessAdapter = TurnBusinessAdapter()
            binding.rrvList.setLayoutManager(GridLayoutManager(requireContext(), 2))
            val decoration = ItemDecoration.Builder()
                .showTop(true)
                .showBottom(true)
                .spanCount(2)
                .space(DisplayUtils.dp2px(15f))
                .color(Color.TRANSPARENT)
                .build()
            binding.rrvList.addItemDecoration(decoration)
        } else if (businessType == Business.RESELL_MARKET.key) {
            // Same two-column grid and decoration as the store and business lists, but the list
            // background is not set to white here.
            mBusinessAdapter = IdleMarketAdapter()
            binding.rrvList.setLayoutManager(GridLayoutManager(requireContext(), 2))
            val decoration = ItemDecoration.Builder()
                .showTop(true)
                .showBottom(true)
                .spanCount(2)
                .space(DisplayUtils.dp2px(15f))
                .color(Color.TRANSPARENT)
                .build()
            binding.rrvList.addItemDecoration(decoration)
        } else if (businessType == Business.RESELL_CAR.key) {
            mBusinessAdapter = IdleCarAdapter()
            binding.rrvList.setLayoutManager(LinearLayoutManager(requireContext()))
        } else if (businessType == Business.PHONE.key) {
            mBusinessAdapter = PhoneBookSearchAdapter()
            binding.rrvList.setLayoutManager(LinearLayoutManager(requireContext()))
        } else if (businessType == Business.FREE_RIADE.key) {
            mBusinessAdapter = FreeRideAdapter()
            binding.rrvList.setLayoutManager(LinearLayoutManager(requireContext()))
        } else if (businessType == Business.NEWS.key) {
            mBusinessAdapter = NewsAdapter()
            binding.rrvList.setLayoutManager(LinearLayoutManager(requireContext()))
        }
        // Attached after the branch chain so only the one adapter picked for businessType is
        // installed on the list.
        binding.rrvList.setAdapter(mBusinessAdapter)
        // Pull-to-refresh asks the presenter for a fresh first page with true, and load-more asks
        // for the next page with false; the safe call skips both when no presenter is attached.
        binding.rrvList.setOnRefreshLoadMoreListener(object : RefreshLoadMoreListener {
            override fun onLoadMore() {
                mPresenter?.loadData(false)
            }

            override fun onRefresh() {
                mPresenter?.loadData(true)
            }
        })

        // Casts the adapter to the class picked for the same businessType in initView, so both
        // chains must keep matching pairs. The tapped item's id goes to the detail route, and
        // withLogin is added on every branch except news. Types with no branch here, such as
        // FREE_RIADE, leave the click without effect.
        mBusinessAdapter.setOnItemChildClickListener { adapter, _, position ->
            if (businessType == Business.WORK.key) {
                val item = (adapter as JobAdapter).getItem(position)
                ARouter.getInstance().build("/information/JobDetailActivity")
                    .withString("id",  item.id)
                    .withLogin()
                    .navigation()
            } else if (businessType == Business.LEASE_HOUSE.key) {
                val item = (adapter as LeaseHouseAdapter).getItem(position)
                ARouter.getInstance().build("/information/LeaseHouseDetailActivity")
                    .withString("id",  item.id)
                    .withLogin()
                    .navigation()
            } else if (businessType == Business.RESELL_HOUSE.key) {
                val item = (adapter as IdleHouseAdapter).getItem(position)
                ARouter.getInstance().build("/information/IdleHouseDetailActivity")
                    .withString("id",  item.id)
                    .withLogin()
                    .navigation()
            } else if (businessType == Business.LEASE_SHOP.key) {
                val item = (adapter as LeaseShopAdapter).getItem(position)
                ARouter.getInstance().build("/information/LeaseShopDetailActivity")
                    .withString("id",  item.id)
                    .withLogin()
                    .navigation()
            } else if (businessType == Business.RESELL_STORE.key) {
                val item = (adapter as TurnShopAdapter).getItem(position)
                ARouter.getInstance().build("/information/TurnShopDetailActivity")
                    .withString("id",  item.id)
                    .withLogin()
                    .navigation()
            } else if (businessType == Business.RESELL_BUSINESS.key) {
                val item = (adapter as TurnBusinessAdapter).getItem(position)
                ARouter.getInstance().build("/information/TurnBusinessDetailActivity")
                    .withString("id",  item.id)
                    .withLogin()
                    .navigation()
            } else if (businessType == Business.RESELL_MARKET.key) {
                val item = (adapter as IdleMarketAdapter).getItem(position)
                ARouter.getInstance().build("/information/IdleMarketDetailActivity")
                    .withString("id",  item.id)
                    .withLogin()
                    .navigation()
            } else if (businessType == Business.RESELL_CAR.key) {
                val item = (adapter as IdleCarAdapter).getItem(position)
                ARouter.getInstance().build("/information/IdleCarDetailActivity")
                    .withString("id",  item.id)
                    .withLogin()
                    .navigation()
            } else if (businessType == Business.PHONE.key) {
                val item = (adapter as PhoneBookSearchAdapter).getItem(position)
                ARouter.getInstance().build("/information/PhoneBookDetailActivity")
                    .withString("id",  item.id)
                    .withLogin()
                    .navigation()
            } else if (businessType == Business.NEWS.key) {
                val item = (adapter as NewsAdapter).getItem(position)
                ARouter.getInstance().build("/information/NewsDetailActivity")
                    .withString("id",  item.id)
                    .navigation()
            }
        }
    }

    /**
     * Requests a fresh first page and then marks the fragment ready, so later search calls trigger
     * reloads.
     */
    override fun loadData() {
        mPresenter?.loadData(true)
        hasInit = true
    }

    /**
     * Example: search("a") before the first load only stores "a"; once loadData has run,
     * search("b") stores "b" and reloads with refresh set to true.
     */
    fun search(keyword: String) {
        this.keyword = keyword
        if (hasInit) loadData()
    }

    /**
     * Hands the list view to the base refresh fragment.
     */
    override fun bindRefresh(): RefreshRecyclerView {
        return binding.rrvList
    }

    /**
     * Exposes the argument-derived category through IResultListView.
     */
    override fun getBusinessType(): String? {
        return businessType
    }

    /**
     * Every show method follows one rule: with refresh true it sets the default empty layout and
     * replaces the adapter's list with data, so an empty first page shows that layout; with
     * refresh false it appends data after the existing rows. The cast only succeeds when initView
     * chose JobAdapter, and for any other type it throws ClassCastException.
     */
    override fun showJobs(refresh: Boolean, data: MutableList<JobDataItem>) {
        (mBusinessAdapter as JobAdapter).apply {
            if (refresh) {
                setEmptyView(R.layout.res_default_empty_layout)
                setNewInstance(data)
            } else {
                addData(data)
            }
        }
    }

    /**
     * Same replace-or-append rule as showJobs; valid only when initView chose LeaseHouseAdapter.
     */
    override fun showLeaseHouse(refresh: Boolean, data: MutableList<LeaseHouseItem>) {
        (mBusinessAdapter as LeaseHouseAdapter).apply {
            if (refresh) {
                setEmptyView(R.layout.res_default_empty_layout)
                setNewInstance(data)
            } else {
                addData(data)
            }
        }
    }

    /**
     * Same rule; the cast needs businessType to be the LEASE_SHOP key.
     */
    override fun showLeaseShop(refresh: Boolean, data: MutableList<LeaseShopItem>) {
        (mBusinessAdapter as LeaseShopAdapter).apply {
            if (refresh) {
                setEmptyView(R.layout.res_default_empty_layout)
                setNewInstance(data)
            } else {
                addData(data)
            }
        }
    }

    /**
     * Same rule; the cast needs the RESELL_HOUSE key, which installs IdleHouseAdapter.
     */
    override fun showIdleHouse(refresh: Boolean, data: MutableList<IdleHouseItem>) {
        (mBusinessAdapter as IdleHouseAdapter).apply {
            if (refresh) {
                setEmptyView(R.layout.res_default_empty_layout)
                setNewInstance(data)
            } else {
                addData(data)
            }
        }
    }

    /**
     * Same rule; the cast needs the RESELL_CAR key, which installs IdleCarAdapter.
     */
    override fun showIdleCar(refresh: Boolean, data: MutableList<IdleCarItem>) {
        (mBusinessAdapter as IdleCarAdapter).apply {
            if (refresh) {
                setEmptyView(R.layout.res_default_empty_layout)
                setNewInstance(data)
            } else {
                addData(data)
            }
        }
    }

    /**
     * Same rule for the grid-based market list; the cast needs the RESELL_MARKET key.
     */
    override fun showIdleMarket(refresh: Boolean, data: MutableList<IdleThingsItem>) {
        (mBusinessAdapter as IdleMarketAdapter).apply {
            if (refresh) {
                setEmptyView(R.layout.res_default_empty_layout)
                setNewInstance(data)
            } else {
                addData(data)
            }
        }
    }

    /**
     * Same rule for the two-column store grid; the cast needs the RESELL_STORE key.
     */
    override fun showTurnShop(refresh: Boolean, data: MutableList<TurnShopItem>) {
        (mBusinessAdapter as TurnShopAdapter).apply {
            if (refresh) {
                setEmptyView(R.layout.res_default_empty_layout)
                setNewInstance(data)
            } else {
                addData(data)
            }
        }
    }

    /**
     * Same rule for the two-column business grid; the cast needs the RESELL_BUSINESS key.
     */
    override fun showTurnBusiness(refresh: Boolean, data: MutableList<TurnBusinessItem>) {
        (mBusinessAdapter as TurnBusinessAdapter).apply {
            if (refresh) {
                setEmptyView(R.layout.res_default_empty_layout)
                setNewInstance(data)
            } else {
                addData(data)
            }
        }
    }

    /**
     * Same rule; the cast needs the PHONE key, which installs PhoneBookSearchAdapter.
     */
    override fun showPhoneBook(refresh: Boolean, data: MutableList<PhoneBookItem>) {
        (mBusinessAdapter as PhoneBookSearchAdapter).apply {
            if (refresh) {
                setEmptyView(R.layout.res_default_empty_layout)
                setNewInstance(data)
            } else {
                addData(data)
            }
        }
    }

    /**
     * Same rule; the cast needs the NEWS key, the one category whose detail route skips withLogin.
     */
    override fun showNews(refresh: Boolean, data: MutableList<News>) {
        (mBusinessAdapter as NewsAdapter).apply {
            if (refresh) {
                setEmptyView(R.layout.res_default_empty_layout)
                setNewInstance(data)
            } else {
                addData(data)
            }
        }
    }

    /**
     * Returns the keyword stored by search, or an empty string before any search has been made.
     */
    override fun getKeywords(): String {
        return keyword
    }
}
