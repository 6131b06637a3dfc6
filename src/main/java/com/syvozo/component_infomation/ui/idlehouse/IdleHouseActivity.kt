/*
 * Shows a list of idle house listings under a top banner, with three filter popups for area, price
 * and room type, and pages the list through the presenter into a RecyclerView. The presenter reads
 * the current filters back through getCityId, getMoney and getRoomNo, which take the selection
 * held inside each lazily built popup. Tapping a filter label stores which popup is open in
 * popupRequestCode. The shared ActionListener callbacks onReset and onConfirm use that code to
 * pick which label to restyle. Each result callback from the presenter (empty, content, error)
 * stops the refresh spinner and settles the load-more state.
 */
package com.syvozo.component_infomation.ui.idlehouse

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.torroria.appcore.log.PLogger
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.banner.indicator.CircleIndicator
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.base.InfoBaseActivity
import com.syvozo.component_infomation.databinding.InfoActivityIdleHouseBinding
import com.syvozo.component_infomation.entity.BannerItem
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.IFilterValue
import com.syvozo.component_infomation.entity.IdleHouseItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.popups.ActionListener
import com.syvozo.component_infomation.popups.FilterAreaPopup
import com.syvozo.component_infomation.popups.FilterPricePopup
import com.syvozo.component_infomation.popups.FilterSinglePopup
import com.syvozo.component_infomation.ui.adapter.NormalBannerAdapter
import com.syvozo.component_infomation.ui.idlehouse.adapter.IdleHouseAdapter
import com.syvozo.component_infomation.ui.search.SearchActivity

/**
 * @remark IdleHouseActivity 闲置房源
 *
 */
