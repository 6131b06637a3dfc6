/*
 * Shows the free-ride screen: a banner, two tabs and a pager with a driver list page and a
 * passenger list page. A toolbar action opens a role popup for posting. initVariable reads the
 * addNew flag for initView, which wires the toolbar, pull-to-refresh, the pager and the tab
 * clicks. loadData asks FreeRidePresenter for banners, which come back through showBanner.
 * changeType keeps tab styling and pager page in step, and the show overrides end the refresh
 * spinner.
 */
package com.syvozo.component_infomation.ui.freeride

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.lxj.xpopup.XPopup
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.widget.banner.indicator.CircleIndicator
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.base.InfoBaseActivity
import com.syvozo.component_infomation.databinding.InfoActivityFreeRideBinding
import com.syvozo.component_infomation.entity.BannerItem
import com.syvozo.component_infomation.popups.FreeRideRolePopup
import com.syvozo.component_infomation.ui.adapter.ListPageAdapter
import com.syvozo.component_infomation.ui.adapter.NormalBannerAdapter
import com.syvozo.component_infomation.ui.freeride.list.FreeRideListFragment

@Route(path = "/information/FreeRideActivity")
class FreeRideActivity : InfoBaseActivity<FreeRidePresenter, InfoActivityFreeRideBinding>(),
    IFreeRideView {
    /**
     * Set from the addNew extra; when true, initView opens the posting popup at once.
     */
    private var addNew: Boolean = false

    /**
     * Built on first use. Page 0 is the driver list and page 1 the passenger list; changeType and
     * the tab listeners rely on this order, and the titles follow it.
     */
    private val pageAdapter: ListPageAdapter by lazy {
            ListPageAdapter(
                supportFragmentManager,
                arrayListOf<Fragment>().apply {
                    add(FreeRideListFragment.getInstance(FreeRideListFragment.DRIVER))
                    add(FreeRideListFragment.getInstance(FreeRideListFragment.PASSENGER))
                },
                arrayListOf<String>().apply {
                    add("车找人")
                    add("人找车")
                }
            )

    }

    override fun initVariable() {
        addNew = intent.getBooleanExtra("addNew", false)
    }

    override fun initView() {
        mToolbar?.showMenu(
            "发布", resources.getDrawable(R.drawable.info_free_ride_post)
        )
        mToolbar?.setMenuClickListener {
            showAddPopup()
        }

        if (addNew) {
            showAddPopup()
        }

        // Pull-to-refresh reloads only the page currently shown. The cast holds because both pages
        // are FreeRideListFragment instances.
        binding.srlRefresh.setOnRefreshListener {
            (pageAdapter.getItem(binding.viewPager.currentItem) as FreeRideListFragment).refresh()
        }

        // Caps the scroll view at 141dp (66 + 75) converted to pixels.
        binding.scrollView.setMaxScrollHeight(DisplayUtils.dp2px(66f + 75f))
        binding.viewPager.apply {
            adapter = pageAdapter
            offscreenPageLimit = 3
        }

        // Posted so the pager already has layout params. Its height becomes the screen height
        // without the navigation bar minus 208dp (117 + 91). For example, at 3x density 2000px
        // minus 624px gives 1376px.
        binding.viewPager.post {
            binding.viewPager.layoutParams =
                binding.viewPager.layoutParams.apply {
                    height =
                        DisplayUtils.getScreenHeightPxWithoutNav() - DisplayUtils.dp2px(117f + 91f)
                }
        }

        // Each tab acts only while the other page is shown, so tapping the tab that is already
        // selected does nothing.
        binding.clFindUser.setOnClickListener {
            if (binding.viewPager.currentItem == 1) {
                changeType(true)
            }
        }
        binding.clFindCar.setOnClickListener {
            if (binding.viewPager.currentItem == 0) {
                changeType(false)
            }
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swipes also go through changeType, so the tab styling follows the page; position 0
            // is the driver page.
            override fun onPageSelected(position: Int) {
                changeType(position == 0)
            }
        })
    }

    override fun loadData() {
        mPresenter?.getBanner()
        // Applies the page-0 styling at start, because the pager opens on page 0 without a
        // page-change callback.
        changeType(true)
    }

    override fun showBanner(banners: List<BannerItem>) {
        // With no banners the banner view is hidden. Otherwise it gets a circle indicator, an
        // adapter over the list and a click listener that calls jump() on the tapped item.
        if (banners.isEmpty()) {
            binding.topBanner.visibility = View.GONE
        } else {
            binding.topBanner.visibility = View.VISIBLE
            binding.topBanner.setIndicator(CircleIndicator(this))
            binding.topBanner.setAdapter(NormalBannerAdapter(this, banners))
            binding.topBanner.setOnBannerListener { data, _ ->
                (data as BannerItem).jump()
            }
        }
    }

    private fun showAddPopup() {

        XPopup.Builder(this)
            .asCustom(FreeRideRolePopup(this))
            .show()

    }

    /**
     * These three overrides run the base behaviour and then stop the refresh spinner, so a refresh
     * ends on empty, content or error.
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
     * Marks one tab checked and the other unchecked, then moves the pager to the matching page:
     * true gives page 0 and false gives page 1. The selected label is #1A1A1A and the other a
     * semi-transparent black.
     */
    private fun changeType(isFindUser: Boolean) {
        if (isFindUser) {
            binding.clFindUser.setBackgroundResource(
                R.drawable.info_bg_free_ride_checked
            )
            binding.ivFindUser.setImageResource(
                R.drawable.info_icon_find_user
            )
            binding.ivFindUserChecked.visibility = View.VISIBLE
            binding.clFindCar.setBackgroundResource(
                R.drawable.info_bg_free_ride_unchecked
            )
            binding.ivFindCar.setImageResource(
                R.drawable.info_icon_find_car_unchecked
            )
            binding.ivFindCarChecked.visibility = View.GONE
            binding.tvFindCar.setTextColor(Color.parseColor("#40000000"))
            binding.tvFindUser.setTextColor(Color.parseColor("#1A1A1A"))
            binding.viewPager.currentItem = 0
        } else {
            binding.clFindCar.setBackgroundResource(
                R.drawable.info_bg_free_ride_checked
            )
            binding.ivFindCar.setImageResource(
                R.drawable.info_icon_find_car
            )
            binding.ivFindCarChecked.visibility = View.VISIBLE
            binding.clFindUser.setBackgroundResource(
                R.drawable.info_bg_free_ride_unchecked
            )
            binding.ivFindUser.setImageResource(
                R.drawable.info_icon_find_user_unchecked
            )
            binding.ivFindUserChecked.visibility = View.GONE
            binding.tvFindCar.setTextColor(Color.parseColor("#1A1A1A"))
            binding.tvFindUser.setTextColor(Color.parseColor("#40000000"))
            binding.viewPager.currentItem = 1
        }

    }

}
