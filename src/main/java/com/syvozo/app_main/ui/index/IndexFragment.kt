/*
 * Runs the home screen: a pull-to-refresh list of mixed item types fed by a presenter, under a
 * header with the city name, rotating hot-search words, a location notice, and scan, sign-in and
 * VIP buttons. The presenter reports back through the view methods: setData replaces the list,
 * showMoreData appends a page, showHotSearch fills the word flipper, and the locate callbacks
 * update the notice. onStart re-checks VIP and location each time the screen shows. onPause saves
 * the selected city's region id, and onResume compares it with the current city, reloading when
 * they differ.
 */
package com.syvozo.app_main.ui.index

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationUtils

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lxj.xpopup.XPopup
import com.torroria.appcore.permission.RtPermission
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.rxpanda.utils.ThreadUtils
import com.torroria.uires.popupwindows.NormalConfirmPopup
import com.torroria.uires.utils.getCityRegionId
import com.torroria.uires.utils.getSelectCity
import com.torroria.uires.utils.jump.JumpType
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.marqueeview.FlipperView
import com.torroria.uires.widget.recyclerview.RefreshLoadMoreListener
import com.torroria.uires.widget.recyclerview.RefreshRecyclerView
import com.torroria.uires.zxing.activity.ZxingUtils
import com.syvozo.app_main.base.refresh.MainBaseRefreshFragment
import com.syvozo.app_main.databinding.MainFragmentIndexBinding
import com.syvozo.app_main.entity.HotSearch
import com.syvozo.app_main.route.RouteProvider
import com.syvozo.app_main.ui.MainActivity
import com.syvozo.app_main.ui.index.adapter.element.IndexMultiViewAdapter
import com.syvozo.app_main.utils.ScanExHelper

