/*
 * Hosts the lease-house screen: a top banner, a scroll area capped at 240dp, and three list pages
 * under a tab layout. loadData asks LeaseHousePresenter for banners, and the result comes back
 * through showBanner. Pull-to-refresh, the two shortcut icons and the tabs all act on the page
 * adapter's fragments. These are addressed by index: 0 is all, 1 is JOINT, 2 is WHOLE.
 */
package com.syvozo.component_infomation.ui.leasehouse

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.banner.indicator.CircleIndicator
import com.torroria.uires.widget.fontviews.TextFontStyle
import com.torroria.uires.widget.tablayout.BaseText
import com.torroria.uires.widget.tablayout.LinearIndicator
import com.syvozo.component_infomation.base.InfoBaseActivity
import com.syvozo.component_infomation.databinding.InfoActivityLeaseHouseBinding
import com.syvozo.component_infomation.entity.BannerItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.ui.adapter.ListPageAdapter
import com.syvozo.component_infomation.ui.adapter.NormalBannerAdapter
import com.syvozo.component_infomation.ui.leasehouse.list.LeaseHouseListFragment
import com.syvozo.component_infomation.ui.search.SearchActivity

@Route(path = "/information/LeaseHouseActivity")
class LeaseHouseActivity : InfoBaseActivity<LeaseHousePresenter, InfoActivityLeaseHouseBinding>(),
    ILeaseHouseView {

    /**
     * Page order here fixes the indexes that the ivDepart and ivWhole handlers and the tab titles
     * rely on. The empty filter gives the unfiltered list.
     */
    private val pageAdapter by lazy {
        val fragments = arrayListOf<Fragment>()
        fragments.add(LeaseHouseListFragment.getInstance(""))
        fragments.add(LeaseHouseListFragment.getInstance(LeaseHouseListFragment.JOINT))
        fragments.add(LeaseHouseListFragment.getInstance(LeaseHouseListFragment.WHOLE))
        val titles = arrayListOf("全部", "合租", "整租")
        ListPageAdapter(supportFragmentManager, fragments, titles)
    }

    override fun initVariable() {

    }

    override fun initView() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        // Refreshes only the visible page. The cast assumes every page is a
        // LeaseHouseListFragment.
        binding.srlRefresh.setOnRefreshListener {
            val fragment = pageAdapter.getItem(binding.viewPager.currentItem) as LeaseHouseListFragment
            fragment.refresh()
        }
        binding.scrollView.setMaxScrollHeight(DisplayUtils.dp2px(240f))
        binding.viewPager.adapter = pageAdapter
        // With three pages, a limit of 3 keeps every fragment alive while switching tabs.
        binding.viewPager.offscreenPageLimit = 3
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Posted so the layout params exist before they are changed. For example, a 2000px usable
        // height at density 3 gives 2000 − 372 = 1628px for the pager.
        binding.viewPager.post {
            val params = binding.viewPager.layoutParams
            params.height = DisplayUtils.screenHeightPxWithoutNav - DisplayUtils.dp2px(124F)
            binding.viewPager.layoutParams = params
        }
        // Styles the tab indicator as a 20dp by 2dp bar. Each helper is attached to tabLayout
        // before bind().
        LinearIndicator::class.java.newInstance()
            .apply { bindTabLayout(binding.tabLayout) }
            .setAngle(20)
            .setWidth(DisplayUtils.dp2px(20f))
            .setHeight(DisplayUtils.dp2px(2f))
            .bind()
        BaseText::class.java.newInstance()
            .apply { bindTabLayout(binding.tabLayout) }
            .setNormalTextSize(13f)
            .setNormalTextStyle(TextFontStyle.NORMAL)
            .setSelectTextSize(18f)
            .setSelectTextStyle(TextFontStyle.BOLD)
            .bind()
        binding.ivAdd.setOnClickListener {
            val postcard = ARouter.getInstance().build("/information/AddLeaseHouseActivity")
                .withLogin()
            postcard.navigation()
        }

        binding.tvSearch.setOnClickListener {
            SearchActivity.search(this, Business.LEASE_HOUSE)
        }
        // Jumps to the JOINT page, index 1, and skips the assignment when that page is already
        // shown.
        binding.ivDepart.setOnClickListener {
            if (binding.viewPager.currentItem != 1) binding.viewPager.currentItem = 1
        }
        binding.ivWhole.setOnClickListener {
            if (binding.viewPager.currentItem != 2) binding.viewPager.currentItem = 2
        }
        // Gives each list page the viewArch view. This runs after the adapter is built, so all
        // three fragments receive it.
        pageAdapter.fragments.forEach {
            (it as LeaseHouseListFragment).setArchView(binding.viewArch)
        }
    }

    override fun isFullScreen(): Boolean = true

    /**
     * Starts the banner request, whose result arrives in showBanner.
     */
    override fun loadData() {
        mPresenter?.getBanner()
    }

    override fun withDefaultState(): Boolean = false

    override fun showBanner(banners: List<BannerItem>) {
        // An empty list hides the banner area entirely instead of showing an empty carousel.
        if (banners.isEmpty()) {
            binding.topBanner.visibility = View.GONE
            return
        }
        binding.topBanner.visibility = View.VISIBLE
        binding.topBanner.setIndicator(CircleIndicator(this))
        binding.topBanner.adapter = NormalBannerAdapter(this, banners)
        // Tapping a banner delegates navigation to the item's own jump().
        binding.topBanner.setOnBannerListener { item, _ ->
            (item as BannerItem).jump()
        }
    }

    fun scrollMax() {
        binding.scrollView.scrollToMax()
    }
}
