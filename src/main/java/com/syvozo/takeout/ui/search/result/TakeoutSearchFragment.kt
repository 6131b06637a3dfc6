/*
 * Shows takeout search results as either a merchant list or a goods list in one refreshable
 * RecyclerView, picking the adapter by the isMerchant flag. search() stores the keyword, location
 * and biz type in body; once loadData has run it also rebuilds the UI and fetches at once,
 * otherwise loadData's first fetch picks them up. Sort taps, sort popup choices and filter confirm
 * or reset each refetch the first page through getData. The presenter's search calls get only the
 * refresh flag, and getSearchBody merges the filter popup's params and sortType into body each
 * time it is read.
 */
package com.syvozo.takeout.ui.search.result

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.mvp.core.IView
import com.torroria.uires.search.ISearchPage
import com.torroria.uires.utils.setUpEmptyView
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.recyclerview.RefreshLoadMoreListener
import com.torroria.uires.widget.recyclerview.RefreshRecyclerView
import com.syvozo.takeout.R
import com.syvozo.takeout.base.refresh.TakeOutBaseRefreshFragment
import com.syvozo.takeout.databinding.TakeoutFragmentSearchBinding
import com.syvozo.takeout.entity.Merchant
import com.syvozo.takeout.entity.SearchFilterParams
import com.syvozo.takeout.entity.SearchGoods
import com.syvozo.takeout.entity.TakeoutSearchBody
import com.syvozo.takeout.ui.index.category.classified.adapter.ClassifiedShopAdapter
import com.syvozo.takeout.ui.popups.ClassifiedSortPopup
import com.syvozo.takeout.ui.popups.TakeoutSearchResultAllFilterPopup
import com.syvozo.takeout.ui.search.adapter.TakeoutSearchGoodsAdapter

/**
 * @Introduce: 外卖模块的搜索结果界面
 */
