/*
 * Shows a paged two-column grid of shop listings under a banner and three filter buttons, and
 * passes list requests to TurnShopPresenter. loadData asks the presenter for the first page, the
 * banners and the filter options, which arrive back through the ITurnShopView methods, while
 * getCityId, getMoney and getBuildUpArea expose the current popup selections. Each filter button
 * opens its own lazily built popup, and popupRequestCode records which one was opened last so the
 * shared ActionListener callbacks update the matching label. Any filter reset, confirm or
 * pull-to-refresh reloads from the first page, and reaching the end of the grid requests the next
 * page.
 */
package com.syvozo.component_infomation.ui.turnshop

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.torroria.appcore.log.PLogger
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.banner.indicator.CircleIndicator
import com.torroria.uires.widget.recyclerview.decoration.ItemDecoration
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.base.InfoBaseActivity
import com.syvozo.component_infomation.databinding.InfoActivityTurnShopBinding
import com.syvozo.component_infomation.entity.BannerItem
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.FilterValue
import com.syvozo.component_infomation.entity.IFilterValue
import com.syvozo.component_infomation.entity.TurnShopItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.popups.ActionListener
import com.syvozo.component_infomation.popups.FilterAreaPopup
import com.syvozo.component_infomation.popups.FilterPricePopup
import com.syvozo.component_infomation.popups.FilterSinglePopup
import com.syvozo.component_infomation.ui.adapter.NormalBannerAdapter
import com.syvozo.component_infomation.ui.search.SearchActivity
import com.syvozo.component_infomation.ui.turnshop.adapter.TurnShopAdapter

