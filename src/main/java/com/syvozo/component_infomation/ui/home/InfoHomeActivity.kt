/*
 * Builds the information home screen: a header with a banner, an announcement ticker, advert tiles
 * and a grid of business icons, above a pager of three listing tabs. The presenter is asked to
 * refresh from loadData and from pull-to-refresh, and it answers through the show* callbacks of
 * IInfoHomeView. Pull-to-refresh also refreshes the page adapter, and showContent ends the refresh
 * spinner. The icon list from showKingKong feeds both the grid and the publish popup, so the popup
 * only has data after that callback has run. The pager height is fixed after layout so the header
 * can scroll away and leave the tabs filling the screen.
 */
package com.syvozo.component_infomation.ui.home

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.torroria.appcore.log.PLogger
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.utils.matchKeyword
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.banner.indicator.CircleIndicator
import com.torroria.uires.widget.fontviews.TextFontStyle
import com.torroria.uires.widget.marqueeview.FlipperView
import com.torroria.uires.widget.recyclerview.managers.NoScrollGridLayoutManager
import com.torroria.uires.widget.tablayout.BaseText
import com.torroria.uires.widget.tablayout.CustomIndicator
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.base.InfoBaseActivity
import com.syvozo.component_infomation.databinding.InfoActivityHomeBinding
import com.syvozo.component_infomation.entity.AdvertItem
import com.syvozo.component_infomation.entity.BannerItem
import com.syvozo.component_infomation.entity.Icon
import com.syvozo.component_infomation.enums.AdvertPosition
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.popups.PublishNewPopup
import com.syvozo.component_infomation.route.RouteProvider
import com.syvozo.component_infomation.ui.adapter.ListPageAdapter
import com.syvozo.component_infomation.ui.adapter.NormalBannerAdapter
import com.syvozo.component_infomation.ui.home.adapter.KingKongAdapter
import com.syvozo.component_infomation.ui.home.pages.InfoPagesFragment
import com.syvozo.component_infomation.ui.search.SearchActivity

@Route(path = "/information/InfoHomeActivity")
class InfoHomeActivity : InfoBaseActivity<InfoHomePresenter, InfoActivityHomeBinding>(), IInfoHomeView {

    /**
     * Fragments and titles are paired by index, so adding, removing or reordering a tab means
     * changing both lists together; the keys "QUALITY", "NEW" and "IDLE" go to each
     * InfoPagesFragment.
     */
    private val pageAdapter: ListPageAdapter by lazy {
        val fragments = ArrayList<Fragment>()
        fragments.add(InfoPagesFragment.getInstance("QUALITY"))
        fragments.add(InfoPagesFragment.getInstance("NEW"))
        fragments.add(InfoPagesFragment.getInstance("IDLE"))
        val titles = arrayListOf("优质信息", "最新发布", "二手闲置")
        ListPageAdapter(supportFragmentManager, fragments, titles)
    }

    private val publishPopup: PublishNewPopup by lazy {
        // asCustom hands back the generic popup type, so the cast restores PublishNewPopup for the
        // later setData call. Touching outside does not close it.
        XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(PublishNewPopup(this)) as PublishNewPopup
    }

    private val kingKongAdapter: KingKongAdapter by lazy {
        KingKongAdapter()
    }

    override fun initVariable() {

    }

    override fun isFullScreen(): Boolean = true

    override fun withDefaultState(): Boolean = true

    override fun initView() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.pager.setAdapter(pageAdapter)
        // With three pages, a limit of 3 keeps every page attached, so swiping between tabs never
        // destroys and rebuilds a listing fragment.
        binding.pager.offscreenPageLimit = 3
        binding.tabLayout.setupWithViewPager(binding.pager)
        // The indicator is created by reflection and configured through a builder chain; nothing
        // takes effect until bind() runs. The !! throws if the drawable resource cannot be
        // resolved.
        CustomIndicator::class.java.newInstance().apply {
            bindTabLayout(binding.tabLayout)
            setDrawable(
                ContextCompat.getDrawable(
                    this@InfoHomeActivity,
                    R.drawable.info_icon_indicator_blue
                )!!
            ).setWidth(DisplayUtils.dp2px(20f))
                .setHeight(DisplayUtils.dp2px(6f))
                .bind()
        }
        BaseText::class.java.newInstance().apply {
            bindTabLayout(binding.tabLayout)
            setNormalTextSize(15f)
                .setNormalTextStyle(TextFontStyle.NORMAL)
                .setSelectTextSize(17f)
                .setSelectTextStyle(TextFontStyle.BOLD)
                .bind()
        }
        // One pull refreshes both the header data, through the presenter, and the tab pages,
        // through the adapter; the spinner stays up until showContent is called.
        binding.srlRefresh.setOnRefreshListener {
            mPresenter?.refresh()
            pageAdapter.refresh()
        }

