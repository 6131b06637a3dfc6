/*
 * Idle-car listing screen. loadData starts three presenter requests, and their results come back
 * through showBanner, showTabs and showPriceFilter, which fill a banner, a category grid, one list
 * page per category and a price filter row. The page adapter exists only after showTabs runs. The
 * titles list it shares with the grid's click handler turns a category name into a page index.
 * Price filter taps and pull-to-refresh both ask every list page to refresh, and the refresh
 * spinner stops on content, empty and error states.
 */
package com.syvozo.component_infomation.ui.idlecar

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.appcore.log.PLogger
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.widget.banner.indicator.CircleIndicator
import com.torroria.uires.widget.fontviews.TextFontStyle
import com.torroria.uires.widget.tablayout.BaseText
import com.torroria.uires.widget.tablayout.LinearIndicator
import com.syvozo.component_infomation.base.InfoBaseActivity
import com.syvozo.component_infomation.databinding.InfoActivityIdleCarBinding
import com.syvozo.component_infomation.entity.BannerItem
import com.syvozo.component_infomation.entity.ClassifiedItem
import com.syvozo.component_infomation.entity.IdleCarPriceRange
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.ui.adapter.ListPageAdapter
import com.syvozo.component_infomation.ui.adapter.NormalBannerAdapter
import com.syvozo.component_infomation.ui.idlecar.adapter.ClassifiedNavAdapter
import com.syvozo.component_infomation.ui.idlecar.adapter.PriceFilterAdapter
import com.syvozo.component_infomation.ui.idlecar.list.IdleCarListFragment
import com.syvozo.component_infomation.ui.search.SearchActivity

@Route(path = "/information/IdleCarActivity")
class IdleCarActivity : InfoBaseActivity<IdleCarPresenter, InfoActivityIdleCarBinding>(), IIdleCarView {

    /**
     * Page titles in page order, with index 0 as the leading all-items entry that showTabs adds,
     * so a name's index here is its ViewPager position.
     */
    private val titles: ArrayList<String> = ArrayList()
    private val priceFilterAdapter by lazy {
        PriceFilterAdapter()
    }
    private val classifiedNavAdapter by lazy {
        ClassifiedNavAdapter()
    }
    /**
     * Assigned only in showTabs, which is why the price filter handler checks isInitialized before
     * using it.
     */
    private lateinit var pageAdapter: ListPageAdapter

    override fun initVariable() {}

