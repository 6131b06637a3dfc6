/*
 * A home screen that shows a top banner, a grid of business shortcut icons, flipping
 * announcements, four advert slots and a three-tab pager of lists. The presenter is asked to
 * refresh in loadData and on pull-to-refresh, and it sends results back through the show*
 * callbacks of IInfoHomeView. showKingKong does the wiring that depends on layout: it installs a
 * listener that measures the header and container, and only then attaches the pager adapter and
 * tabs. The scroll view's position, set against the max scroll height that listener computes,
 * drives the header background's alpha.
 */
package com.syvozo.component_infomation.ui.home

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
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
import com.torroria.uires.widget.tablayout.bindIndicator
import com.torroria.uires.widget.tablayout.bindText
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.base.InfoBaseFragment
import com.syvozo.component_infomation.databinding.InfoFragmentHomeBinding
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

@Route(path = "/information/InfoHomeFragment")
class InfoHomeFragment : InfoBaseFragment<InfoHomePresenter, InfoFragmentHomeBinding>(), IInfoHomeView {

    /**
     * Fragments and titles are paired by index, so both lists must keep the same order and length.
     * The adapter uses childFragmentManager, so the pages belong to this fragment. It is first
     * built either in the layout listener in showKingKong or by a pull-to-refresh.
     */
    private val pageAdapter: ListPageAdapter by lazy {
        val fragments = arrayListOf<Fragment>(
            InfoPagesFragment.getInstance("QUALITY"),
            InfoPagesFragment.getInstance("NEW"),
            InfoPagesFragment.getInstance("IDLE")
        )
        val titles = arrayListOf("优质信息", "最新发布", "二手闲置")
        ListPageAdapter(childFragmentManager, fragments, titles)
    }

    /**
     * Touching outside does not dismiss the popup, so only its own controls close it. The cast is
     * needed because asCustom returns the base popup type. Its icon data comes from showKingKong.
     */
    private val publishPopup: PublishNewPopup by lazy {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .asCustom(PublishNewPopup(requireContext())) as PublishNewPopup
    }

    private val kingKongAdapter: KingKongAdapter by lazy { KingKongAdapter() }

    override fun initVariable() {

    }