@Route(path = "/information/TurnShopActivity")
class TurnShopActivity : InfoBaseActivity<TurnShopPresenter, InfoActivityTurnShopBinding>(),
    View.OnClickListener,
    ITurnShopView,
    ActionListener {

    /**
     * Holds one of the POPUP_CODE_* constants for the popup opened last; it stays 0 until a filter
     * button is tapped, so onReset or onConfirm before then match no branch and only reload.
     */
    private var popupRequestCode: Int = 0

    /**
     * Built on first use, which may be a getCityId call rather than a tap; all three popups anchor
     * to viewArch and report back to this activity as their ActionListener.
     */
    private val areaFilterPopup: FilterAreaPopup by lazy {
        XPopup.Builder(this)
            .isLightNavigationBar(true)
            .isViewMode(true)
            .shadowBgColor(Color.TRANSPARENT)
            .atView(binding.viewArch)
            .asCustom(FilterAreaPopup(this, 5, this)) as FilterAreaPopup
    }

    private val priceFilterPopup: FilterPricePopup by lazy {
        XPopup.Builder(this)
            .isLightNavigationBar(true)
            .isViewMode(true)
            .shadowBgColor(Color.TRANSPARENT)
            .atView(binding.viewArch)
            .asCustom(FilterPricePopup(this, 5, this)) as FilterPricePopup
    }

    private val spaceFilterPopup: FilterSinglePopup by lazy {
        XPopup.Builder(this)
            .isLightNavigationBar(true)
            .isViewMode(true)
            .shadowBgColor(Color.TRANSPARENT)
            .atView(binding.viewArch)
            .asCustom(FilterSinglePopup(this, 5, this)) as FilterSinglePopup
    }

    private val adapter: TurnShopAdapter by lazy { TurnShopAdapter() }

    override fun initView() {
        binding.ivAdd.setOnClickListener {
            ARouter.getInstance().build("/information/AddTurnShopActivity")
                .withLogin()
                .navigation()
        }
        binding.tvArea.setOnClickListener(this)
        binding.tvPrice.setOnClickListener(this)
        binding.tvUpArea.setOnClickListener(this)
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Two columns, matching the spanCount(2) given to the item decoration at the end of
        // initView.
        binding.rvData.layoutManager = GridLayoutManager(this, 2)
        binding.rvData.adapter = adapter
        // true is passed wherever the list starts over (first load, refresh, filter reset or
        // confirm), and false only here, for the next page.
        binding.srlRefresh.setOnRefreshListener {
            mPresenter?.getTurnShops(true)
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            mPresenter?.getTurnShops(false)
        }
        binding.scrollView.setMaxScrollHeight(DisplayUtils.dp2px(190f))

        // Size the list to the screen height minus the space taken above it
        binding.rvData.post {
            PLogger.d("Height" + DisplayUtils.getScreenHeightPxWithoutNav())
            val layoutParams = binding.rvData.layoutParams
            // Runs inside post, after the first layout pass, so layoutParams exist; a 2000 px
            // screen where dp2px(134f) gives 402 px leaves the grid 1598 px tall.
            layoutParams.height =
                DisplayUtils.getScreenHeightPxWithoutNav() - DisplayUtils.dp2px(134f)
            binding.rvData.layoutParams = layoutParams
        }
        // Each clicked item is cast to TurnShopItem and its id is sent to the detail route, going
        // through withLogin like the add button.
        adapter.setOnItemChildClickListener { adapter, _, position ->
            (adapter.getItem(position) as TurnShopItem).apply {
                ARouter.getInstance().build("/information/TurnShopDetailActivity")
                    .withString("id", this.id)
                    .withLogin()
                    .navigation()
            }
        }

        binding.ivAdd.setOnClickListener {
            ARouter.getInstance().build("/information/AddTurnShopActivity")
                .withLogin()
                .navigation()
        }

        binding.tvSearch.setOnClickListener {
            SearchActivity.search(this, Business.RESELL_STORE)
        }

        // Leaves 15 dp of transparent space between items, including above the first row and below
        // the last.
        val decoration = ItemDecoration.Builder()
            .showTop(true)
            .showBottom(true)
            .spanCount(2)
            .space(DisplayUtils.dp2px(15f))
            .color(Color.TRANSPARENT)
            .build()
        binding.rvData.addItemDecoration(decoration)
    }

    override fun isFullScreen() = true

    override fun initVariable() {
    }

    override fun withDefaultState(): Boolean = false

    /**
     * The three requests are sent one after another without waiting on each other; each result
     * reaches the view through its own method.
     */
    override fun loadData() {
        mPresenter?.getTurnShops(true)
        mPresenter?.getBanner()
        mPresenter?.getFilters()
    }

    /**
     * Null until an area has been picked in the popup, so the city filter is then absent.
     */
    override fun getCityId(): String? {
        val area = areaFilterPopup.area
        return area?.id
    }

    override fun getMoney(): String? {
        val checked = priceFilterPopup.checked
        return checked?.valueStr
    }

    override fun getBuildUpArea(): String? {
        val checked = spaceFilterPopup.checked
        return checked?.valueStr
    }

    override fun setAreaData(data: List<CityItem>) {
        areaFilterPopup.setData(data)
    }

    /**
     * A null map or a missing monthly or area list gives the popup an empty list instead of null.
     */
    override fun showFilters(filterData: FilterDataMap?) {
        priceFilterPopup.setData(mutableListOf<FilterValue>().also { list ->
            filterData?.monthly?.let { list.addAll(it) }
        })
        spaceFilterPopup.setData("面积", mutableListOf<IFilterValue>().also { list ->
            filterData?.area?.let { list.addAll(it) }
        })
    }

    override fun showBanner(banners: List<BannerItem>) {
        // No banners hides the whole banner view rather than showing an empty one.
        if (banners.isEmpty()) {
            binding.topBanner.visibility = View.GONE
        } else {
            binding.topBanner.visibility = View.VISIBLE
            binding.topBanner.apply {
                setIndicator(CircleIndicator(this@TurnShopActivity))
                adapter = NormalBannerAdapter(this@TurnShopActivity, banners)
                setOnBannerListener { data, _ ->
                    (data as BannerItem).jump()
                }
            }
        }
    }

    override fun showData(data: List<TurnShopItem>) {
        // The empty view is set before the data so an empty first page shows the default empty
        // layout; setNewInstance replaces the items, while addData below appends a later page.
        adapter.setEmptyView(R.layout.res_default_empty_layout)
        adapter.setNewInstance(data.toMutableList())
    }

    override fun addData(data: List<TurnShopItem>) {
        adapter.addData(data)
    }

    /**
     * Stops both the refresh spinner and the pending load-more so neither stays stuck in its
     * loading state.
     */
    override fun showEmpty(msg: String?) {
        super.showEmpty(msg)
        binding.srlRefresh.isRefreshing = false
        adapter.loadMoreModule.loadMoreComplete()
    }

    override fun showContent(hasMore: Boolean) {
        super.showContent(hasMore)
        binding.srlRefresh.isRefreshing = false
        // With hasMore false, loadMoreEnd stops further load-more callbacks until a refresh
        // replaces the data.
        if (hasMore) {
            adapter.loadMoreModule.loadMoreComplete()
        } else {
            adapter.loadMoreModule.loadMoreEnd()
        }
    }

    /**
     * Load-more is marked complete rather than ended, so the next scroll to the bottom can retry
     * the failed page.
     */
    override fun showError(errMsg: String?) {
        super.showError(errMsg)
        binding.srlRefresh.isRefreshing = false
        adapter.loadMoreModule.loadMoreComplete()
        errMsg?.let { toastMessage(it) }
    }

    override fun onClick(v: View?) {
        // Scrolls the header fully first so the anchor view is in its scrolled position before the
        // popup is placed against it.
        binding.scrollView.scrollToMax()
        when (v?.id) {
            R.id.tv_area -> {
                areaFilterPopup.show()
                popupRequestCode = POPUP_CODE_AREA
            }
            R.id.tv_price -> {
                priceFilterPopup.show()
                popupRequestCode = POPUP_CODE_TRANS_FEE
            }
            R.id.tv_up_area -> {
                spaceFilterPopup.show()
                popupRequestCode = POPUP_CODE_UP_AREA
            }
        }
    }

    /**
     * Puts the label of the popup opened last back to its default text and main color, then
     * reloads from the first page with whatever the popups now report.
     */
    override fun onReset() {
        val colorMain = resources.getColor(R.color.res_colorTextMain)
        when (popupRequestCode) {
            POPUP_CODE_TRANS_FEE -> {
                binding.tvPrice.text = "转让费"
                binding.tvPrice.setTextColor(colorMain)
            }
            POPUP_CODE_AREA -> {
                binding.tvArea.text = "区域"
                binding.tvArea.setTextColor(colorMain)
            }
            POPUP_CODE_UP_AREA -> {
                binding.tvUpArea.text = "面积"
                binding.tvUpArea.setTextColor(colorMain)
            }
        }
        mPresenter?.getTurnShops(true)
    }

    /**
     * checkedItems is not read; the label text comes from the popup's own selection, and a null
     * selection leaves the label unchanged while the list still reloads.
     */
    override fun onConfirm(checkedItems: List<IFilterValue>) {

        val colorMain = resources.getColor(R.color.info_turn_shop_normal)
        when (popupRequestCode) {
            POPUP_CODE_TRANS_FEE -> {
                priceFilterPopup.checked?.apply {
                    binding.tvPrice.text = this.showName
                    binding.tvPrice.setTextColor(colorMain)
                }
            }
            POPUP_CODE_AREA -> {
                areaFilterPopup.area?.apply {
                    binding.tvArea.text = this.cityName
                    binding.tvArea.setTextColor(colorMain)
                }
            }
            POPUP_CODE_UP_AREA -> {
                spaceFilterPopup.checked?.apply {
                    binding.tvUpArea.text = this.showName
                    binding.tvUpArea.setTextColor(colorMain)
                }
            }
        }
        mPresenter?.getTurnShops(true)
    }

    /**
     * These codes are only compared with each other inside this class, so any three distinct
     * values other than 0 would behave the same.
     */
    companion object {
        private const val POPUP_CODE_TRANS_FEE = 201
        private const val POPUP_CODE_UP_AREA = 202
        private const val POPUP_CODE_AREA = 203
    }
}
