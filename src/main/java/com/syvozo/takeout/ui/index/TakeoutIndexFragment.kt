/*
 * Runs the takeout home screen: a header with recommendations, a coupon entry and a category grid,
 * a flipping hot-search bar, and a paged merchant list, all filled by the presenter through the
 * view callbacks. Each onStart shows any stored delivery address, refreshes merchants and, until
 * one location succeeds, asks the presenter to locate. Scrolling the root view fades in the
 * toolbar, narrows and lifts the search bar, and switches the filter bar to a floating style once
 * the scroll reaches the height measured in setUpLayoutParams. Sort clicks and the filter popup
 * change query state that the presenter reads back through isQueryWithFilter, getFilterMap and
 * getSortType.
 */
package com.syvozo.takeout.ui.index

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.location.BDLocation
import com.lxj.xpopup.XPopup
import com.torroria.appcore.permission.RtPermission
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.loading.LoadingDialogUtil
import com.torroria.uires.utils.clearDeliveryAddress
import com.torroria.uires.utils.getDeliveryAddress
import com.torroria.uires.utils.jump.JumpType
import com.torroria.uires.utils.setUpEmptyView
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.marqueeview.FlipperView
import com.syvozo.takeout.R
import com.syvozo.takeout.base.TakeoutBaseFragment
import com.syvozo.takeout.databinding.TakeoutFragmentIndexBinding
import com.syvozo.takeout.entity.HotSearch
import com.syvozo.takeout.entity.Merchant
import com.syvozo.takeout.entity.TakeoutIndexData
import com.syvozo.takeout.ui.TakeoutHomeActivity
import com.syvozo.takeout.ui.index.adapter.KingKongAdapter
import com.syvozo.takeout.ui.index.adapter.LocalMerchantAdapter
import com.syvozo.takeout.ui.popups.IndexFilterPopup
import kotlin.math.abs
import kotlin.math.min

/**
 * Acts as the presenter's view, the click listener for the four sort buttons, and the listener the
 * filter popup calls when a filter is applied or reset.
 */
class TakeoutIndexFragment : TakeoutBaseFragment<TakeoutIndexPresenter, TakeoutFragmentIndexBinding>(), ITakeoutIndexView, View.OnClickListener, IndexFilterPopup.ActionListener {

    /**
     * Set by onFilterQuery and cleared by onResetFilter; the presenter reads it through
     * isQueryWithFilter, next to the popup's map from getFilterMap.
     */
    private var isQueryWithFilter = false

    /**
     * Full search bar width, set in initView to the screen width minus the side margin on both
     * sides; the scroll listener scales it down from here.
     */
    private var searchLayoutDefaultWidth = 0
    /**
     * Stays true until onLocateSuccess runs, so onStart keeps asking for a location on every start
     * until one succeeds; a failed location leaves it true.
     */
    private var firstTimeLocate = true

    //默认排序
    private var sortType = "1"

    private val kingKongAdapter by lazy {
        KingKongAdapter()
    }

    private val merchantAdapter by lazy {
        LocalMerchantAdapter()
    }

    /**
     * Search bar top margin at zero scroll; the scroll listener moves the margin from this value
     * toward the placeholder's screen y as scale goes from 0 to 1.
     */
    private val maxMarginTop = AppUtils.getResource().getDimensionPixelSize(R.dimen.takeout_search_layout_scroll_max_margin_top)

    /**
     * The stored delivery address is cleared once at setup, so onStart only shows an address that
     * was stored after this point, such as one picked in the address screen.
     */
    override fun initVariable() {
        //主页地址不使用配送地址，切不保留
        AppUtils.getInstance().clearDeliveryAddress()
    }

    /**
     * Runs on every return to the screen, so an address picked elsewhere is shown and merchants
     * are refreshed for it before any new location attempt.
     */
    override fun onStart() {
        super.onStart()
        //先查找地址
        AppUtils.getInstance().getDeliveryAddress()?.let {
            binding.tvLocation.text = it.addressName
        }
        //刷新列表
        mPresenter?.changeAddressRefreshMerchants()
        if (firstTimeLocate) {
            //定位
            mPresenter?.locate()
        }
    }