        binding.rvKingkong.setAdapter(kingKongAdapter)
        binding.rvKingkong.setLayoutManager(NoScrollGridLayoutManager(this, 4))

        binding.ivAdd.setOnClickListener {
            publishPopup.show()
        }
        binding.tvSearch.setOnClickListener {
            SearchActivity.search(this, null)
        }
        // The icon's type string is compared against enum names, so a type with no matching branch
        // is ignored silently. Every route is wrapped with withLogin before navigation.
        kingKongAdapter.setOnItemChildClickListener { adapter, view, position ->
            val icon = adapter.getItem(position) as Icon
            when (icon.type) {
                Business.NEWS.name -> {
                    ARouter.getInstance().build("/information/NewsActivity").withLogin().navigation()
                }
                Business.WORK.name -> {
                    ARouter.getInstance().build("/information/JobActivity").withLogin().navigation()
                }
                Business.PHONE.name -> {
                    ARouter.getInstance().build("/information/PhoneBookActivity").withLogin()
                        .navigation()
                }
                Business.LEASE_HOUSE.name -> {
                    ARouter.getInstance().build("/information/LeaseHouseActivity").withLogin()
                        .navigation()
                }
                Business.LEASE_SHOP.name -> {
                    ARouter.getInstance().build("/information/LeaseShopActivity").withLogin()
                        .navigation()
                }
                Business.RESELL_BUSINESS.name -> {
                    ARouter.getInstance().build("/information/TurnBusinessActivity").withLogin()
                        .navigation()
                }
                Business.RESELL_CAR.name -> {
                    ARouter.getInstance().build("/information/IdleCarActivity").withLogin()
                        .navigation()
                }
                Business.RESELL_HOUSE.name -> {
                    ARouter.getInstance().build("/information/IdleHouseActivity").withLogin()
                        .navigation()
                }
                Business.RESELL_MARKET.name -> {
                    ARouter.getInstance().build("/information/IdleMarketActivity").withLogin()
                        .navigation()
                }
                Business.RESELL_STORE.name -> {
                    ARouter.getInstance().build("/information/TurnShopActivity").withLogin()
                        .navigation()
                }
                Business.FREE_RIADE.name -> {
                    ARouter.getInstance().build("/information/FreeRideActivity").withLogin()
                        .navigation()
                }
            }
        }
    }

    /**
     * The first load uses the same presenter call as pull-to-refresh, so both paths end in the
     * same show* callbacks.
     */
    override fun loadData() {
        mPresenter?.refresh()
    }

    override fun showBanner(banners: List<BannerItem>) {
        // An empty list hides the banner. A non-empty list replaces the indicator, adapter and
        // click listener on each call, so repeated refreshes do not stack old adapters.
        if (banners.isEmpty()) {
            binding.topBanner.visibility = View.GONE
        } else {
            binding.topBanner.visibility = View.VISIBLE
            binding.topBanner.setIndicator(CircleIndicator(this))
            binding.topBanner.setAdapter(NormalBannerAdapter(this, banners))
            binding.topBanner.setOnBannerListener { data, position ->
                (data as BannerItem).jump()
            }
        }
    }

    override fun showKingKong(data: List<Icon>) {
        // The grid takes a mutable copy, so it does not share the caller's list.
        kingKongAdapter.setNewInstance(data.toMutableList())
        // Posting waits for the next layout pass, so llHeader has been measured after the new
        // icons changed its height. The scroll view may then move only by the header height. The
        // pager is set to the screen height without the navigation bar minus 108dp. For example,
        // on a 2000px screen at density 3, 108dp is 324px, which gives a 1676px pager.
        binding.pager.post {
            binding.scrollView.setMaxScrollHeight(DisplayUtils.getMeasuredHeight(binding.llHeader))
            PLogger.d("Height${DisplayUtils.getMeasuredHeight(binding.llHeader)}")
            val layoutParams = binding.pager.getLayoutParams()
            layoutParams.height =
                DisplayUtils.getScreenHeightPxWithoutNav() - DisplayUtils.dp2px(108f)
            binding.pager.setLayoutParams(layoutParams)
        }
        publishPopup.setData(data)
    }

    override fun showAnnounce(data: List<AdvertItem>?) {
        // A null or empty list hides the ticker. Otherwise one text view is built per item, in
        // list order, so a flipper position matches the index in data.
        if (data.isNullOrEmpty()) {
            binding.clAnnounce.visibility = View.GONE
        } else {
            binding.clAnnounce.visibility = View.VISIBLE
            val views = arrayListOf<View>();
            data.forEach {
                val tv = AppCompatTextView(this)
                // The title and vice title are joined into one string, and the vice-title part is
                // passed as the keyword to colour.
                tv.text = matchKeyword(
                    "${it.advertisementTitle}${it.advertisementViceTitle}",
                    "${it.advertisementViceTitle}",
                    Color.parseColor("#1E78FD"), Color.TRANSPARENT
                )
                tv.isSingleLine = true;
                var drawable = resources.getDrawable(R.drawable.info_announce_recommend)
                // setCompoundDrawables draws using the drawable's bounds, so without this the icon
                // would be drawn at zero size.
                drawable.setBounds(
                    0,
                    0,
                    DisplayUtils.dp2px(28f),
                    DisplayUtils.dp2px(15f)
                ); //设置边界
                tv.setCompoundDrawables(drawable, null, null, null);//画在左边
                tv.gravity = Gravity.CENTER_VERTICAL
                tv.setCompoundDrawablePadding(DisplayUtils.dp2px(2f))
                tv.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                views.add(tv)
            }
            binding.flvAnnounce.setViews(views)
            binding.flvAnnounce.setOnItemClickListener(object : FlipperView.OnItemClickListener {
                override fun onItemClick(position: Int, view: View?) {
                    // The view list and data share the same order, so position indexes data
                    // directly.
                    data.get(position).jump()
                }
            })
        }
    }

    override fun showContent(hasMore: Boolean) {
        // Stopping the refresh spinner here means it clears only after the presenter reports
        // content.
        super.showContent(hasMore)
        binding.srlRefresh.setRefreshing(false)
    }

    override fun showAdverts(banners: List<AdvertItem>?) {
        // This only toggles the container. Each of the four tiles below becomes visible only when
        // an advert matches its slot, and this method never hides a tile.
        if (banners.isNullOrEmpty()) {
            binding.activities.root.visibility = View.GONE
        } else {
            binding.activities.root.visibility = View.VISIBLE
        }
        // The first advert whose position key matches a slot fills it; later duplicates for the
        // same slot are ignored. A null cover is passed on as an empty string.
        banners?.firstOrNull {
            it.advertisementPostion == AdvertPosition.LEFT.key
        }?.let { item ->
            binding.activities.bg0.visibility = View.VISIBLE
            PicLoader.with(this).load(RouteProvider.main.getWholePicUrl(item.cover.orEmpty()))
                .into(binding.activities.bg0)
            binding.activities.bg0.setOnClickListener {
                item.jump()
            }
        }
        // Same as the left tile, but for the first advert whose key is RIGHT_RECTANGLE1, shown in
        // bg1.
        banners?.firstOrNull {
            it.advertisementPostion == AdvertPosition.RIGHT_RECTANGLE1.key
        }?.let { item ->
            binding.activities.bg1.visibility = View.VISIBLE
            PicLoader.with(this).load(RouteProvider.main.getWholePicUrl(item.cover.orEmpty()))
                .into(binding.activities.bg1)
            binding.activities.bg1.setOnClickListener {
                item.jump()
            }
        }
        // Fills bg2 from the first advert whose key is RIGHT_SQUARE1.
        banners?.firstOrNull {
            it.advertisementPostion == AdvertPosition.RIGHT_SQUARE1.key
        }?.let { item ->
            binding.activities.bg2.visibility = View.VISIBLE
            PicLoader.with(this).load(RouteProvider.main.getWholePicUrl(item.cover.orEmpty()))
                .into(binding.activities.bg2)
            binding.activities.bg2.setOnClickListener {
                item.jump()
            }
        }
        // Fills bg3 from the first advert whose key is RIGHT_SQUARE2; a click opens that item's
        // jump target.
        banners?.firstOrNull() {
            it.advertisementPostion == AdvertPosition.RIGHT_SQUARE2.key
        }?.let { item ->
            binding.activities.bg3.visibility = View.VISIBLE
            PicLoader.with(this).load(RouteProvider.main.getWholePicUrl(item.cover.orEmpty()))
                .into(binding.activities.bg3)
            binding.activities.bg3.setOnClickListener {
                item.jump()
            }
        }
    }
}
