/*
 * Shows idle-market items in a two-column staggered list, with a banner, a grid of category
 * shortcuts and four filter popups, and passes user actions to the presenter. The presenter reads
 * the current filter choices back through getClassifyId, getPrice, getOldNews and getSource, and
 * each of these returns the checked item of one popup. The first load, pull-to-refresh, filter
 * confirm and filter reset call getIdleMarket(true), while load-more calls getIdleMarket(false).
 * Results return through showData or addData, and showContent, showEmpty or showError then stop
 * the refresh spinner and the load-more footer. All four popups report to this activity as one
 * ActionListener, so popupRequestCode records which popup was opened last and tells onConfirm and
 * onReset which header label to update.
 */
package com.syvozo.component_infomation.ui.idlemarket

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.banner.indicator.CircleIndicator
import com.torroria.uires.widget.recyclerview.decoration.ItemDecoration
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.base.InfoBaseActivity
import com.syvozo.component_infomation.databinding.InfoActivityIdleMarketBinding
import com.syvozo.component_infomation.entity.BannerItem
import com.syvozo.component_infomation.entity.ClassifiedItem
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.FilterValue
import com.syvozo.component_infomation.entity.IFilterValue
import com.syvozo.component_infomation.entity.IdleThingsItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.popups.ActionListener
import com.syvozo.component_infomation.popups.FilterPricePopup
import com.syvozo.component_infomation.popups.FilterSinglePopup
import com.syvozo.component_infomation.ui.adapter.NormalBannerAdapter
import com.syvozo.component_infomation.ui.idlemarket.adapter.IdleMarketAdapter
import com.syvozo.component_infomation.ui.idlemarket.adapter.MarketClassifiedNavAdapter
import com.syvozo.component_infomation.ui.search.SearchActivity