@Route(path = "/takeout/TakeoutSearchFragment")
class TakeoutSearchFragment : TakeOutBaseRefreshFragment<TakeoutSearchPresenter, TakeoutFragmentSearchBinding>(),
    ITakeoutSearchView, ISearchPage, ClassifiedSortPopup.OnSortItemCheckedListener,
    View.OnClickListener, TakeoutSearchResultAllFilterPopup.FilterListener {

    private val mGoodsAdapter by lazy {
        TakeoutSearchGoodsAdapter().apply {
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        }
    }

    private val mShopAdapter by lazy {
        ClassifiedShopAdapter(true).apply {
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        }
    }

    /**
     * Anchored under clFilterBar in initView; read again in getSearchBody for the current filter
     * choices.
     */
    private var filterPopup: TakeoutSearchResultAllFilterPopup? = null

    /**
     * Tells search() whether the views and adapters are ready. initView clears it and loadData
     * sets it, so a search() that arrives earlier only fills body.
     */
    private var initialized = false

    private var sortPopup: ClassifiedSortPopup? = null

    /**
     * Starts true, may be overridden by the "isMerchant" argument, and is changed by search() only
     * when bizType is "2".
     */
    private var isMerchant: Boolean = true

    private var body: TakeoutSearchBody = TakeoutSearchBody()

    /**
     * Sent as body.sortType. It becomes "4" or "3" from the two sort tabs, or the sort popup's id,
     * which falls back to "1" when that id is null.
     */
    private var sortType = "1"

    override fun initVariable() {
        arguments?.let {
            isMerchant = it.getBoolean("isMerchant", isMerchant)
        }
    }

    override fun initView() {
        initialized = false
        setupUiBySearchMode()
        filterPopup = XPopup.Builder(requireContext())
            .isLightNavigationBar(true)
            .isViewMode(true)
            .shadowBgColor(Color.TRANSPARENT)
            .atView(binding.clFilterBar)
            .asCustom(TakeoutSearchResultAllFilterPopup(requireContext(), this)) as TakeoutSearchResultAllFilterPopup
        sortPopup = XPopup.Builder(requireContext())
            .isLightNavigationBar(true)
            .isViewMode(true)
            .shadowBgColor(Color.TRANSPARENT)
            .atView(binding.clFilterBar)
            .asCustom(ClassifiedSortPopup(requireContext(), this)) as ClassifiedSortPopup
        binding.tvSortDefault.setOnClickListener(this)
        binding.tvSortCount.setOnClickListener(this)
        binding.tvSortSpeed.setOnClickListener(this)
        binding.tvFilter.setOnClickListener { showFilter() }
        binding.rvResult.layoutManager = LinearLayoutManager(requireContext())
        // Only two child views navigate: ctl_merchant opens the shop alone, while cl_container
        // also passes the food id and category so the shop page can go to that item. Taps on any
        // other child view are ignored.
        mGoodsAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mGoodsAdapter.getItem(position)
            when (view.id) {
                R.id.ctl_merchant -> {
                    ARouter.getInstance()
                        .build("/takeout/MerchantActivity")
                        .withString("shopId", item.shopId)
                        .withLogin()
                        .navigation()
                }
                R.id.cl_container -> {
                    ARouter.getInstance()
                        .build("/takeout/MerchantActivity")
                        .withString("shopId", item.shopId)
                        .withString("foodId", item.foodId)
                        .withString("foodCateId", item.foodDefaultCategoryId.toString())
                        .withLogin()
                        .navigation()
                }
                else -> {
                }
            }
        }
        // Any child tap opens the shop, but an item whose shopId is null does nothing.
        mShopAdapter.setOnItemChildClickListener { _, _, position ->
            mShopAdapter.getItem(position).shopId?.let {
                ARouter.getInstance()
                    .build("/takeout/MerchantActivity")
                    .withString("shopId", it)
                    .withLogin()
                    .navigation()
            }
        }
        // Refresh reloads the first page and replaces the list; load more appends the next page.
        binding.rvResult.setOnRefreshLoadMoreListener(object : RefreshLoadMoreListener {
            override fun onLoadMore() {
                getData(false)
            }

            override fun onRefresh() {
                getData(true)
            }
        })
    }

    override fun loadData() {
        // Filter options are requested here so showFilter can usually open the popup without
        // waiting.
        mPresenter?.getFilterInfo()
        getData(true)
        // Set after the first fetch so later search() calls rebuild the UI and fetch at once.
        initialized = true
    }

    override fun bindRefresh(): RefreshRecyclerView = binding.rvResult

    override fun setMerchantsData(reset: Boolean, data: List<Merchant>) {
        if (reset) {
            mShopAdapter.setNewInstance(data.toMutableList())
        } else {
            mShopAdapter.addData(data)
        }
        // The bar shows only when the list is not empty after this update and bizType is "2". For
        // example, a reset with an empty list hides it even for bizType "2".
        if (mShopAdapter.data.isNotEmpty() && body.bizType == "2") {
            binding.clFilterBar.visibility = View.VISIBLE
        } else {
            binding.clFilterBar.visibility = View.GONE
        }
    }

    override fun setSearchGoodsData(reset: Boolean, data: List<SearchGoods>) {
        // The filter bar never shows in goods mode.
        binding.clFilterBar.visibility = View.GONE
        if (reset) {
            mGoodsAdapter.setNewInstance(data.toMutableList())
        } else {
            mGoodsAdapter.addData(data)
        }
    }

    override fun onClick(v: View?) {
        // Starts black each click. Only a checked default-sort tab switches it to red and opens
        // the sort popup, so tapping the count or speed tab turns the arrow back to black.
        var drawable = resources.getDrawable(R.drawable.takeout_drop_down_triangle_black)
        when (v?.id) {
            R.id.tv_sort_default -> {
                if (binding.tvSortDefault.isChecked) {
                    drawable = resources.getDrawable(R.drawable.takeout_drop_down_triangle_red)
                    sortPopup?.show()
                }
            }
            R.id.tv_sort_count -> {
                if (binding.tvSortCount.isChecked) {
                    sortType = "4"
                    getData(true)
                }
            }
            R.id.tv_sort_speed -> {
                if (binding.tvSortSpeed.isChecked) {
                    sortType = "3"
                    getData(true)
                }
            }
        }
        // setCompoundDrawables draws with the drawable's bounds as given, so without this 8x6 dp
        // box the arrow would not appear.
        drawable.setBounds(0, 0, DisplayUtils.dp2px(8f), DisplayUtils.dp2px(6f))
        binding.tvSortDefault.setCompoundDrawables(null, null, drawable, null)
    }

    override fun getSearchBody(): TakeoutSearchBody {
        // Each filter value overwrites the body; one left unset (or reset) goes back to its
        // default, so a reset drops the earlier choices.
        filterPopup?.filterParams?.let {
            body.deliveryType = it.deliveryType
            body.shopTypeTag = it.shopTypeTag ?: 1
            body.filterLabelIds = it.filterLabelIds
        }
        body.sortType = sortType
        return body
    }

    /**
     * params is not used here. getSearchBody reads the popup's filterParams when the presenter
     * builds the request.
     */
    override fun onConfirm(params: SearchFilterParams) {
        getData(true)
    }

    override fun onReset() {
        getData(true)
    }

    private fun getData(refresh: Boolean) {
        // With no keyword yet, such as loadData running before any search(), nothing is requested.
        if (body.searchText.isNullOrEmpty()) {
            return
        }
        if (isMerchant) {
            mPresenter?.indexSearchMerchant(refresh)
        } else {
            mPresenter?.indexSearchGoods(refresh)
        }
    }

    override fun search(params: HashMap<String, String>) {
        // A missing searchBiz counts as "1". searchMerchant matters only for "2": missing or "0"
        // gives the merchant list, any other value the goods list. For other biz types isMerchant
        // keeps its earlier value.
        body.bizType = params["searchBiz"] ?: "1"
        if (body.bizType == "2") {
            isMerchant = (params["searchMerchant"] ?: "0").equals("0")
        }
        body.searchText = params["keyword"]
        body.lat = params["lat"]
        body.lon = params["lon"]
        // Before the first loadData the views are not set up yet, so only body is updated here.
        if (initialized) {
            setupUiBySearchMode()
            getData(true)
        }
    }

    /**
     * Swaps the shared RecyclerView to the adapter for the current mode, passes it the keyword,
     * and gives it its own empty-state image. It then shows the state-layout loading view until
     * data arrives.
     */
    private fun setupUiBySearchMode() {
        if (isMerchant) {
            binding.rvResult.setAdapter(mShopAdapter)
            mShopAdapter.setKeyword(body.searchText.toString())
            setUpEmptyView(
                mShopAdapter,
                R.drawable.takeout_search_no_data,
                "没有找到匹配的结果～"
            )
        } else {
            binding.rvResult.setAdapter(mGoodsAdapter)
            mGoodsAdapter.setKeyword(body.searchText.toString())
            setUpEmptyView(
                mGoodsAdapter,
                R.drawable.res_holder_empty,
                "没有找到匹配的结果～"
            )
        }
        showLoading(IView.LoadType.STATE_LAYOUT)
    }

    /**
     * When the presenter has no discount items yet, it asks again for filter info with true rather
     * than opening an empty popup. Without a presenter nothing happens.
     */
    override fun showFilter() {
        mPresenter?.let {
            if (it.filterData.discountItems.isEmpty()) {
                mPresenter?.getFilterInfo(true)
            } else {
                filterPopup?.setFilterData(it.filterData)
                filterPopup?.show()
            }
        }
    }

    /**
     * The chosen name replaces the default tab's label, so the tab shows the active sort.
     */
    override fun onCheckedSort(sortName: String?, sortId: String?) {
        binding.tvSortDefault.text = sortName
        sortType = sortId ?: "1"
        getData(true)
    }
}