    /**
     * The header layout listener resets the scroll view's maximum scroll height to the header
     * height plus 20dp on every header layout change.
     */
    override fun initView() {
        // 返回
        binding.ivBack.setOnClickListener { onBackPressed() }
        // 设置列表动态高度
        binding.llHeader.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            binding.scrollView.maxScrollHeight = binding.llHeader.measuredHeight + DisplayUtils.dp2px(20f)
        }
        // Posted so the height is set after the view is attached. The height is screen height
        // without the navigation bar minus 120dp, e.g. 2000px at 3x density gives 2000 − 360 =
        // 1640px.
        binding.viewPager.post {
            PLogger.d("Height${DisplayUtils.screenHeightPxWithoutNav}")
            val layoutParams = binding.viewPager.layoutParams
            layoutParams.height = DisplayUtils.screenHeightPxWithoutNav - DisplayUtils.dp2px(120f)
            binding.viewPager.layoutParams = layoutParams
        }
        // The ivShare icon navigates to the add-idle-car screen by route path.
        binding.ivShare.setOnClickListener {
            ARouter.getInstance().build("/information/AddIdleCarActivity").navigation()
        }
        binding.flSearch.setOnClickListener {
            SearchActivity.search(this, Business.RESELL_CAR)
        }
        // 分类导航
        binding.rvClassified.layoutManager = GridLayoutManager(this, 4)
        binding.rvClassified.adapter = classifiedNavAdapter
        // Grid position and page index differ because pages start with the all-items entry, e.g.
        // grid item 0 is found at titles index 1.
        classifiedNavAdapter.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as ClassifiedItem
            val index = titles.indexOf(item.classifyName)
            binding.viewPager.currentItem = index
            // After switching pages, the outer scroll view scrolls to the maximum set by the
            // header layout listener.
            binding.scrollView.scrollToMax()
        }
        // 筛选
        binding.rvPriceFilter.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvPriceFilter.adapter = priceFilterAdapter
        // Pages are refreshed only once showTabs has assigned pageAdapter.
        priceFilterAdapter.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as IdleCarPriceRange
            // Single-select toggle: the tapped range flips and all others are cleared, so at most
            // one is checked. For example, with A checked, tapping B gives A=false and B=true, and
            // tapping B again leaves both false.
            priceFilterAdapter.data.forEach {
                if (it.id == item.id) {
                    it.checked = !item.checked
                } else {
                    it.checked = false
                }
            }
            // Full rebind so every row redraws its new checked state.
            priceFilterAdapter.notifyDataSetChanged()
            if (::pageAdapter.isInitialized) {
                // Every page is refreshed, not only the visible one.
                pageAdapter.fragments.forEach {
                    (it as IdleCarListFragment).refresh()
                }
            }
            binding.scrollView.scrollToMax()
        }
    }

    /**
     * The three requests are independent, and their results may arrive in any order.
     */
    override fun loadData() {
        mPresenter?.getBanner()
        mPresenter?.getCarClassify()
        mPresenter?.getPriceFilter()
    }

    override fun isFullScreen() = true

    /**
     * An empty list hides the banner. Otherwise the indicator, adapter and click handler are set
     * anew on each call, and a tap calls jump() on the tapped item.
     */
    override fun showBanner(banners: List<BannerItem>) {
        if (banners.isEmpty()) {
            binding.topBanner.visibility = View.GONE
        } else {
            binding.topBanner.visibility = View.VISIBLE
            binding.topBanner.indicator = CircleIndicator(this)
            binding.topBanner.adapter = NormalBannerAdapter(this, banners)
            binding.topBanner.setOnBannerListener { data, _ ->
                (data as BannerItem).jump()
            }
        }
    }


    /**
     * The grid gets the categories as given, while pages and titles get an extra leading entry
     * with a null id, so n categories produce n+1 pages. For example, 3 categories give pages 0 to
     * 3, with page 0 built from the null id.
     */
    override fun showTabs(data: List<ClassifiedItem>) {
        classifiedNavAdapter.setNewInstance(data.toMutableList())

        val allItem = ArrayList<ClassifiedItem>()
        allItem.add(0, ClassifiedItem("全部", null))
        allItem.addAll(data)
        val fragments = ArrayList<Fragment>()
        allItem.forEach {
            fragments.add(IdleCarListFragment.getInstance(it.id))
            // A null classifyName becomes the text "null" here and still takes a slot.
            titles.add(it.classifyName.toString())
        }
        pageAdapter = ListPageAdapter(supportFragmentManager, fragments, titles)
        // Pull-to-refresh is wired only here, after the pages exist. The spinner is cleared by the
        // showEmpty, showContent and showError overrides.
        binding.srlRefresh.setOnRefreshListener {
            pageAdapter.fragments.forEach {
                (it as IdleCarListFragment).refresh()
            }
        }
        binding.viewPager.adapter = pageAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // tab
        val indicator = LinearIndicator::class.java.newInstance()
        indicator.bindTabLayout(binding.tabLayout)
        indicator.apply {
            this.setAngle(20).setWidth(DisplayUtils.dp2px(20f)).setHeight(DisplayUtils.dp2px(2f)).bind()
        }
        val text = BaseText::class.java.newInstance()
        text.bindTabLayout(binding.tabLayout)
        text.apply {
            this.setNormalTextSize(15f).setNormalTextStyle(TextFontStyle.NORMAL).setSelectTextSize(19f)
                .setSelectTextStyle(TextFontStyle.BOLD).bind()
        }
    }

    /**
     * An empty list, including the one the presenter sends on failure, hides the filter row and
     * leaves earlier adapter data in place.
     */
    override fun showPriceFilter(data: List<IdleCarPriceRange>) {
        if (data.isEmpty()) {
            binding.rvPriceFilter.visibility = View.GONE
        } else {
            binding.rvPriceFilter.visibility = View.VISIBLE
            priceFilterAdapter.setNewInstance(data.toMutableList())
        }
    }

    /**
     * Each state override also ends a running pull-to-refresh.
     */
    override fun showEmpty(msg: String?) {
        super.showEmpty(msg)
        binding.srlRefresh.isRefreshing = false
    }

    override fun showContent(hasMore: Boolean) {
        super.showContent(hasMore)
        binding.srlRefresh.isRefreshing = false
    }

    override fun showError(errMsg: String?) {
        super.showError(errMsg)
        binding.srlRefresh.isRefreshing = false
    }

    /**
     * Returns the price adapter's checked value.
     */
    fun getPriceFilter() = priceFilterAdapter.checked
}