@Route(path = "/information/IdleMarketActivity")
class IdleMarketActivity : InfoBaseActivity<IdleMarketPresenter, InfoActivityIdleMarketBinding>(),
    IIdleMarketView, View.OnClickListener, ActionListener {

    /**
     * Tags for the four filter popups, stored in popupRequestCode. Only their being distinct
     * matters.
     */
    companion object{
        private const val POPUP_CODE_TYPE = 201
        private const val POPUP_CODE_PRICE = 202
        private const val POPUP_CODE_OLD_NEW = 203
        private const val POPUP_CODE_SOURCE = 204
    }

    /**
     * Holds the tag of the popup opened last, and 0 before any is opened. With 0, neither
     * onConfirm nor onReset matches a branch, so no label changes, although the list is still
     * reloaded.
     */
    private var popupRequestCode = 0

    /**
     * Each popup is built on first use, which may be the first time the presenter calls a getter.
     * It is anchored at binding.viewArch and has a transparent shadow, and the activity is its
     * ActionListener.
     */
    private val typeFilterPopup: FilterSinglePopup by lazy {
        XPopup.Builder(this)
            .isLightNavigationBar(true)
            .isViewMode(true)
            .shadowBgColor(Color.TRANSPARENT)
            .atView(binding.viewArch)
            .asCustom(FilterSinglePopup(this, 1, this)) as FilterSinglePopup
    }

    /**
     * Same setup as typeFilterPopup, but its data is set without a title string in showFilters.
     */
    private val priceFilterPopup: FilterPricePopup by lazy {
        XPopup.Builder(this)
            .isLightNavigationBar(true)
            .isViewMode(true)
            .shadowBgColor(Color.TRANSPARENT)
            .atView(binding.viewArch)
            .asCustom(FilterPricePopup(this, 1, this)) as FilterPricePopup
    }

    private val newOldFilterPopup: FilterSinglePopup by lazy {
        XPopup.Builder(this)
            .isLightNavigationBar(true)
            .isViewMode(true)
            .shadowBgColor(Color.TRANSPARENT)
            .atView(binding.viewArch)
            .asCustom(FilterSinglePopup(this, 1, this)) as FilterSinglePopup
    }

    private val sourceFilterPopup: FilterSinglePopup by lazy {
        XPopup.Builder(this)
            .isLightNavigationBar(true)
            .isViewMode(true)
            .shadowBgColor(Color.TRANSPARENT)
            .atView(binding.viewArch)
            .asCustom(FilterSinglePopup(this, 1, this)) as FilterSinglePopup
    }

    /**
     * Category shortcut grid, filled by showClassify. Tapping an entry preselects that category in
     * typeFilterPopup.
     */
    private val classifiedNavAdapter by lazy {
        MarketClassifiedNavAdapter()
    }
    private val adapter by lazy {
        IdleMarketAdapter()
    }

    override fun initVariable() {

    }

    /**
     * Wires clicks, the refresh and load-more callbacks, the list layout and the category grid.
     * The list stays empty until loadData's requests return.
     */
    override fun initView() {
        binding.ivAdd.setOnClickListener {
            ARouter.getInstance().build("/information/AddIdleMarketActivity")
                .withLogin()
                .navigation()
        }
        binding.tvType.setOnClickListener(this)
        binding.tvPrice.setOnClickListener(this)
        binding.tvNewPercent.setOnClickListener(this)
        binding.tvSourceFrom.setOnClickListener(this)
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // The list is the data the refresh and load-more calls below fill. The flag separates a
        // fresh first page (true) from an appended page (false).
        binding.rvData.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvData.adapter = adapter
        binding.srlRefresh.setOnRefreshListener {
            mPresenter?.getIdleMarket(true)
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            mPresenter?.getIdleMarket(false)
        }
        // Posted so that it runs after the first layout pass. The list is fixed to the screen
        // height without the navigation bar, minus 134dp converted to pixels, so it fills the
        // space under the pinned header.
        binding.rvData.post {
            val layoutParams = binding.rvData.layoutParams
            layoutParams.height = DisplayUtils.screenHeightPxWithoutNav - DisplayUtils.dp2px(134f)
            binding.rvData.layoutParams = layoutParams
        }
        // Each time the header is laid out, the scroll limit is reset to its measured height plus
        // 20dp. For a 300px header this is 300 plus the pixel value of 20dp, so scrollToMax stops
        // once the header is out of view.
        binding.llHeader.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            binding.scrollView.setMaxScrollHeight(binding.llHeader.measuredHeight + DisplayUtils.dp2px(20f))
        }

        // The item is cast to IdleThingsItem and its id is passed as the "id" extra. This relies
        // on the adapter holding only those items.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            adapter.getItem(position).apply {
                ARouter.getInstance().build("/information/IdleMarketDetailActivity")
                    .withString("id", (this as IdleThingsItem).id)
                    .withLogin()
                    .navigation()
            }
        }
        binding.tvSearch.setOnClickListener {
            SearchActivity.search(this, Business.RESELL_MARKET)
        }
        // A 15dp transparent gap across two spans, with top and bottom spacing shown, matching the
        // two-column staggered layout.
        val itemDecoration = ItemDecoration.Builder()
            .showTop(true)
            .showBottom(true)
            .spanCount(2)
            .space(DisplayUtils.dp2px(15f))
            .color(Color.TRANSPARENT)
            .build()
        binding.rvData.addItemDecoration(itemDecoration)
        binding.rvClassified.layoutManager = GridLayoutManager(this, 5)
        binding.rvClassified.adapter = classifiedNavAdapter
        // Tagging the type popup here lets a later confirm or reset from that popup update tvType.
        // checkItem marks the category by id, and the view scrolls to the filter bar. The list
        // itself is not reloaded here.
        classifiedNavAdapter.setOnItemChildClickListener { adapter, view, position ->
            popupRequestCode = POPUP_CODE_TYPE
            adapter.getItem(position).apply {
                typeFilterPopup.checkItem((this as ClassifiedItem).id)
                binding.scrollView.scrollToMax()
            }
        }
    }

    /**
     * Starts four independent requests for the first item page, categories, banners and filter
     * options. Their results come back through the show methods below.
     */
    override fun loadData() {
        mPresenter?.getIdleMarket(true)
        mPresenter?.getClassify()
        mPresenter?.getBanner()
        mPresenter?.getFilters()
    }

    /**
     * Each getter returns null when its popup has nothing checked. Calling one builds that popup
     * lazily if it does not exist yet.
     */
    override fun getClassifyId(): String? {
        return typeFilterPopup.getChecked()?.valueStr
    }

    override fun getPrice(): String? {
        return priceFilterPopup.getChecked()?.valueStr
    }

    override fun getOldNews(): String? {
        return newOldFilterPopup.getChecked()?.valueStr
    }

    override fun getSource(): String? {
        return sourceFilterPopup.getChecked()?.valueStr
    }

    /**
     * An empty list hides the category grid. Otherwise the adapter gets a mutable copy.
     */
    override fun showClassify(classify: List<ClassifiedItem>) {
        if (classify.isEmpty()) {
            binding.rvClassified.visibility = View.GONE
        } else {
            binding.rvClassified.visibility = View.VISIBLE
            classifiedNavAdapter.setNewInstance(classify.toMutableList())
        }
    }

    /**
     * Each option group is copied into a new list, so a null filterData or a null group gives an
     * empty popup rather than a crash. Category, condition and source go to single-choice popups
     * with a title, and the monthly group goes to the price popup.
     */
    override fun showFilters(filterData: FilterDataMap?) {
        val newClass = ArrayList<IFilterValue>()
        filterData?.apply {
            this.category?.let { newClass.addAll(it) }
        }
        typeFilterPopup.setData("分类", newClass)
        val priceClass = ArrayList<FilterValue>()
        filterData?.apply {
            this.monthly?.let { priceClass.addAll(it) }
        }
        priceFilterPopup.setData(priceClass)
        val newOldClass = ArrayList<IFilterValue>()
        filterData?.apply {
            this.oldOrNews?.let { newOldClass.addAll(it) }
        }
        newOldFilterPopup.setData("新旧", newOldClass)
        val sourceClass = ArrayList<IFilterValue>()
        filterData?.apply {
            this.source?.let { sourceClass.addAll(it) }
        }
        sourceFilterPopup.setData("来源", sourceClass)

    }

    /**
     * An empty list hides the banner. Otherwise a circle indicator and an adapter are set, and a
     * tap calls jump() on the tapped BannerItem.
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
     * The empty view is set before the list is replaced, so a first page with no items shows the
     * default empty layout.
     */
    override fun showData(data: List<IdleThingsItem>) {
        adapter.setEmptyView(R.layout.res_default_empty_layout)
        adapter.setNewInstance(data.toMutableList())
    }

    /**
     * Appends a load-more page after the current items.
     */
    override fun addData(data: List<IdleThingsItem>) {
        adapter.addData(data)
    }

    /**
     * Each state callback stops the pull-to-refresh spinner and resets the load-more footer,
     * whichever of the two requests finished.
     */
    override fun showEmpty(msg: String?) {
        super.showEmpty(msg)
        binding.srlRefresh.isRefreshing = false
        adapter.loadMoreModule.loadMoreComplete()
    }

    override fun showContent(hasMore: Boolean) {
        super.showContent(hasMore)
        binding.srlRefresh.isRefreshing = false
        // loadMoreEnd marks the last page, so scrolling to the bottom no longer triggers
        // getIdleMarket(false).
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
        // The error text is shown as a toast only when it is not null.
        errMsg?.let { toastMessage(it) }
    }

    /**
     * Scrolls the filter bar into place first, then opens the popup for the tapped label and
     * records its tag. The tag is set after show(), which works because confirm or reset only
     * arrive after the user acts.
     */
    override fun onClick(v: View?) {
        binding.scrollView.scrollToMax()
        when (v?.id) {
            R.id.tv_type -> {
                typeFilterPopup.show()
                popupRequestCode = POPUP_CODE_TYPE
            }
            R.id.tv_price -> {
                priceFilterPopup.show()
                popupRequestCode = POPUP_CODE_PRICE

            }
            R.id.tv_new_percent -> {
                newOldFilterPopup.show()
                popupRequestCode = POPUP_CODE_OLD_NEW

            }
            R.id.tv_source_from -> {
                sourceFilterPopup.show()
                popupRequestCode = POPUP_CODE_SOURCE
            }
        }
    }

    override fun withDefaultState(): Boolean {
        return true
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    /**
     * Reloads with the popup's cleared choice and resets the matching label to its default text
     * and the main text colour. The first three texts are the same literals used as popup titles
     * in showFilters.
     */
    override fun onReset() {
        mPresenter?.getIdleMarket(true)

        val color = resources.getColor(R.color.res_colorTextMain)
        when (popupRequestCode) {
            POPUP_CODE_TYPE -> {
                binding.tvType.text = "分类"
                binding.tvType.setTextColor(color)
            }

            POPUP_CODE_PRICE -> {
                binding.tvPrice.text = "价格"
                binding.tvPrice.setTextColor(color)
            }

            POPUP_CODE_OLD_NEW -> {
                binding.tvNewPercent.text = "新旧"
                binding.tvNewPercent.setTextColor(color)
            }

            POPUP_CODE_SOURCE -> {
                binding.tvSourceFrom.text = "来源"
                binding.tvSourceFrom.setTextColor(color)
            }
        }
    }

    /**
     * Reloads from page one, which reads the new choices through the getters. It then shows the
     * checked item's showName in the normal market colour on the label of the popup named by
     * popupRequestCode. If nothing is checked, the label keeps its current text.
     */
    override fun onConfirm(checkedItems: List<IFilterValue>) {
        mPresenter?.getIdleMarket(true)

        val color = resources.getColor(R.color.info_idle_market_normal)
        when (popupRequestCode) {
            POPUP_CODE_TYPE -> {
                val checked = typeFilterPopup.getChecked()
                checked?.let {
                    binding.tvType.text = it.showName
                    binding.tvType.setTextColor(color)
                }
            }

            POPUP_CODE_PRICE -> {
                val checked = priceFilterPopup.getChecked()
                checked?.let {
                    binding.tvPrice.text = it.showName
                    binding.tvPrice.setTextColor(color)
                }
            }

            POPUP_CODE_OLD_NEW -> {
                val checked = newOldFilterPopup.getChecked()
                checked?.let {
                    binding.tvNewPercent.text = it.showName
                    binding.tvNewPercent.setTextColor(color)
                }
            }

            POPUP_CODE_SOURCE -> {
                val checked = sourceFilterPopup.getChecked()
                checked?.let {
                    binding.tvSourceFrom.text = it.showName
                    binding.tvSourceFrom.setTextColor(color)
                }
            }
        }
    }
}