    override fun initView() {
        // mutate gives this view its own drawable state, so setting alpha to 0 (fully transparent)
        // leaves other users of the same background untouched; the scroll listener raises it
        // later.
        binding.clToolbar.background.mutate().alpha = 0
        // Example: a 1080 px screen with a 30 px margin gives a default width of 1020 px.
        searchLayoutDefaultWidth = DisplayUtils.getScreenWidthPx() - resources.getDimensionPixelSize(R.dimen.takeout_search_layout_margin) * 2
        binding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.flvSearch.setOnItemClickListener(object : FlipperView.OnItemClickListener {
            override fun onItemClick(position: Int, view: View?) {
                // Only a visible item opens search, prefilled with its keyword but without the
                // auto-search flag.
                if (view != null && view.visibility == View.VISIBLE) {
                    // The tag is the HotSearch set on each text view in showHotSearch.
                    val hotSearch = view.tag as HotSearch
                    ARouter.getInstance().build("/main/SearchActivity")
                            .withString("SEARCH_BIZ", "2")
                            .withString("SEARCH_KEYWORD", hotSearch.hotKeyword)
                            .navigation(requireContext())
                }
            }

        })
        binding.btnSearch.setOnClickListener {
            // No flipper children means showHotSearch got no keywords, so plain search opens;
            // otherwise the item currently on display decides.
            if (binding.flvSearch.childCount == 0) {
                ARouter.getInstance().build("/main/SearchActivity").withString("SEARCH_BIZ", "2").navigation(requireContext())
            } else {
                val hotSearch = binding.flvSearch.currentView.tag as HotSearch
                // NOT_JUMP items open search with their keyword and auto-search turned on; any
                // other jump type lets the item navigate itself.
                when (hotSearch.jumpType) {
                    JumpType.NOT_JUMP -> {
                        ARouter.getInstance().build("/main/SearchActivity")
                                .withString("SEARCH_BIZ", "2")
                                .withString("SEARCH_KEYWORD", hotSearch.hotKeyword)
                                .withBoolean("SEARCH_AUTO", true)
                                .navigation(requireContext())

                    }
                    else -> {
                        hotSearch.jump()
                    }
                }
            }
        }
        merchantAdapter.headerWithEmptyEnable = true
        binding.rvMerchants.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMerchants.adapter = merchantAdapter
        merchantAdapter.setUpEmptyView()
        merchantAdapter.emptyLayout?.setBackgroundColor(resources.getColor(R.color.res_windowBackgroundColor))
        // All four sort buttons go through onClick, which sets sortType and refreshes merchants.
        binding.filterView.tvFilterDefault.setOnClickListener(this)
        binding.filterView.tvFilterDistance.setOnClickListener(this)
        binding.filterView.tvFilterSpeed.setOnClickListener(this)
        binding.filterView.tvFilterSaleCount.setOnClickListener(this)
        binding.filterView.ivFilter.setOnClickListener {
            showFilter()
        }
        // The category grid shows five items per row.
        binding.headerView.rvKingKong.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.headerView.rvKingKong.adapter = kingKongAdapter
        setUpRefreshLoad()
        setUpScrollAction()
        // The list starts with an empty mutable list, so showMoreMerchant can append before
        // setMerchants is first called.
        merchantAdapter.setNewInstance(ArrayList())
    }

    override fun loadData() {
        mPresenter?.refreshData()
    }

    private fun setUpRefreshLoad() {
        // Pull-to-refresh resets the filter popup (building it if still unbuilt), reloads
        // everything, and turns load-more back on, since showContent calls loadMoreEnd when no
        // more pages exist.
        binding.srlRefresh.setOnRefreshListener {
            filterPopup.reset(true)
            mPresenter?.refreshData()
            merchantAdapter.loadMoreModule.isEnableLoadMore = true
        }
        // Paging asks the presenter for the next merchants with false; the result arrives through
        // showMoreMerchant and showContent.
        merchantAdapter.loadMoreModule.setOnLoadMoreListener {
            mPresenter?.getLocalMerchants(false)
        }
    }

