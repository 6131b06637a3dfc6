/*
 * Shows the job listings screen: a top banner, a filter popup and a tabbed pager with one list per
 * followed industry plus an all-industries tab. loadData asks JobPresenter for banners and filters
 * at once, but requests followed industries only after a location fix, and the results come back
 * through setPages, showBanner and showFilters. The pages list is shared by swipe-to-refresh, the
 * sort buttons and filter confirmation, each of which calls refresh on JobListFragment instances.
 * Changing followed industries goes through another screen and returns through onActivityResult,
 * which rebuilds the pages.
 */
package com.syvozo.component_infomation.ui.job

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.location.BDLocation
import com.lxj.xpopup.XPopup
import com.torroria.appcore.log.PLogger
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.widget.banner.indicator.CircleIndicator
import com.torroria.uires.widget.fontviews.TextFontStyle
import com.torroria.uires.widget.tablayout.BaseText
import com.torroria.uires.widget.tablayout.CustomIndicator
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.base.InfoBaseActivity
import com.syvozo.component_infomation.databinding.InfoActivityJobBinding
import com.syvozo.component_infomation.entity.BannerItem
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.IFilterValue
import com.syvozo.component_infomation.entity.Industry
import com.syvozo.component_infomation.entity.MyIndustry
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.popups.ActionListener
import com.syvozo.component_infomation.popups.FilterJobListPopup
import com.syvozo.component_infomation.ui.adapter.ListPageAdapter
import com.syvozo.component_infomation.ui.adapter.NormalBannerAdapter
import com.syvozo.component_infomation.ui.job.list.JobListFragment
import com.syvozo.component_infomation.ui.search.SearchActivity

