/*
 * Lists the merchants of one top-level category, with a horizontal strip of sub-categories, sort
 * tabs, a filter popup and a header that collapses as the page scrolls. Category ids come from the
 * launch intent, and the presenter is asked to refresh. The presenter answers through the
 * IClassifiedShopView callbacks and reads the current query back from the isQueryWithFilter,
 * filterMap, sortType, cateId and firstCateId getters. Sub-category taps, sort choices and filter
 * actions each change that state first and only then ask the presenter to query again.
 */
package com.syvozo.takeout.ui.index.category.classified

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.view.View
import android.view.animation.AnimationUtils

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.rxpanda.utils.ThreadUtils
import com.torroria.uires.utils.setUpEmptyView
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.recyclerview.CenterChooseLinearLayoutManager
import com.syvozo.takeout.R
import com.syvozo.takeout.base.TakeoutBaseActivity
import com.syvozo.takeout.databinding.TakeoutActivityClassifiedShopBinding
import com.syvozo.takeout.entity.Merchant
import com.syvozo.takeout.entity.ShopCategory
import com.syvozo.takeout.ui.index.category.classified.adapter.CategoryAdapter
import com.syvozo.takeout.ui.index.category.classified.adapter.ClassifiedShopAdapter
import com.syvozo.takeout.ui.popups.ClassifiedSortPopup
import com.syvozo.takeout.ui.popups.IndexFilterPopup

import java.util.HashMap
import kotlin.math.abs

/**
 * @description 分类详情
 */