    /**
     *处理滑动效果
     */
    private fun setUpScrollAction() {
        // Holds the search placeholder's screen position; while its y is 0 or less it is measured
        // again on the next scroll event, then scrollChangeDistance stays fixed.
        val searchLayoutHolderPosition = intArrayOf(0, 0)
        // Distance the search bar travels from maxMarginTop to the placeholder; example: margin
        // 300 and placeholder y 120 give 180.
        var scrollChangeDistance = -1
        binding.nsvRoot.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->

            //抵消SwipeBux的Y轴的偏移
            if (binding.coordinator.translationY > 0) {
                binding.nsvRoot.scrollTo(0, 0)
                return@OnScrollChangeListener
            }
            if (searchLayoutHolderPosition[1] <= 0) {
                binding.viewSearchHolder.getLocationOnScreen(searchLayoutHolderPosition)
                scrollChangeDistance = maxMarginTop - searchLayoutHolderPosition[1]
            }
            //偏移量系数
            val scale: Float = min(abs(scrollY) * 1f / scrollChangeDistance, 1f)
            //缩放系数
            val scaleFactor: Double = 1 - SCALE_RATIO * scale
            // Toolbar alpha follows scale; example: scrollY 90 with distance 180 gives scale 0.5
            // and alpha 127.
            binding.clToolbar.background.mutate().alpha = (255 * scale).toInt()
            // Below 0.4 the toolbar is still mostly clear, so the white back arrow, location and
            // title stay visible; from 0.4 on they switch to the dark arrow and are hidden.
            if (scale < 0.4) {
                binding.ivBack.setImageResource(R.drawable.res_icon_arrow_back_white)
                binding.tvLocation.visibility = View.VISIBLE
                binding.tvTitle.visibility = View.VISIBLE
            } else {
                binding.ivBack.setImageResource(R.drawable.res_icon_arrow_back)
                binding.tvLocation.visibility = View.GONE
                binding.tvTitle.visibility = View.GONE
            }
            // Example: scale 0.5 gives a factor of 1 - 0.12 × 0.5 = 0.94, so 1020 px becomes 958
            // px.
            val width = (searchLayoutDefaultWidth * scaleFactor).toInt()
            val lp = binding.flvSearch.layoutParams as ConstraintLayout.LayoutParams
            if (width > 0) {
                lp.width = width
            }
            // Example: with margin 300, distance 180 and scale 0.5, the top margin is 300 - 90 =
            // 210 px.
            lp.setMargins(resources.getDimensionPixelSize(R.dimen.takeout_search_layout_margin), (maxMarginTop - scrollChangeDistance * scale).toInt(), resources.getDimensionPixelSize(R.dimen.takeout_search_layout_margin), 0)
            binding.flvSearch.layoutParams = lp
            // maxScrollHeight is the filter bar's distance below the toolbar, set in
            // setUpLayoutParams; from 2 px short of it on, the filter bar is treated as pinned and
            // gets the white floating style.
            if (scrollY >= binding.nsvRoot.maxScrollHeight - 2) {
                binding.filterView.clFilter.setBackgroundResource(R.color.res_colorWhite)
                binding.filterView.tvFilterDefault.setBackgroundResource(R.drawable.takeout_bg_filter_item_float)
                binding.filterView.tvFilterDistance.setBackgroundResource(R.drawable.takeout_bg_filter_item_float)
                binding.filterView.tvFilterSaleCount.setBackgroundResource(R.drawable.takeout_bg_filter_item_float)
                binding.filterView.tvFilterSpeed.setBackgroundResource(R.drawable.takeout_bg_filter_item_float)
            } else {
                binding.filterView.clFilter.setBackgroundResource(R.color.res_windowBackgroundColor)
                binding.filterView.tvFilterDefault.setBackgroundResource(R.drawable.takeout_bg_filter_item)
                binding.filterView.tvFilterDistance.setBackgroundResource(R.drawable.takeout_bg_filter_item)
                binding.filterView.tvFilterSaleCount.setBackgroundResource(R.drawable.takeout_bg_filter_item)
                binding.filterView.tvFilterSpeed.setBackgroundResource(R.drawable.takeout_bg_filter_item)
            }
            (requireActivity() as TakeoutHomeActivity).showReturnButton(scrollY >= binding.nsvRoot.maxScrollHeight - 2)
        })
    }

    override fun isQueryWithFilter(): Boolean {
        return isQueryWithFilter
    }

    override fun getFilterMap(): HashMap<String, String> {
        return filterPopup.categoryFilterMap
    }

    //排序参数
    override fun getSortType(): String {
        return sortType
    }

    /**
     * Recommendations and coupon are each shown or hidden by their flags, and the category grid
     * gets a fresh copy of the categories every call.
     */
    override fun showElements(data: TakeoutIndexData) {
        if (data.recommendShop.showRecommendShop) {
            //是否展示推荐
            binding.headerView.clRecommend.visibility = View.VISIBLE
            // With the flag on but no list, the block is shown with whatever data it already held.
            if (data.recommendShop.recommendShopList != null) {
                binding.headerView.clRecommend.setData(data.recommendShop.recommendShopList!!)
            }
        } else {
            binding.headerView.clRecommend.visibility = View.GONE
        }

        if (data.couponCenter.showCoupon) {
            //展示优惠券
            binding.headerView.ivCoupon.visibility = View.VISIBLE
            binding.headerView.ivCoupon.setOnClickListener {
                //跳转优惠券中心
                ARouter.getInstance().build("/takeout/GetCouponCenterActivity")
                        .withLogin().navigation()
            }
            // The coupon image is loaded from the URL supplied with the data; its click opens the
            // coupon center only after login.
            PicLoader.with(this).load(data.couponCenter.picUrl).into(binding.headerView.ivCoupon)
        } else {
            binding.headerView.ivCoupon.visibility = View.GONE
        }
        kingKongAdapter.setNewInstance(data.shopCategory.toMutableList())
    }

    /**
     * Replaces the whole merchant list with a copy of the first page.
     */
    override fun setMerchants(merchants: List<Merchant>) {
        merchantAdapter.setNewInstance(merchants.toMutableList())
    }

    /**
     * Appends a later page to the list built by setMerchants.
     */
    override fun showMoreMerchant(merchants: List<Merchant>) {
        merchantAdapter.addData(merchants)
    }

    /**
     * Builds one single-line, ellipsized text view per keyword and tags it with its HotSearch for
     * the click handlers; an empty list leaves the flipper with no children, which makes the
     * search button open plain search.
     */
    override fun showHotSearch(keys: List<HotSearch>) {
        val textViews = ArrayList<View>()
        keys.forEach { item ->
            val textView = AppCompatTextView(requireContext())
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.text = item.hotKeyword
            textView.tag = item
            textView.setTextColor(Color.parseColor("#FF6101"))
            textView.textSize = 12F
            textView.gravity = Gravity.CENTER_VERTICAL
            textView.setSingleLine()
            textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            textViews.add(textView)
        }
        binding.flvSearch.setViews(textViews)
    }

    /**
     * Shows the overlay for a failed location; the hint, button label and button action depend on
     * the code, and any other code keeps whatever the overlay showed before.
     */
    override fun onLocateFail(code: Int) {
        showContent()
        binding.llNoPermission.container.visibility = View.VISIBLE
        binding.llNoPermission.ivBackPermission.setOnClickListener { requireActivity().onBackPressed() }
        // Returning true consumes every touch, so the page behind the overlay cannot be used while
        // it is shown.
        binding.llNoPermission.container.setOnTouchListener { _, _ -> true }
        when (code) {
            // 无定位权限
            3 -> {
                binding.llNoPermission.stateErrorHint.text = "无定位权限"
                binding.llNoPermission.btnSetting.text = "去设置"
                binding.llNoPermission.btnSetting.setOnClickListener {
                    RtPermission.permissionSetting(this).openSetting()
                }
            }
            // 定位失败
            2 -> {
                binding.llNoPermission.stateErrorHint.text = "无法获取位置信息"
                binding.llNoPermission.btnSetting.text = "重新定位"
                // Location is tried again when the user asks.
                binding.llNoPermission.btnSetting.setOnClickListener { mPresenter?.locate() }
            }
            // 定位服务未开启
            1 -> {
                binding.llNoPermission.stateErrorHint.text = "未开启定位服务"
                binding.llNoPermission.btnSetting.text = "去开启"
                binding.llNoPermission.btnSetting.setOnClickListener {
                    AppUtils.openLocateService(activity)
                }
            }
        }
    }

    /**
     * Clearing firstTimeLocate here stops onStart from locating again.
     */
    override fun onLocateSuccess(bdLocation: BDLocation) {
        firstTimeLocate = false
        // Without nearby POIs only the prompt text is set and the method returns, so the location
        // click listener is not attached.
        if (bdLocation.poiList == null || bdLocation.poiList!!.isEmpty()) {
            binding.tvLocation.text = "请选择收货地址"
            return
        }
        // The first POI's name is used as the displayed location.
        binding.tvLocation.text = bdLocation.poiList!!.firstOrNull()?.name
        binding.llNoPermission.container.visibility = View.GONE
        binding.tvLocation.text = bdLocation.poiList!!.firstOrNull()?.name
        // Tapping the location opens the address picker; onStart then shows the address it stores.
        binding.tvLocation.setOnClickListener {
            ARouter.getInstance().build("/takeout/SelectAddressActivity").navigation()
        }
    }

    /**
     * The dialog is hidden under both the fragment's and the activity's class simple name.
     */
    override fun finishLoading() {
        if (LoadingDialogUtil.isShowing()) {
            LoadingDialogUtil.hideProgressQuick(this::class.java.simpleName)
            LoadingDialogUtil.hideProgressQuick(activity?.javaClass?.simpleName)
        }
        binding.srlRefresh.isRefreshing = false
    }

    override fun withDefaultState(): Boolean {
        return true
    }

    /**
     * After content arrives, the layout is measured once, refreshing stops, and paging is marked
     * complete when more pages exist or ended when none do.
     */
    override fun showContent(hasMore: Boolean) {
        super.showContent(hasMore)
        setUpLayoutParams()
        binding.srlRefresh.isRefreshing = false
        if (hasMore) {
            merchantAdapter.loadMoreModule.loadMoreComplete()
        } else {
            merchantAdapter.loadMoreModule.loadMoreEnd()
        }
        finishLoading()
    }

    /**
     *设置各view高度
     */
    private fun setUpLayoutParams() {
        // Measured only once: after maxScrollHeight is positive, later calls return at once.
        if (binding.nsvRoot.maxScrollHeight > 0) {
            return
        }
        // Posted so the filter bar's screen position is read after layout; the activity check
        // skips it if the fragment was detached meanwhile.
        binding.filterView.clFilter.post {
            if (activity == null) {
                return@post
            }
            val location = intArrayOf(0, 0)
            binding.filterView.clFilter.getLocationOnScreen(location)
            val defaultMax = resources.getDimensionPixelSize(R.dimen.takeout_custom_toolbar_height)
            // Example: a filter bar at screen y 900 with a 150 px toolbar gives a max scroll of
            // 750.
            binding.nsvRoot.maxScrollHeight = location[1] - defaultMax
            val lp = binding.rvMerchants.layoutParams
            // The merchant list fills the coordinator below the toolbar and the filter bar, so
            // when pinned the list scrolls in its own space.
            lp.height = binding.coordinator.measuredHeight - defaultMax - binding.filterView.clFilter.measuredHeight
            binding.rvMerchants.layoutParams = lp
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_filter_default -> {
                sortType = "1"
            }
            R.id.tv_filter_distance -> {
                sortType = "2"
            }
            R.id.tv_filter_speed -> {
                sortType = "3"
            }
            R.id.tv_filter_sale_count -> {
                sortType = "4"
            }
            R.id.iv_coupon -> {
                //跳转优惠券中心
                ARouter.getInstance().build("/takeout/GetCouponCenterActivity").navigation()
            }
        }
        // Every click, including the coupon one, re-checks the current sort button, refreshes
        // merchants, and scrolls so the filter bar is pinned.
        changeSortType()
        binding.nsvRoot.scrollToMax()
    }

    /**
     * Checks the button that matches sortType and asks the presenter to refresh merchants with
     * false.
     */
    private fun changeSortType() {
        when (sortType) {
            "1" -> binding.filterView.tvFilterDefault.setChecked(true)
            "2" -> binding.filterView.tvFilterDistance.setChecked(true)
            "3" -> binding.filterView.tvFilterSpeed.setChecked(true)
            "4" -> binding.filterView.tvFilterSaleCount.setChecked(true)
        }
        mPresenter?.changeFilterRefreshMerchants(false)
    }

    /**
     * Built lazily on first use and anchored at viewArch with a transparent shadow; this fragment
     * receives its query and reset callbacks.
     */
    private val filterPopup by lazy {
        XPopup.Builder(requireContext())
                .isLightNavigationBar(true)
                .isViewMode(true)
                .shadowBgColor(Color.TRANSPARENT)
                .atView(binding.viewArch)
                .asCustom(IndexFilterPopup(requireContext(), this)) as IndexFilterPopup
    }

    /**
     * If the presenter has no discount items yet, they are fetched with getFilterInfo(true) and
     * the popup is not shown in this call; otherwise the data is set, the filter bar is pinned,
     * and the popup is shown.
     */
    override fun showFilter() {
        mPresenter?.run {
            if (filterData.discountItems.isEmpty()) {
                getFilterInfo(true)
            } else {
                filterPopup.setData(filterData)
                binding.nsvRoot.scrollToMax()
                filterPopup.show()
            }
        }
    }

    /**
     * Applying the popup turns on filtered queries and refreshes merchants with false.
     */
    override fun onFilterQuery() {
        isQueryWithFilter = true
        mPresenter?.changeFilterRefreshMerchants(false)
    }

    /**
     * Resetting turns filtered queries off and passes on whether the reset came from a
     * pull-to-refresh.
     */
    override fun onResetFilter(isPullRefresh: Boolean) {
        isQueryWithFilter = false
        mPresenter?.changeFilterRefreshMerchants(isPullRefresh)
    }

    /**
     * Scrolling to zero runs the scroll listener, so the toolbar and search bar go back to their
     * unscrolled state.
     */
    fun returnTop() {
        binding.nsvRoot.scrollTo(0, 0)
    }

    companion object {
        /**
         * At full scroll the search bar keeps 1 - 0.12 = 88% of its default width.
         */
        private const val SCALE_RATIO = 0.12
        private const val SHAKE_VALUE = 2
    }
}
