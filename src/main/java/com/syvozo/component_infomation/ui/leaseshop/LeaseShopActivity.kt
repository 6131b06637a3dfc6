/*
 * Shows a refreshable, paged list of lease shops under a banner, with three filter popups for
 * area, price and floor space. The presenter reads the current filters back through cityId, money
 * and buildUpArea, and delivers results through showData, addData and the state callbacks.
 * Pull-to-refresh, filter changes and the first load call getShopList(true), while load-more calls
 * getShopList(false). All three popups report to this one listener, so popupRequestCode records
 * which popup was opened last, and onReset and onConfirm use it to pick the header label to
 * update.
 */
package com.syvozo.component_infomation.ui.leaseshop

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
import com.syvozo.component_infomation.entity.BannerItem
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.IFilterValue
import com.syvozo.component_infomation.entity.LeaseShopItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.popups.ActionListener
import com.syvozo.component_infomation.popups.FilterAreaPopup
import com.syvozo.component_infomation.popups.FilterPricePopup
import com.syvozo.component_infomation.popups.FilterSinglePopup
import com.syvozo.component_infomation.ui.adapter.NormalBannerAdapter
import com.syvozo.component_infomation.ui.leaseshop.adapter.LeaseShopAdapter
import com.syvozo.component_infomation.ui.search.SearchActivity
import com.syvozo.component_infomation.databinding.InfoActivityLeaseShopBinding

/**
 * The ARouter path under which other screens can open this activity.
 */
@Route(path = "/information/LeaseShopActivity")
class LeaseShopActivity : InfoBaseActivity<LeaseShopPresenter, InfoActivityLeaseShopBinding>(), ILeaseShopView, View.OnClickListener, ActionListener {
    override fun initVariable() {
    }

    override fun isFullScreen() = true
    override fun withDefaultState() = false
    /**
     * Holds one of the POPUP_CODE constants once a filter header is tapped. While it is still 0,
     * onReset and onConfirm match no branch and only reload the list.
     */
    private var popupRequestCode = 0
    /**
     * Each popup is built on its first use, anchored at viewArch, and passes this activity as its
     * ActionListener. Reading cityId, money or buildUpArea also builds the matching popup, even if
     * the user never opened it.
     */
    private val areaFilterPopup by lazy {
        XPopup.Builder(this).isLightNavigationBar(true).isViewMode(true).shadowBgColor(Color.TRANSPARENT).atView(binding.viewArch)
            .asCustom(FilterAreaPopup(this, 3, this)) as FilterAreaPopup
    }
    private val priceFilterPopup by lazy {
        XPopup.Builder(this).isLightNavigationBar(true).isViewMode(true).shadowBgColor(Color.TRANSPARENT).atView(binding.viewArch)
            .asCustom(FilterPricePopup(this, 3, this)) as FilterPricePopup
    }
    private val spaceFilterPopup by lazy {
        XPopup.Builder(this).isLightNavigationBar(true).isViewMode(true).shadowBgColor(Color.TRANSPARENT).atView(binding.viewArch)
            .asCustom(FilterSinglePopup(this, 3, this)) as FilterSinglePopup
    }
    private val adapter by lazy { LeaseShopAdapter() }

    /**
     * Sets up click handlers, the list, refresh and paging. Detail and add screens are opened
     * through withLogin.
     */
    override fun initView() {
        binding.ivAdd.setOnClickListener {
            ARouter.getInstance().build("/information/AddLeaseShopActivity")
                .withLogin().navigation()
        }
        binding.tvArea.setOnClickListener(this)
        binding.tvPrice.setOnClickListener(this)
        binding.tvShopSpace.setOnClickListener(this)
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.rvData.layoutManager = LinearLayoutManager(this)
        binding.rvData.adapter = adapter
        binding.srlRefresh.setOnRefreshListener {
            mPresenter?.getShopList(true)
        }
        // Load-more asks for the next page with false. Refresh and filter changes pass true
        // instead.
        adapter.loadMoreModule.setOnLoadMoreListener { mPresenter?.getShopList(false) }
        // Caps the scrollable header at 220dp so the list keeps most of the screen.
        binding.scrollView.setMaxScrollHeight(DisplayUtils.dp2px(220f))
        // Posted so it runs after layout. It fixes the list height to the screen height without
        // the navigation bar minus 136dp. For example, a 2000px screen at density 3 gives 2000 -
        // 408 = 1592px.
        binding.rvData.post {
            PLogger.d("Height" + DisplayUtils.screenHeightPxWithoutNav)
            val params = binding.rvData.layoutParams
            params.height = DisplayUtils.screenHeightPxWithoutNav - DisplayUtils.dp2px(136f)
            binding.rvData.layoutParams = params
        }
        // The cast expects every adapter item to be a LeaseShopItem, and its id is sent to the
        // detail screen.
        adapter.setOnItemChildClickListener { bqa, _, position ->
            val item = bqa.getItem(position) as LeaseShopItem
            ARouter.getInstance().build("/information/LeaseShopDetailActivity")
                .withString("id", item.id)
                .withLogin().navigation()
        }
        binding.tvSearch.setOnClickListener {
            SearchActivity.search(this, Business.LEASE_SHOP)
        }
    }