@Route(path = "/takeout/ClassifiedShopActivity")
class ClassifiedShopActivity : TakeoutBaseActivity<ClassifiedShopPresenter, TakeoutActivityClassifiedShopBinding>(), IClassifiedShopView,
        IndexFilterPopup.ActionListener, ClassifiedSortPopup.OnSortItemCheckedListener, View.OnClickListener {

    companion object {
        /**
         * At full collapse the search box width is multiplied by 1 - 0.15 = 0.85, so a 1016 px box
         * ends at 863 px.
         */
        private const val SCALE_RATIO = 0.15
        private const val SHAKE_VALUE = 2
    }

    private lateinit var firstCategoryId: String
    private lateinit var firstCategoryName: String
    /**
     * Set only by onFilterQuery and cleared by onResetFilter; the presenter reads it through
     * isQueryWithFilter.
     */
    private var queryWithFilter = false
    private var searchLayoutDefaultWidth = 0
    /**
     * "1" is the starting sort; the count and speed tabs set "4" and "3", and the sort popup sets
     * its chosen id.
     */
    private var currentSortType = "1"

    /**
     * Stays "0" when the intent carries no sub-category; it is sent to the presenter as cateId and
     * decides which chip is highlighted.
     */
    private var secondCategoryId = "0"
    /**
     * Top margin of the search box before any scroll; scrolling lifts it toward maxMarginTop -
     * scrollChangeDistance.
     */
    private val maxMarginTop = AppUtils.getResource().getDimensionPixelSize(R.dimen.takeout_search_layout_scroll_max_margin_top)


    /**
     * Built on first use, anchored under viewArch, with this activity as listener so onFilterQuery
     * and onResetFilter land here; any read of filterMap also builds it.
     */
    private val filterPopup by lazy {
        XPopup.Builder(this)
                .isLightNavigationBar(true)
                .isViewMode(true)
                .shadowBgColor(Color.TRANSPARENT)
                .atView(binding.viewArch)
                .asCustom(IndexFilterPopup(this, this)) as IndexFilterPopup
    }

    /**
     * Anchored under the toolbar; a choice comes back through onCheckedSort.
     */
    private val sortPopup by lazy {
        XPopup.Builder(this)
                .isLightNavigationBar(true)
                .isViewMode(true)
                .shadowBgColor(Color.TRANSPARENT)
                .atView(binding.clToolbar)
                .asCustom(ClassifiedSortPopup(this, this)) as ClassifiedSortPopup
    }

    private val classifiedAdapter: CategoryAdapter by lazy {
        CategoryAdapter()
    }

    private val merchantAdapter: ClassifiedShopAdapter by lazy {
        ClassifiedShopAdapter()
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun initVariable() {
        // A missing extra becomes the text "null", because toString is called on a nullable
        // String, so the lateinit field is always assigned.
        firstCategoryId = intent.getStringExtra("firstCategoryId").toString()
        secondCategoryId = intent.getStringExtra("secondCategoryId") ?: secondCategoryId
        firstCategoryName = intent.getStringExtra("firstCategoryName").toString()
    }

    override fun initView() {
        binding.tvTitle.text = firstCategoryName
        // Alpha 0 starts the toolbar fully transparent; mutate keeps the alpha change on this
        // view's drawable instead of the shared drawable state.
        binding.clToolbar.background.mutate().alpha = 0
        // Full search width is the screen minus both side margins, e.g. 1080 px with 32 px margins
        // gives 1016 px.
        searchLayoutDefaultWidth = DisplayUtils.getScreenWidthPx() - 2 * resources.getDimensionPixelSize(R.dimen.takeout_search_layout_margin)
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.flvSearch.setOnClickListener {
            ARouter.getInstance().build("/main/SearchActivity")
                    .withString("SEARCH_BIZ", "2").navigation()
        }
        // A merchant with a null shopId ignores the tap.
        merchantAdapter.setOnItemChildClickListener { _, _, position ->
            val shopId = merchantAdapter.getItem(position).shopId
            shopId?.let { id ->
                ARouter.getInstance().build("/takeout/MerchantActivity").withString("shopId", id).navigation()
            }
        }
        binding.rvMerchants.layoutManager = LinearLayoutManager(this)
        binding.rvMerchants.adapter = merchantAdapter
        merchantAdapter.setUpEmptyView()
        setUpHeader()
        setUpRefreshLoad()
        setUpScrollAction()
    }

    private fun setUpHeader() {
        binding.headerView.tvSortDefault.setOnClickListener(this)
        binding.headerView.tvSortCount.setOnClickListener(this)
        binding.headerView.tvSortSpeed.setOnClickListener(this)
        binding.headerView.tvFilter.setOnClickListener {
            showFilter()
        }
        binding.headerView.rvCategories.layoutManager = CenterChooseLinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.headerView.rvCategories.adapter = classifiedAdapter
        // The id is stored before querying because the presenter reads it back through cateId;
        // false fills the slot onResetFilter uses for its isPullRefresh flag.
        classifiedAdapter.setOnItemChildClickListener { adapter, _, position ->
            secondCategoryId = (adapter.data[position] as ShopCategory).cateId
            mPresenter?.queryMerchants(false, true)
            classifiedAdapter.checkItem(secondCategoryId)
        }
        binding.ivCart.setOnClickListener {
            ARouter.getInstance().build("/takeout/ShopCartActivity").withLogin().navigation()
        }
    }

    override fun loadData() {
        // First load is keyed only by the top-level category id.
        mPresenter?.refresh(firstCategoryId)
    }

    private fun setUpRefreshLoad() {
        // Pull-to-refresh resets the filter popup, reloads, and turns load-more back on so paging
        // can go on after the refresh.
        binding.srlRefresh.setOnRefreshListener {
            filterPopup.reset(true)
            mPresenter?.refresh(firstCategoryId)
            merchantAdapter.loadMoreModule.isEnableLoadMore = true
        }
        // Each further page goes through queryMerchants with both flags false.
        merchantAdapter.loadMoreModule.setOnLoadMoreListener {
            mPresenter?.queryMerchants(false, false)
        }
    }

    private fun setUpScrollAction() {
        // Measured lazily on the first callback where the holder's screen y is not yet positive:
        // maxMarginTop 300 and holder y 120 give a distance of 180.
        var scrollChangeDistance = -1
        val searchLayoutHolderPosition = IntArray(2) { 0 }
        binding.nsvRoot.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            if (binding.coordinator.translationY > 0) {
                binding.nsvRoot.scrollTo(0, 0)
                return@setOnScrollChangeListener
            }
            if (searchLayoutHolderPosition[1] <= 0) {
                binding.viewSearchHolder.getLocationOnScreen(searchLayoutHolderPosition)
                scrollChangeDistance = maxMarginTop - searchLayoutHolderPosition[1]
            }
            // Worked case with distance 180 and scrollY 90: ratio 0.5, toolbar alpha 127, scale
            // 0.925, width 1016 becomes 939, top margin 300 - 90 = 210.
            val ratio = (abs(scrollY) * 1.0f / scrollChangeDistance).coerceAtMost(1f)
            val deceleratedRatio = 1 - SCALE_RATIO * ratio
            binding.clToolbar.background.mutate().alpha = (255 * ratio).toInt()
            // Below 0.4 the toolbar is still mostly clear, so a white arrow, visible title and
            // white search box are used; from 0.4 on, a dark arrow, hidden title and grey box.
            if (ratio < 0.4) {
                binding.ivBack.setImageResource(R.drawable.res_icon_arrow_back_white)
                binding.tvTitle.visibility = View.VISIBLE
                binding.flvSearch.setBackgroundResource(R.drawable.takeout_round_white)
            } else {
                binding.ivBack.setImageResource(R.drawable.res_icon_arrow_back)
                binding.tvTitle.visibility = View.GONE
                binding.flvSearch.setBackgroundResource(R.drawable.takeout_round_grey)
            }
            // The chip indicator appears only once the header is fully collapsed, when ratio is
            // capped at 1.
            classifiedAdapter.showIndicator(ratio >= 1)
            val newWidth = (searchLayoutDefaultWidth * deceleratedRatio).toInt()
            val layoutParams = binding.flvSearch.layoutParams as ConstraintLayout.LayoutParams
            // Width is changed only when the computed value is positive; the margins are always
            // reapplied.
            if (newWidth > 0) {
                layoutParams.width = newWidth
            }
            layoutParams.setMargins(resources.getDimensionPixelSize(R.dimen.takeout_search_layout_margin),
                    (maxMarginTop - scrollChangeDistance * ratio).toInt(),
                    resources.getDimensionPixelSize(R.dimen.takeout_search_layout_margin),
                    0)
            binding.flvSearch.layoutParams = layoutParams
            // Within 2 px of the limit set by setUpLayoutParams, the sort row counts as pinned and
            // switches to white floating backgrounds; otherwise it uses the window background.
            val atBottom = scrollY >= binding.nsvRoot.getMaxScrollHeight() - 2
            if (atBottom) {
                binding.headerView.groupSort.setBackgroundResource(R.color.res_colorWhite)
                binding.headerView.tvSortCount.setBackgroundResource(R.drawable.takeout_bg_filter_item_float)
                binding.headerView.tvSortSpeed.setBackgroundResource(R.drawable.takeout_bg_filter_item_float)
                binding.headerView.tvSortDefault.setBackgroundResource(R.drawable.takeout_bg_filter_item_float)
                binding.headerView.rvCategories.setBackgroundResource(R.color.res_colorWhite)
            } else {
                binding.headerView.groupSort.setBackgroundResource(R.color.res_windowBackgroundColor)
                binding.headerView.tvSortCount.setBackgroundResource(R.drawable.takeout_bg_filter_item)
                binding.headerView.tvSortSpeed.setBackgroundResource(R.drawable.takeout_bg_filter_item)
                binding.headerView.tvSortDefault.setBackgroundResource(R.drawable.takeout_bg_filter_item)
                binding.headerView.rvCategories.setBackgroundResource(R.color.res_windowBackgroundColor)
            }
        }
        // The cart button slides out when the merchant list starts a drag. It slides back 1 s
        // after the list goes idle, and only if the list is still idle then, so a new drag within
        // that second keeps it hidden.
        binding.rvMerchants.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {//开始滑动
                        if (binding.ivCart.isVisible) {
                            binding.ivCart.animation = AnimationUtils.makeOutAnimation(this@ClassifiedShopActivity, true)
                            binding.ivCart.isVisible = false
                        }
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {//停止滑动
                        val mainHandler = ThreadUtils.getMainHandler()
                        mainHandler.postDelayed({
                            if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                                binding.ivCart.animation = AnimationUtils.makeInAnimation(this@ClassifiedShopActivity, false)
                                binding.ivCart.isVisible = true
                            }
                        }, 1000)
                    }
                }
            }
        })
        binding.ivCart.setOnClickListener {
            ARouter.getInstance().build("/takeout/ShopCartActivity").withLogin().navigation()
        }
    }

    /**
     * Runs its body only while no max scroll height is set, so the header geometry is measured
     * once. It is posted to the sort row so that screen positions and sizes are read after layout.
     */
    private fun setUpLayoutParams() {
        if (binding.nsvRoot.getMaxScrollHeight() > 0) {
            return
        }
        binding.headerView.groupSort.post {
            val toolbarHeight = resources.getDimensionPixelSize(R.dimen.takeout_custom_toolbar_height)
            val position = IntArray(2) { 0 }
            binding.headerView.groupSort.getLocationOnScreen(position)
            val firstPadding = DisplayUtils.dp2px(24f)
            // Scrolling stops with the sort row just under the toolbar: sort row y 900, toolbar
            // 150 and 72 px padding give a limit of 678.
            val maxHeight = position[1] - toolbarHeight - firstPadding
            binding.nsvRoot.setMaxScrollHeight(maxHeight)
            val params = binding.rvMerchants.layoutParams
            // The list fills whatever the coordinator has left below the toolbar, the sort row and
            // the padding, so it can scroll on its own once the header is pinned.
            params.height = binding.coordinator.measuredHeight -
                    toolbarHeight - binding.headerView.groupSort.measuredHeight - firstPadding
            binding.rvMerchants.layoutParams = params
        }
    }

    override fun withDefaultState(): Boolean {
        return true
    }

    /**
     * Stops the refresh spinner, then either allows another page or marks paging finished from
     * hasMore, then sizes the layout if that is still needed.
     */
    override fun showContent(hasMore: Boolean) {
        super.showContent(hasMore)
        binding.srlRefresh.isRefreshing = false
        if (hasMore) merchantAdapter.loadMoreModule.loadMoreComplete()
        else merchantAdapter.loadMoreModule.loadMoreEnd()
        setUpLayoutParams()
    }

    /**
     * Only the spinner is stopped here; load-more state is left as it was.
     */
    override fun showError(errMsg: String?) {
        super.showError(errMsg)
        binding.srlRefresh.isRefreshing = false
    }

    override val isQueryWithFilter: Boolean get() {
        return queryWithFilter
    }

    override val filterMap: HashMap<String, String> get() {
        return filterPopup.categoryFilterMap
    }

    override val sortType: String get() {
        return currentSortType
    }

    override val cateId: String get() {
        return secondCategoryId
    }

    override val firstCateId: String get() {
        return firstCategoryId
    }

    /**
     * The highlight is re-applied after new chips arrive so that a sub-category passed in the
     * intent shows as selected.
     */
    override fun showCategory(data: List<ShopCategory>) {
        classifiedAdapter.setNewInstance(data.toMutableList())
        classifiedAdapter.checkItem(secondCategoryId)
    }

    /**
     * Replaces the list on a fresh query; addMerchants below appends the next page.
     */
    override fun setMerchants(data: List<Merchant>) {
        merchantAdapter.setNewInstance(data.toMutableList())
    }

    override fun addMerchants(data: List<Merchant>) {
        merchantAdapter.addData(data)
    }

    /**
     * When the presenter's filter data has no discount items, it is fetched instead and nothing is
     * shown. Otherwise the popup gets the data, the header is pinned so the popup's anchor sits
     * under the toolbar, and the popup opens.
     */
    override fun showFilter() {
        mPresenter?.let { presenter ->
            if (presenter.filterData.discountItems.isEmpty()) {
                mPresenter?.getFilterInfo(true)
            } else {
                filterPopup.setData(presenter.filterData)
                binding.nsvRoot.scrollToMax()
                filterPopup.show()
            }
        }
    }

    /**
     * The flag is set before querying because the presenter reads it through isQueryWithFilter.
     */
    override fun onFilterQuery() {
        queryWithFilter = true
        mPresenter?.queryMerchants(false, true)
    }

    /**
     * The pull-refresh flag is passed through unchanged to queryMerchants.
     */
    override fun onResetFilter(isPullRefresh: Boolean) {
        queryWithFilter = false
        mPresenter?.queryMerchants(isPullRefresh, true)
    }

    override fun onCheckedSort(sortName: String?, sortId: String?) {
        binding.headerView.tvSortDefault.text = sortName
        // A null sort id falls back to the default "1".
        currentSortType = sortId ?: "1"
        mPresenter?.queryMerchants(false, true)
    }

    /**
     * The arrow starts black and turns red only when the default tab is clicked while checked, so
     * any other tab click resets it. The count and speed tabs set their sort id, query and pin the
     * header only while checked.
     */
    override fun onClick(v: View?) {
        //重置标题状态
        var drawableRed = resources.getDrawable(R.drawable.takeout_drop_down_triangle_black)
        when (v?.id) {
            R.id.tv_sort_default -> {
                if (binding.headerView.tvSortDefault.isChecked) {
                    drawableRed = resources.getDrawable(R.drawable.takeout_drop_down_triangle_red)
                    binding.nsvRoot.scrollToMax()
                    sortPopup.show()
                }
            }
            R.id.tv_sort_count -> {
                if (binding.headerView.tvSortCount.isChecked) {
                    currentSortType = "4"
                    mPresenter?.queryMerchants(false, true)
                    binding.nsvRoot.scrollToMax()
                }
            }

            R.id.tv_sort_speed -> {
                if (binding.headerView.tvSortSpeed.isChecked) {
                    currentSortType = "3"
                    mPresenter?.queryMerchants(false, true)
                    binding.nsvRoot.scrollToMax()
                }
            }
        }
        // Explicit 8x6 dp bounds are set because setCompoundDrawables draws with the drawable's
        // own bounds.
        drawableRed.setBounds(0, 0, DisplayUtils.dp2px(8f), DisplayUtils.dp2px(6f))
        binding.headerView.tvSortDefault.setCompoundDrawables(null, null, drawableRed, null)
    }
}