@Route(path = "/information/IdleHouseActivity")
class IdleHouseActivity : InfoBaseActivity<IdleHousePresenter, InfoActivityIdleHouseBinding>(), IIdleHouseView,
    View.OnClickListener, ActionListener {

    /**
     * These codes tell the shared onReset and onConfirm callbacks which of the three popups
     * produced them.
     */
    companion object {
        private const val POPUP_CODE_PRICE = 201
        private const val POPUP_CODE_ROOM_TYPE = 202
        private const val POPUP_CODE_AREA = 203
    }

    /**
     * Starts at 0, which matches no code, so a reset or confirm before any label tap only reloads
     * data and changes no label.
     */
    private var popupRequestCode = 0

    /**
     * Built on first access, which can come from getCityId when the presenter asks for filters
     * before any tap, so binding must already be available. The activity is passed in as the
     * popup's ActionListener, and the popup is anchored under viewArch with no dimmed background.
     */
    private val areaFilterPopup: FilterAreaPopup by lazy {
        XPopup.Builder(this)
            .isLightNavigationBar(true)
            .isViewMode(true)
            .shadowBgColor(Color.TRANSPARENT)
            .atView(binding.viewArch)
            .asCustom(FilterAreaPopup(this, 0, this)) as FilterAreaPopup

    }

    /**
     * Built the same way as the area popup, with an extra false argument to FilterPricePopup; its
     * checked value feeds getMoney.
     */
    private val priceFilterPopup: FilterPricePopup by lazy {
        XPopup.Builder(this)
            .isLightNavigationBar(true)
            .isViewMode(true)
            .shadowBgColor(Color.TRANSPARENT)
            .atView(binding.viewArch)
            .asCustom(FilterPricePopup(this, 0, this, false)) as FilterPricePopup

    }

    /**
     * Same construction again; its checked value feeds getRoomNo and its list is filled by
     * showFilters.
     */
    private val roomTypeFilterPopup: FilterSinglePopup by lazy {
        XPopup.Builder(this)
            .isLightNavigationBar(true)
            .isViewMode(true)
            .shadowBgColor(Color.TRANSPARENT)
            .atView(binding.viewArch)
            .asCustom(FilterSinglePopup(this, 0, this)) as FilterSinglePopup

    }

    private val adapter: IdleHouseAdapter by lazy {
        IdleHouseAdapter()
    }

    override fun withDefaultState() = true

    override fun initView() {
        binding.tvArea.setOnClickListener(this)
        binding.tvPrice.setOnClickListener(this)
        binding.tvHouseType.setOnClickListener(this)
        //刷新事件
        binding.srlRefresh.setOnRefreshListener {
            // Pull-to-refresh, first load and every filter change call getHouseData(true); only
            // load-more passes false.
            mPresenter?.getHouseData(true)
        }
        binding.rvHouse.layoutManager = LinearLayoutManager(this)
        binding.rvHouse.adapter = adapter

        //加载更多事件
        adapter.loadMoreModule.setOnLoadMoreListener {
            mPresenter?.getHouseData(false)
        }
        // Limits how far the outer scroll view can scroll to 440dp.
        binding.scrollView.setMaxScrollHeight(DisplayUtils.dp2px(440f))
        // Posted so it runs after layout. The list height becomes the screen height without the
        // navigation bar minus 134dp, so a 2000px screen at density 3 gives 2000 - 402 = 1598px.
        binding.rvHouse.post {
            PLogger.d("Height${DisplayUtils.getScreenHeightPxWithoutNav()}")
            val layoutParams = binding.rvHouse.layoutParams
            layoutParams.height = DisplayUtils.getScreenHeightPxWithoutNav() - DisplayUtils.dp2px(134f)
            binding.rvHouse.layoutParams = layoutParams
        }
        //添加闲置房源
        binding.btnAdd.setOnClickListener {
            ARouter.getInstance()
                .build("/information/AddIdleHouseActivity")
                .withLogin()
                .navigation()
        }
        //我发布的
        binding.btnMy.setOnClickListener {
            ARouter.getInstance()
                .build("/information/InfoMinePostActivity")
                .withString("showType", Business.RESELL_HOUSE.key)
                .withLogin()
                .navigation()
        }
        // The clicked item is cast to IdleHouseItem, and its id opens the detail page behind a
        // login check.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as IdleHouseItem
            ARouter.getInstance()
                .build("/information/IdleHouseDetailActivity")
                .withString("id", item.id)
                .withLogin()
                .navigation()

        }
        binding.flSearch.setOnClickListener {
            SearchActivity.search(this, Business.RESELL_HOUSE)
        }
    }

    override fun initVariable() {

    }

    override fun loadData() {
        mPresenter?.getBanner()
        mPresenter?.getHouseData(true)
    }

    /**
     * Returns null until an area has been chosen in the popup, and the presenter receives that
     * null as no filter.
     */
    override fun getCityId(): String? {
        return areaFilterPopup.area?.id
    }

    override fun getMoney(): String? {
        return priceFilterPopup.checked?.valueStr
    }

    override fun getRoomNo(): String? {
        return roomTypeFilterPopup.checked?.valueStr
    }

    /**
     * If filterData or one of its lists is null, an empty list is still passed to setData rather
     * than skipping the call.
     */
    override fun showFilters(filterData: FilterDataMap?) {
        priceFilterPopup.setData(arrayListOf<IFilterValue>().apply {
            filterData?.monthly?.let {
                addAll(it)
            }
        })
        roomTypeFilterPopup.setData(
            "户型",
            arrayListOf<IFilterValue>().apply { filterData?.houseType?.let { addAll(it) } })
    }

    /**
     * An empty list hides the banner. A non-empty list resets the indicator, adapter and click
     * listener on every call, and a tap runs the BannerItem's own jump.
     */
    override fun showBanner(banners: List<BannerItem>) {
        if (banners.isEmpty()) {
            binding.topBanner.visibility = View.GONE
        } else {
            binding.topBanner.visibility = View.VISIBLE
            binding.topBanner.setIndicator(CircleIndicator(this))
            binding.topBanner.adapter = NormalBannerAdapter(this, banners)
            binding.topBanner.setOnBannerListener { data, position ->
                (data as BannerItem).jump()
            }
        }
    }

    /**
     * The empty view is set before the data is replaced, so an empty result shows the default
     * empty layout. setNewInstance swaps the whole list, which suits a first-page load.
     */
    override fun showHouses(data: List<IdleHouseItem>) {
        adapter.setEmptyView(R.layout.res_default_empty_layout)
        adapter.setNewInstance(data.toMutableList())
    }

    /**
     * Appends a further page to the current list.
     */
    override fun addHouses(data: List<IdleHouseItem>) {
        adapter.addData(data)
    }

    override fun setAreaData(data: List<CityItem>) {
        areaFilterPopup.setData(data)
    }

    /**
     * Ends both the refresh and the load-more in progress, so neither spinner stays visible.
     */
    override fun showEmpty(msg: String?) {
        super.showEmpty(msg)
        binding.srlRefresh.isRefreshing = false
        adapter.loadMoreModule.loadMoreComplete()
    }

    /**
     * When hasMore is false, loadMoreEnd stops further load-more callbacks until the list is
     * replaced.
     */
    override fun showContent(hasMore: Boolean) {
        super.showContent(hasMore)
        binding.srlRefresh.isRefreshing = false
        if (hasMore) {
            adapter.loadMoreModule.loadMoreComplete()
        } else {
            adapter.loadMoreModule.loadMoreEnd()
        }
    }

    /**
     * The load-more state is marked complete rather than ended, so scrolling can trigger another
     * attempt; a non-null message is also shown as a toast.
     */
    override fun showError(errMsg: String?) {
        super.showError(errMsg)
        binding.srlRefresh.isRefreshing = false
        adapter.loadMoreModule.loadMoreComplete()
        errMsg?.let { toastMessage(it) }
    }

    override fun onClick(v: View?) {
        // The outer scroll view is scrolled to its maximum before any popup opens, even for a view
        // id that matches no case.
        binding.scrollView.scrollToMax()
        when (v?.id) {
            R.id.tv_area -> {
                popupRequestCode = POPUP_CODE_AREA
                areaFilterPopup.show()
            }
            R.id.tv_price -> {
                popupRequestCode = POPUP_CODE_PRICE
                priceFilterPopup.show()
            }
            R.id.tv_house_type -> {
                popupRequestCode = POPUP_CODE_ROOM_TYPE
                roomTypeFilterPopup.show()
            }
            else -> {

            }
        }
    }

    /**
     * Reloads data with the cleared filter first, then restores the tapped label to its default
     * text and main text colour.
     */
    override fun onReset() {
        mPresenter?.getHouseData(true)
        val color = resources.getColor(R.color.res_colorTextMain)
        when (popupRequestCode) {
            POPUP_CODE_ROOM_TYPE -> {
                binding.tvHouseType.text = "户型"
                binding.tvHouseType.setTextColor(color)
            }
            POPUP_CODE_PRICE -> {
                binding.tvPrice.text = "售价"
                binding.tvPrice.setTextColor(color)
            }
            POPUP_CODE_AREA -> {
                binding.tvArea.text = "区域"
                binding.tvArea.setTextColor(color)
            }
        }
    }

    /**
     * Label text comes from each popup's own checked or area state, not from checkedItems. If that
     * state is null the label stays unchanged, though data is still reloaded.
     */
    override fun onConfirm(checkedItems: List<IFilterValue>) {
        mPresenter?.getHouseData(true)
        val color = resources.getColor(R.color.info_idle_house_normal)
        when (popupRequestCode) {
            POPUP_CODE_ROOM_TYPE -> {
                roomTypeFilterPopup.checked?.let {
                    binding.tvHouseType.text = it.showName
                    binding.tvHouseType.setTextColor(color)
                }
            }
            POPUP_CODE_PRICE -> {
                priceFilterPopup.checked?.let {
                    binding.tvPrice.text = it.showName
                    binding.tvPrice.setTextColor(color)
                }
            }
            POPUP_CODE_AREA -> {
                areaFilterPopup.area?.let {
                    binding.tvArea.text = it.cityName
                    binding.tvArea.setTextColor(color)
                }
            }
        }
    }
}