class IndexFragment : MainBaseRefreshFragment<IndexPresenter, MainFragmentIndexBinding>(),
    IIndexView {

    /**
     * 上次展示的城市RegionId
     */
    private var lastShowCityRegionId: String? = null

    /**
     * Keywords from the last showHotSearch call, kept alongside the flipper's views. Only its
     * emptiness is read: it decides whether a tap on the search box opens a plain search or uses
     * the word the flipper is showing.
     */
    private val mHotSearchWords = ArrayList<String>()
    /**
     * Created on first use in initView and kept for the fragment's life, so each setData replaces
     * this adapter's list rather than building a new adapter.
     */
    private val indexAdapter: IndexMultiViewAdapter by lazy { IndexMultiViewAdapter() }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from the VIP page or from system settings refreshes
        // the VIP state and the location notice.
        mPresenter?.checkVip()
        checkLocation()
    }

    override fun onResume() {
        super.onResume()
        // Handled before the login views so that a city picked on another screen triggers a reload
        // as soon as this screen comes back.
        checkChangeCity()
        if (RouteProvider.user.isLogin) {
            binding.tvLogin.visibility = View.GONE
            binding.btnLogin.visibility = View.GONE
        } else {
            binding.tvLogin.visibility = View.VISIBLE
            binding.btnLogin.visibility = View.VISIBLE
            // The click listener is set only while logged out, when the button is shown.
            binding.btnLogin.setOnClickListener {
                RouteProvider.user.loginAndReturn()
            }
        }
    }

    override fun initVariable() {

    }

    override fun initView() {
        binding.rrvIndex.setOnRefreshLoadMoreListener(object :
            RefreshLoadMoreListener {
            override fun onRefresh() {
                // Pull-to-refresh reloads everything, while reaching the bottom asks only for the
                // next recommendation page.
                mPresenter?.refreshAllData()
            }

            override fun onLoadMore() {
                mPresenter?.getRecommend()
            }
        })


        binding.tvSearch.setOnClickListener {
            if (mHotSearchWords.isEmpty()) {
                ARouter.getInstance()
                    .build("/main/SearchActivity")
                    .withString("SEARCH_BIZ", "1")
                    .navigation(requireContext())
            } else {
                // The flipper's current view is one of the text views built in showHotSearch,
                // whose tag holds the HotSearch item this cast reads back.
                val tv = binding.flvSearch.currentView
                if (tv.isVisible) {
                    val item = tv.getTag() as HotSearch
                    // A NOT_JUMP word opens search with the keyword filled in and SEARCH_AUTO set
                    // to true; any other jump type follows the item's own target.
                    if (item.jumpType == JumpType.NOT_JUMP) {
                        ARouter.getInstance()
                            .build("/main/SearchActivity")
                            .withString("SEARCH_BIZ", "1")
                            .withString("SEARCH_KEYWORD", item.hotKeyword)
                            .withBoolean("SEARCH_AUTO", true)
                            .navigation(requireContext())
                    } else {
                        item.jump()
                    }
                }
            }
        }
        binding.flvSearch.setOnClickListener {
            // A flipper with no child views means no hot words were set, so the tap falls back to
            // a plain search. Otherwise the item listener below handles it.
            if (binding.flvSearch.childCount == 0) {
                ARouter.getInstance()
                    .build("/main/SearchActivity")
                    .withString("SEARCH_BIZ", "1")
                    .navigation(requireContext())
            }
        }
        binding.flvSearch.setOnItemClickListener(object : FlipperView.OnItemClickListener {
            override fun onItemClick(position: Int, view: View?) {
                if (view is AppCompatTextView) {
                    if (view.isVisible) {
                        // Unlike the search-box path, this always opens search with the keyword,
                        // without SEARCH_AUTO and without looking at jumpType.
                        val item = view.getTag() as HotSearch
                        ARouter.getInstance()
                            .build("/main/SearchActivity")
                            .withString("SEARCH_BIZ", "1")
                            .withString("SEARCH_KEYWORD", item.hotKeyword)
                            .navigation(requireContext())
                    }
                }
            }
        })

        // Keeps up to 20 off-screen item views bound, so scrolling back does not rebind them.
        binding.rrvIndex.recyclerView.setItemViewCacheSize(20)
        binding.rrvIndex.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.rrvIndex.setAdapter(indexAdapter)

        binding.ivVip.setOnClickListener {
            ARouter.getInstance().build("/takeout/BuyVipActivity")
                .withLogin()
                .navigation()
        }

        binding.rrvIndex.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // When scrolling stops, the return button is shown if the vertical offset
                    // reaches 0.8 of the screen height; for example, a 2000 px screen needs an
                    // offset of 1600 px.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Brings the VIP badge back one second after scrolling stops. Before it
                        // does, it checks that the fragment still has a view, is still attached,
                        // VIP is allowed, and the list is still idle, so a new drag within that
                        // second keeps the badge hidden.
                        ThreadUtils.getMainHandler().postDelayed({
                            if (view != null && isAdded && RouteProvider.main.showVip() && recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                                binding.ivVip.setAnimation(
                                    AnimationUtils.makeInAnimation(
                                        requireContext(),
                                        false
                                    )
                                )
                                binding.ivVip.visibility = View.VISIBLE
                            }
                        }, 1000)
                        (requireActivity() as MainActivity).showReturnButton(recyclerView.computeVerticalScrollOffset() >= DisplayUtils.getScreenHeightPx() * 0.8)
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // Slides the badge out when a drag starts, only if it is showing, so the
                        // animation does not replay on every drag.
                        if (binding.ivVip.isVisible) {
                            binding.ivVip.setAnimation(
                                AnimationUtils.makeOutAnimation(
                                    requireContext(),
                                    true
                                )
                            )
                            binding.ivVip.visibility = View.GONE
                        }
                    }
                }
            }
        })
        binding.tvCity.setOnClickListener {
            ARouter.getInstance().build("/main/OpenCityActivity").navigation()
        }
        binding.ivScan.setOnClickListener { startScan() }
        binding.ivSign.setOnClickListener {
            ARouter.getInstance().build("/main/ScoreActivity")
                .withLogin()
                .navigation()
        }
    }


    override fun loadData() {
        // Used for the first load and after a city change; pull-to-refresh calls refreshAllData
        // without the argument.
        mPresenter?.refreshAllData(true)
    }

    override fun bindRefresh(): RefreshRecyclerView = binding.rrvIndex
    override fun setData(data: List<MultiItemEntity>) {
        // The header background fades in over 500 ms after a 400 ms delay, and only while it is
        // hidden, so later refreshes do not replay the fade.
        if (!binding.headerBg.isVisible) {
            binding.headerBg.postDelayed({
                val alphaAnim = AlphaAnimation(0f, 1f)
                alphaAnim.duration = 500
                binding.headerBg.setAnimation(alphaAnim)
                binding.headerBg.visibility = View.VISIBLE
            }, 400)
        }
        // Load-more stays off after a full refresh until showMoreData delivers a page, which turns
        // it on and appends the items.
        indexAdapter.setNewInstance(data.toMutableList())
        indexAdapter.loadMoreModule.isEnableLoadMore = false
        indexAdapter.loadMoreModule.isAutoLoadMore = false
    }

    override fun showMoreData(data: List<MultiItemEntity>) {
        indexAdapter.loadMoreModule.isEnableLoadMore = true
        indexAdapter.loadMoreModule.isAutoLoadMore = true
        indexAdapter.addData(data)
    }

    override fun showVip() {
        // Uses the same RouteProvider.main.showVip() check that the scroll listener applies before
        // it shows the badge again.
        if (RouteProvider.main.showVip()) {
            binding.ivVip.visibility = View.VISIBLE
        } else {
            binding.ivVip.visibility = View.GONE
        }
    }

    //region 处理定位数据
    private fun checkLocation() {
        // With fine-location permission, the notice hides and a location request starts. Without
        // it, the notice text and button depend on whether the location service is on: the button
        // either requests location or opens the service settings. The close button hides the
        // notice in both cases.
        if (RtPermission.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            binding.clLocationNotice.isGone = true
            mPresenter?.requestUserLocation()
        } else {
            binding.clLocationNotice.isVisible = true
            if (AppUtils.hasOpenLocateService()) {
                binding.locateNotice
                    .setText("开启定位权限,享受城市周边的吃喝玩乐！")
                binding.btnOpenLocate.setOnClickListener {
                    mPresenter?.requestUserLocation()
                }
            } else {
                binding.locateNotice
                    .setText("开启定位服务,享受城市周边的吃喝玩乐！")
                binding.btnOpenLocate.setOnClickListener {
                    AppUtils.openLocateService(activity)
                }
            }
        }
        binding.ivCloseLocateNotice.setOnClickListener {
            binding.clLocationNotice.isGone = true
        }
    }

    /**
     * 定位失败回调类型
     * 1.定位服务未打开
     * 2.定位失败，可重新请求
     * 3.未授予定位权限
     */
    override fun onLocateFail(code: Int) {
        // Code 1 opens the location service settings, 2 retries the request, and 3 opens the app's
        // permission settings. Any other code keeps the button's previous action.
        when (code) {
            1 -> binding.btnOpenLocate.setOnClickListener {
                AppUtils.openLocateService(activity)
            }
            2 -> binding.btnOpenLocate.setOnClickListener {
                mPresenter?.requestUserLocation()
            }
            3 -> binding.btnOpenLocate.setOnClickListener {
                RtPermission.permissionSetting(this).openSetting()
            }
            else -> {
            }
        }
    }

    override fun onLocateSuccess() {
        // The notice hides only on success; a failure leaves it as it is and only changes the
        // button's action.
        binding.clLocationNotice.isGone = true
    }
    //endregion

    override fun showHotSearch(data: List<HotSearch>) {
        // Clears the word list and rebuilds every flipper view on each call. The filter drops
        // keywords that are null, empty or only whitespace, so "  " is skipped, and the ?: ""
        // fallback never takes effect after it.
        mHotSearchWords.clear()
        val views: MutableList<View> = ArrayList(0)
        data.filter { !TextUtils.isEmpty(it.hotKeyword) && !TextUtils.isEmpty(it.hotKeyword?.trim()) }
            .forEach { item ->
                mHotSearchWords.add(item.hotKeyword ?: "")
                val tv = AppCompatTextView(requireContext())
                tv.setText(item.hotKeyword)
                // The tag carries the whole HotSearch item, so both click paths can read its
                // keyword and jump type.
                tv.setTag(item)
                tv.setSingleLine()
                tv.setTextColor(Color.parseColor("#FF6101"))
                tv.setTextSize(12f)
                tv.setGravity(Gravity.CENTER_VERTICAL)
                // -1 for both sizes is MATCH_PARENT, so each word fills the flipper's area.
                tv.setLayoutParams(ViewGroup.LayoutParams(-1, -1))
                views.add(tv)
            }
        binding.flvSearch.setViews(views)
    }


    override fun showNearbyCityInfo() {
        // The district name wins over the city name; the placeholder text is shown when the
        // selected city has neither.
        val city = getSelectCity(AppUtils.getInstance())
        if (!TextUtils.isEmpty(city?.districtName)) {
            binding.tvCity.setText(city?.districtName)
        } else if (!TextUtils.isEmpty(city?.cityName)) {
            binding.tvCity.setText(city?.cityName)
        } else {
            binding.tvCity.setText("定位中")
        }
    }

    private fun checkChangeCity() {
        val city = getSelectCity(AppUtils.getInstance())
        // Reloads only when the region id is known and differs from the one saved in onPause. For
        // example, if "A" was saved and the user picked "B" on the city screen, resume sees B ≠ A,
        // updates the label and calls loadData. While lastShowCityRegionId is still null, any
        // known region counts as a change.
        if (city?.regionId != null && city.regionId != lastShowCityRegionId) {
            if (!TextUtils.isEmpty(city.districtName)) {
                binding.tvCity.setText(city.districtName)
            } else if (!TextUtils.isEmpty(city.cityName)) {
                binding.tvCity.setText(city.cityName)
            } else {
                binding.tvCity.setText("定位中")
            }
            loadData()
        }
    }

    override fun onPause() {
        super.onPause()
        // Saved on every pause, so the next onResume compares the city against what this screen
        // last had.
        lastShowCityRegionId = getCityRegionId(AppUtils.getInstance())
    }

    override fun withDefaultState(): Boolean = true

    /**
     * 启动扫一扫
     */
    private fun startScan() {
        // Asks for camera permission and starts the scanner with request code 99, which
        // onActivityResult matches. The rationale step continues at once without explaining. If
        // permission is always denied, a popup that cannot be closed by tapping outside offers to
        // open the settings page.
        RtPermission.with(this)
            .runtime(Manifest.permission.CAMERA)
            .onDenied { dList ->
                toastMessage("未开启相机权限")
            }
            .onGranted { gList ->
                ZxingUtils.scanQR(this, 99)
            }
            .rationale { _, _, executor ->
                executor.execute()
            }
            .onAlwaysDenied { adList ->
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .borderRadius(DisplayUtils.dp2px(12f))
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        NormalConfirmPopup(requireContext(),
                            "未开启相机权限，请前往设置"
                        ) {
                            RtPermission.permissionSetting(requireContext()).openSetting()
                        }
                    )
                    .show()
            }
            .start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 处理二维码扫描结果
            99 -> {
                // data is null when the scanner returns nothing, so the result can be null; it is
                // passed to ScanExHelper either way.
                val result = data?.getStringExtra("result_string")
                //处理扫描结果
                ScanExHelper.handleResult(result)
            }
        }
    }

    fun returnTop(){
        // Public so the host activity's return button can scroll the list smoothly back to its
        // first item.
        binding.rrvIndex.recyclerView.smoothScrollToPosition(0)
    }
}