    override fun initView() {
        binding.tabLayout.bindIndicator<CustomIndicator> {
            setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.info_icon_indicator_blue)!!)
                .setWidth_2(DisplayUtils.dp2px(20f))
                .setHeight_2(DisplayUtils.dp2px(6f))
        }
        // Selected tabs grow from 15 to 17 and turn bold.
        binding.tabLayout.bindText<BaseText> {
            setNormalTextSize_2(15f)
                .setNormalTextStyle(TextFontStyle.NORMAL)
                .setSelectTextSize_2(17f)
                .setSelectTextStyle(TextFontStyle.BOLD)
        }
        // A pull-to-refresh reloads both the presenter's header data and every list page. The
        // spinner is stopped in showContent.
        binding.srlRefresh.setOnRefreshListener {
            mPresenter?.refresh()
            pageAdapter.refresh()
        }
        // The grid has four columns. The outer NestedScrollView does the scrolling for the page.
        binding.rvKingkong.run {
            adapter = kingKongAdapter
            layoutManager = NoScrollGridLayoutManager(requireContext(), 4)
        }

        binding.ivAdd.setOnClickListener {
            publishPopup.show()
        }
        // The click is dispatched by comparing Icon.type with the enum constant names. A type that
        // matches no branch does nothing. Every route goes through withLogin before navigation().
        kingKongAdapter.setOnItemChildClickListener { adapter, _, position ->
            when ((adapter.getItem(position) as Icon).type) {
                Business.NEWS.name -> {
                    ARouter.getInstance().build("/information/NewsActivity").withLogin().navigation()
                }
                Business.WORK.name -> {
                    ARouter.getInstance().build("/information/JobActivity").withLogin().navigation()
                }
                Business.PHONE.name -> {
                    ARouter.getInstance().build("/information/PhoneBookActivity").withLogin().navigation()
                }
                Business.LEASE_HOUSE.name -> {
                    ARouter.getInstance().build("/information/LeaseHouseActivity").withLogin().navigation()
                }
                Business.LEASE_SHOP.name -> {
                    ARouter.getInstance().build("/information/LeaseShopActivity").withLogin().navigation()
                }
                Business.RESELL_BUSINESS.name -> {
                    ARouter.getInstance().build("/information/TurnBusinessActivity").withLogin().navigation()
                }
                Business.RESELL_CAR.name -> {
                    ARouter.getInstance().build("/information/IdleCarActivity").withLogin().navigation()
                }
                Business.RESELL_HOUSE.name -> {
                    ARouter.getInstance().build("/information/IdleHouseActivity").withLogin().navigation()
                }
                Business.RESELL_MARKET.name -> {
                    ARouter.getInstance().build("/information/IdleMarketActivity").withLogin().navigation()
                }
                Business.RESELL_STORE.name -> {
                    ARouter.getInstance().build("/information/TurnShopActivity").withLogin().navigation()
                }
                Business.FREE_RIADE.name -> {
                    ARouter.getInstance().build("/information/FreeRideActivity").withLogin().navigation()
                }
            }
        }

        // mutate() gives this view its own drawable state, so the alpha change does not leak to
        // other users of the same drawable. The header starts fully transparent.
        binding.viewHeader.background.mutate().alpha = 0
        // For example, with maxScrollHeight 400 px and scrollY 200, percent is 0.5 and the alpha
        // becomes 127.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val percent = scrollY * 1f / binding.scrollView.maxScrollHeight
            binding.viewHeader.background.mutate().alpha = (percent * 255).toInt()
        })
    }

    /**
     * The first load asks only the presenter. Unlike pull-to-refresh, it does not call
     * pageAdapter.refresh().
     */
    override fun loadData() {
        mPresenter?.refresh()
    }

    /**
     * An empty list hides the banner. Otherwise each call installs a new indicator and adapter,
     * and a click casts the item back to BannerItem and calls its jump().
     */
    override fun showBanner(banners: List<BannerItem>) {
        if (banners.isEmpty()) {
            binding.topBanner.visibility = View.GONE
        } else {
            binding.topBanner.visibility = View.VISIBLE
            binding.topBanner.setIndicator(CircleIndicator(requireContext()))
            binding.topBanner.setAdapter(NormalBannerAdapter(requireContext(), banners))
            binding.topBanner.setOnBannerListener { data, _ ->
                (data as BannerItem).jump()
            }
        }
    }

    /**
     * This holds the header height last applied by the layout listener. It starts at 0, so the
     * first non-zero measurement triggers the pager setup.
     */
    private var lastHeaderHeight: Int = 0

    /**
     * The listener is kept so that a later showKingKong call can remove the old one before adding
     * a new one. This stops listeners from piling up across refreshes.
     */
    private var containerLayoutListener: View.OnLayoutChangeListener? = null

    override fun showKingKong(data: List<Icon>) {
        kingKongAdapter.setNewInstance(data.toMutableList())

        binding.clContainer.removeOnLayoutChangeListener(containerLayoutListener)
        containerLayoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            // 设置 pager 高度
            val pagerHeight = binding.clContainer.height

            // 设置 header 的最大高度
            val measureHeight = DisplayUtils.getMeasuredHeight(binding.llHeader)
            // The listener runs only when the container has a size and the header height has
            // changed. Setting the pager's layoutParams causes another layout pass, but that pass
            // measures the same height and stops here, which prevents a loop. For example, at
            // density 3 with a 300 px header, maxScrollHeight is 300 − 132 = 168. With a 1800 px
            // container, the pager becomes 1800 − 192 = 1608 px tall.
            if (pagerHeight > 0 && measureHeight != lastHeaderHeight) {
                lastHeaderHeight = measureHeight
                binding.scrollView.maxScrollHeight = lastHeaderHeight - DisplayUtils.dp2px(44f)
                binding.pager.layoutParams = binding.pager.layoutParams.apply {
                    height = pagerHeight - DisplayUtils.dp2px(64f)
                }
                binding.pager.adapter = pageAdapter
                // With three pages, a limit of 3 keeps every page alive while switching tabs.
                binding.pager.offscreenPageLimit = 3
                binding.tabLayout.setupWithViewPager(binding.pager)
            }
        }
        binding.clContainer.addOnLayoutChangeListener(containerLayoutListener)

        // The popup is given the same icon list as the grid. The first call here also creates the
        // popup lazily.
        publishPopup.setData(data)
    }

    /**
     * A null or empty list hides the announcement bar. Each item becomes a single-line text of
     * title plus subtitle, with the subtitle highlighted through matchKeyword.
     */
    override fun showAnnounce(data: List<AdvertItem>?) {
        if (data == null || data.isEmpty()) {
            binding.clAnnounce.visibility = View.GONE
        } else {
            binding.clAnnounce.visibility = View.VISIBLE
            val views = arrayListOf<View>()
            data.forEach {
                val tv = AppCompatTextView(requireContext())
                tv.text = "${it.advertisementTitle}${it.advertisementViceTitle}".matchKeyword(
                    keyword = "${it.advertisementViceTitle}",
                    highLightColor = Color.parseColor("#1E78FD"),
                    0
                )
                tv.setSingleLine()
                // setCompoundDrawables uses the drawable's own bounds, unlike the intrinsic-bounds
                // variant, so the bounds are set explicitly to 28×15 dp.
                tv.setCompoundDrawables(
                    resources.getDrawable(R.drawable.info_announce_recommend).also { drawable ->
                        drawable.setBounds(0, 0, DisplayUtils.dp2px(28f), DisplayUtils.dp2px(15f))
                    },
                    null,
                    null,
                    null
                )
                tv.gravity = Gravity.CENTER_VERTICAL
                tv.compoundDrawablePadding = DisplayUtils.dp2px(2f)
                tv.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                views.add(tv)
            }
            binding.flvAnnounce.setViews(views)
            // The clicked position indexes straight into data. This works because the views were
            // built in the same order as the list.
            binding.flvAnnounce.setOnItemClickListener(object : FlipperView.OnItemClickListener {
                override fun onItemClick(position: Int, view: View?) {
                    data[position].jump()
                }
            })
        }
    }

    /**
     * After the base class updates the content state, the pull-to-refresh spinner is stopped.
     */
    override fun showContent(hasMore: Boolean) {
        super.showContent(hasMore)
        binding.srlRefresh.isRefreshing = false
    }

    /**
     * The container's visibility depends only on whether the list is null or empty. Each of the
     * four slots then takes the first advert whose position key matches it. A slot with no match
     * is left untouched, so it keeps the visibility it had from the layout or an earlier call. A
     * null cover is passed on as an empty string.
     */
    override fun showAdverts(banners: List<AdvertItem>?) {
        if (banners == null || banners.isEmpty()) {
            binding.activities.root.isVisible = false
        } else {
            binding.activities.root.isVisible = true
        }

        banners?.find { it.advertisementPostion == AdvertPosition.LEFT.key }?.apply {
            binding.activities.bg0.isVisible = true
            PicLoader.with(this@InfoHomeFragment).load(RouteProvider.main.getWholePicUrl(cover.orEmpty())).into(binding.activities.bg0)
            binding.activities.bg0.setOnClickListener {
                jump()
            }
        }
        banners?.find { it.advertisementPostion == AdvertPosition.RIGHT_RECTANGLE1.key }?.apply {
            binding.activities.bg1.isVisible = true
            PicLoader.with(this@InfoHomeFragment).load(RouteProvider.main.getWholePicUrl(cover.orEmpty())).into(binding.activities.bg1)
            binding.activities.bg1.setOnClickListener {
                jump()
            }
        }
        banners?.find { it.advertisementPostion == AdvertPosition.RIGHT_SQUARE1.key }?.apply {
            binding.activities.bg2.isVisible = true
            PicLoader.with(this@InfoHomeFragment).load(RouteProvider.main.getWholePicUrl(cover.orEmpty())).into(binding.activities.bg2)
            binding.activities.bg2.setOnClickListener {
                jump()
            }
        }
        banners?.find { it.advertisementPostion == AdvertPosition.RIGHT_SQUARE2.key }?.apply {
            binding.activities.bg3.isVisible = true
            PicLoader.with(this@InfoHomeFragment).load(RouteProvider.main.getWholePicUrl(cover.orEmpty())).into(binding.activities.bg3)
            binding.activities.bg3.setOnClickListener {
                jump()
            }
        }
    }

    override fun withDefaultState(): Boolean {
        return true
    }
}