@Route(path = "/information/JobActivity")
class JobActivity : InfoBaseActivity<JobPresenter, InfoActivityJobBinding>(), IJobView,
    ActionListener {

    override fun isFullScreen(): Boolean = true

    override fun initVariable() {
    }

    /**
     * Holds only JobListFragment instances built in setPages, so the casts below hold; it stays
     * empty until industries arrive, and the refresh loops then do nothing.
     */
    private val pages = ArrayList<Fragment>()

    override fun initView() {
        binding.srlRefresh.setOnRefreshListener {
            // The pager's current index picks the fragment; with no pages yet getOrNull gives
            // null, so the spinner is stopped directly instead of being left running.
            val page = pages.getOrNull(binding.pager.currentItem) as? JobListFragment
            if (page == null) binding.srlRefresh.isRefreshing = false else page.refresh()
        }
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.btnMy.setOnClickListener {
            ARouter.getInstance().build("/information/InfoMinePostActivity")
                .withString("showType", Business.WORK.key)
                .navigation()
        }
        binding.btnAdd.setOnClickListener {
            ARouter.getInstance().build("/information/AddNewJobActivity").navigation()
        }
        binding.rvFilter.setOnClickListener { filterPopup.show() }
        binding.tvSearch.setOnClickListener {
            SearchActivity.search(this, Business.WORK)
        }
        // Both sort buttons refresh every page, not just the visible one; the chosen order is
        // available from sortType.
        binding.rbNewest.setOnClickListener {
            pages.map {
                (it as JobListFragment).refresh()
            }
        }
        binding.rbNearby.setOnClickListener {
            pages.map {
                (it as JobListFragment).refresh()
            }
        }
        // The indicator, and later the tab text style, are created by reflection with newInstance,
        // so each class needs an accessible no-argument constructor.
        val indicator = CustomIndicator::class.java.newInstance()
        indicator.bindTabLayout(binding.tabLayout)
        indicator.setDrawable(ContextCompat.getDrawable(this, R.drawable.info_icon_indicator_blue)!!)
            .setWidth(DisplayUtils.dp2px(20f))
            .setHeight(DisplayUtils.dp2px(6f))
            .bind()
    }

    /**
     * Banner and filter requests start at once; the industry request waits for a location fix, so
     * when the fix fails only an error shows and no tabs are built.
     */
    override fun loadData() {
        mPresenter?.getBanner()
        mPresenter?.getFilters()
        MapHelper.startLocate(object : MapHelper.OnLocateCallback {
            override fun onLocated(bdLocation: BDLocation) {
                mPresenter?.getIndustry()
            }

            override fun onFail(code: Int, reason: String) {
                showError("无法获取当前位置")
            }

        })
    }

    /**
     * Rebuilds the tabs from scratch: index 0 is the all-industries list with id "0", then one
     * list per industry in input order, so two followed industries give three pages and three
     * titles.
     */
    override fun setPages(data: List<MyIndustry>) {
        pages.clear()
        val titles = ArrayList<String>()
        pages.add(JobListFragment.getInstance("0"))
        titles.add("全部")
        data.map {
            pages.add(JobListFragment.getInstance(it.industryId.toString()))
            titles.add(it.industry.toString())
        }
        val adapter = ListPageAdapter(supportFragmentManager, pages, titles)
        binding.pager.adapter = adapter
        // Up to five pages on each side of the current one stay alive, so switching among nearby
        // tabs does not recreate their fragments.
        binding.pager.offscreenPageLimit = 5
        binding.tabLayout.setupWithViewPager(binding.pager)
        val text = BaseText::class.java.newInstance()
        text.bindTabLayout(binding.tabLayout)
        text.setNormalTextSize(15f)
            .setNormalTextStyle(TextFontStyle.NORMAL)
            .setSelectTextSize(17f)
            .setSelectTextStyle(TextFontStyle.BOLD)
            .bind()
        // Posted so it runs after layout, when the header has a measured height; the scroll view
        // may scroll at most that height, and the pager is sized to the screen height without the
        // navigation bar minus 153dp.
        binding.pager.post {
            binding.scrollView.setMaxScrollHeight(DisplayUtils.getMeasuredHeight(binding.llHeader))
            PLogger.d("Height" + DisplayUtils.getScreenHeightPxWithoutNav())
            val params = binding.pager.layoutParams
            params.height = DisplayUtils.getScreenHeightPxWithoutNav() - DisplayUtils.dp2px(153f)
            binding.pager.layoutParams = params
        }

        // Bound here so the ids sent reflect the industries of this call; the result comes back to
        // onActivityResult under REQUEST_CHANGE_FOCUS_INDUSTRY.
        binding.ivAdd.setOnClickListener {
            ARouter.getInstance().build("/information/IndustryActivity")
                .withStringArrayList("checkedIds", ArrayList(data.map { it.industryId }))
                .withBoolean("editFocus", true)
                .navigation(this, REQUEST_CHANGE_FOCUS_INDUSTRY)
        }
        binding.rvFilter.setOnClickListener { filterPopup.show() }
    }

    override fun showBanner(banners: List<BannerItem>) {
        // An empty list hides the banner entirely instead of showing an empty carousel.
        if (banners.isNullOrEmpty()) {
            binding.topBanner.visibility = View.GONE
        } else {
            binding.topBanner.visibility = View.VISIBLE
            binding.topBanner.setIndicator(CircleIndicator(this))
            binding.topBanner.setAdapter(NormalBannerAdapter(this, banners))
            // Clicks cast the item back to BannerItem and let it handle its own navigation through
            // jump.
            binding.topBanner.setOnBannerListener { data, position ->
                (data as BannerItem).jump()
            }
        }
    }

    /**
     * Created on first use, whether from showFilters or a filter click; the activity serves as
     * both context and ActionListener, and touches outside do not close it.
     */
    private val filterPopup: FilterJobListPopup by lazy {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .asCustom(FilterJobListPopup(this, this)) as FilterJobListPopup
    }

    override fun showFilters(data: FilterDataMap) {
        filterPopup.setFilter(data)
    }

    /**
     * Acts on the request code alone; if the result carries no industries list, the current tabs
     * stay as they are.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CHANGE_FOCUS_INDUSTRY) {
            val industries: ArrayList<Industry>? =
                data?.getParcelableArrayListExtra("industries")
            industries?.let { list ->
                val myIndustries = mutableListOf<MyIndustry>()
                // Each returned Industry becomes a MyIndustry of parentId, id and industry name
                // before the pages are rebuilt.
                list.map {
                    myIndustries.add(MyIndustry(it.parentId, it.id, it.industry))
                }
                this.setPages(myIndustries)
            }
        }
    }

    override fun onReset() {
    }

    /**
     * Gives other code read access to the same lazily built popup.
     */
    val queryFilterPopup: FilterJobListPopup
        get() = filterPopup

    /**
     * Read at call time from the radio buttons: NEW when newest is checked, otherwise NEAR,
     * including when neither is checked.
     */
    val sortType: String
        get() = if (binding.rbNewest.isChecked) "NEW" else "NEAR"

    /**
     * The checked values are not used here; every page is refreshed instead.
     */
    override fun onConfirm(checkedItems: List<IFilterValue>) {
        pages.map {
            (it as JobListFragment).refresh()
        }
    }

    /**
     * Also ends the pull-to-refresh spinner once content is shown.
     */
    override fun showContent(hasMore: Boolean) {
        super.showContent(hasMore)
        binding.srlRefresh.isRefreshing = false
    }

    override fun withDefaultState(): Boolean {
        return true
    }

    companion object {
        const val REQUEST_CHANGE_FOCUS_INDUSTRY = 100
    }

}