    /**
     * Asks for the banner and the first page of shops, with the filters still unset.
     */
    override fun loadData() {
        mPresenter?.getBanner()
        mPresenter?.getShopList(true)
    }

    /**
     * Null until an area is confirmed in the popup, so the presenter receives no city filter.
     */
    override val cityId get() = areaFilterPopup.area?.id

    override val money get() = priceFilterPopup.checked?.valueStr

    override val buildUpArea get() = spaceFilterPopup.checked?.valueStr

    /**
     * A null map or a null list becomes an empty list, so each popup is still given data. The two
     * setData calls take their label and list in opposite orders.
     */
    override fun showFilters(filterData: FilterDataMap?) {
        priceFilterPopup.setData(ArrayList<IFilterValue>().apply {
            filterData?.monthly?.let { addAll(it) }
        }, "租金")
        spaceFilterPopup.setData("面积", ArrayList<IFilterValue>().apply {
            filterData?.area?.let { addAll(it) }
        })
    }

    /**
     * An empty list hides the banner. Otherwise the banner gets an indicator and an adapter, and a
     * tapped item handles its own jump.
     */
    override fun showBanner(banners: List<BannerItem>) {
        if (banners.isEmpty()) {
            binding.topBanner.visibility = View.GONE
        } else {
            binding.topBanner.visibility = View.VISIBLE
            binding.topBanner.setIndicator(CircleIndicator(this))
            binding.topBanner.setAdapter(NormalBannerAdapter(this, banners))
            binding.topBanner.setOnBannerListener { data, _ ->
                val item: BannerItem = data as BannerItem
                item.jump()
            }
        }
    }

    /**
     * Replaces the whole list, which is used for a first page. addData below appends a later page.
     */
    override fun showData(data: List<LeaseShopItem>) {
        adapter.setNewInstance(data.toMutableList())
    }

    override fun addData(data: List<LeaseShopItem>) {
        adapter.addData(data)
    }

    override fun setAreaData(data: List<CityItem>) {
        areaFilterPopup.setData(data)
    }

    /**
     * Stops the refresh spinner and ends the current load-more, so both can be triggered again.
     */
    override fun showEmpty(msg: String?) {
        super.showEmpty(msg)
        binding.srlRefresh.isRefreshing = false
        adapter.loadMoreModule.loadMoreComplete()
    }

    /**
     * With hasMore false, loadMoreEnd tells the adapter that no further pages exist.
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

    override fun showError(errMsg: String?) {
        super.showError(errMsg)
        binding.srlRefresh.isRefreshing = false
        adapter.loadMoreModule.loadMoreComplete()
        errMsg?.let { toastMessage(it) }
    }

    /**
     * Scrolls the header to its limit before showing the popup. The request code is set here,
     * before any confirm or reset can come back from that popup.
     */
    override fun onClick(v: View?) {
        binding.scrollView.scrollToMax()
        when (v?.id) {
            R.id.tv_area -> {
                areaFilterPopup.show()
                popupRequestCode = POPUP_CODE_AREA
            }
            R.id.tv_price -> {
                priceFilterPopup.show()
                popupRequestCode = POPUP_CODE_PRICE
            }
            R.id.tv_shop_space -> {
                spaceFilterPopup.show()
                popupRequestCode = POPUP_CODE_UP_AREA
            }
        }
    }

    /**
     * Restores the tapped header's default label and color, then reloads. The popup's own
     * selection is not cleared in this method.
     */
    override fun onReset() {
        val defColor = resources.getColor(R.color.res_colorTextMain)
        when (popupRequestCode) {
            POPUP_CODE_PRICE -> {
                binding.tvPrice.text = "租金"
                binding.tvPrice.setTextColor(defColor)
            }
            POPUP_CODE_UP_AREA -> {
                binding.tvShopSpace.text = "面积"
                binding.tvShopSpace.setTextColor(defColor)
            }
            POPUP_CODE_AREA -> {
                binding.tvArea.text = "区域"
                binding.tvArea.setTextColor(defColor)
            }
        }
        mPresenter?.getShopList(true)
    }

    /**
     * The checkedItems argument is not used. The label is read from the popup's own selection
     * instead. If nothing is selected, the label stays as it is, but the list still reloads with
     * true.
     */
    override fun onConfirm(checkedItems: List<IFilterValue>) {
        val chosenColor = resources.getColor(R.color.info_lease_shop_normal)
        when (popupRequestCode) {
            POPUP_CODE_PRICE -> {
                priceFilterPopup.checked?.let {
                    binding.tvPrice.text = it.showName
                    binding.tvPrice.setTextColor(chosenColor)
                }
            }
            POPUP_CODE_UP_AREA -> {
                spaceFilterPopup.checked?.let {
                    binding.tvShopSpace.text = it.showName
                    binding.tvShopSpace.setTextColor(chosenColor)
                }
            }
            POPUP_CODE_AREA -> {
                areaFilterPopup.area?.let {
                    binding.tvArea.text = it.cityName
                    binding.tvArea.setTextColor(chosenColor)
                }
            }
        }
        mPresenter?.getShopList(true)
    }

    /**
     * These are the three values popupRequestCode takes, one per filter header.
     */
    companion object {
        private const val POPUP_CODE_PRICE = 201
        private const val POPUP_CODE_UP_AREA = 202
        private const val POPUP_CODE_AREA = 203
    }
}
