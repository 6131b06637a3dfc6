/*
 * Shows paged search results for one business category fixed at creation, as a two-column grid for
 * the resale business, market and shop categories and as a single list for the rest. The search
 * host passes a keyword through search. The fragment stores it and asks SocialSearchPresenter for
 * the first page, while pull-to-refresh and load-more ask for a fresh page or the next page. The
 * presenter reads the keyword back through getKeyword and delivers pages to socialSearchSuccess,
 * which tags each item and either replaces or appends adapter data. Tapping an item opens a detail
 * screen by route, and its child views send a collect request or open a call popup.
 */
package com.syvozo.app_main.ui.search.result.social

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.entity.CallContact
import com.torroria.uires.popupwindows.MakeCallPopup
import com.torroria.uires.search.ISearchPage
import com.torroria.uires.utils.setUpEmptyView
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.recyclerview.RefreshLoadMoreListener
import com.torroria.uires.widget.recyclerview.RefreshRecyclerView
import com.syvozo.app_main.R
import com.syvozo.app_main.base.refresh.MainBaseRefreshFragment
import com.syvozo.app_main.databinding.MainFragmentSocialSearchResultBinding
import com.syvozo.app_main.entity.SocialSearchItem
import com.syvozo.app_main.entity.element.BusinessType
import com.syvozo.app_main.route.RouteProvider
import com.syvozo.app_main.ui.search.result.social.provider.SocialSearchAdapter

/**
 * 分类搜索结果界面
 */
class SocialSearchFragment : MainBaseRefreshFragment<SocialSearchPresenter, MainFragmentSocialSearchResultBinding>()
    , RefreshLoadMoreListener, ISearchPage, SocialSearchView {

    private var mSearchText: String = ""
    /**
     * Stays -1 when no arguments are set, and -1 matches no category. In that case the list layout
     * is used, taps route nowhere and the presenter finds no endpoint. Bundle.getInt gives 0 when
     * the key is absent.
     */
    private var mSearchType = -1
    private var mSocialSearchAdapter: SocialSearchAdapter? = null
    /**
     * Guards search: a keyword that arrives before loadData is only stored, and loadData then
     * makes the first request with it.
     */
    private var initialized = false

    /**
     * Reads the category and creates the adapter; initView chooses its layout and binds the
     * adapter from these two values, so a null adapter leaves the list unbound.
     */
    override fun initVariable() {
        arguments?.let {
            mSearchType = it.getInt(BUSINESS_TYPE)
        }
        mSocialSearchAdapter = SocialSearchAdapter()
    }

    override fun initView() {
        // Reset on every view build so that search calls made before the next loadData only store
        // the keyword.
        initialized = false
        when (mSearchType) {
            // The three resale categories share the grid layout, the extra top and side padding
            // and a white background.
            BusinessType.RESELL_BUSINESS.code, BusinessType.RESELL_MARKET.code, BusinessType.RESELL_SHOP.code -> {
                binding.rrvList.layoutManager = GridLayoutManager(requireContext(), 2)
                binding.clContainer.setPadding(0, DisplayUtils.dp2px(10f), 0, 0)
                binding.rrvList.setPadding(DisplayUtils.dp2px(6f), 0, DisplayUtils.dp2px(6f), 0)
                binding.rrvList.setBackgroundColor(resources.getColor(R.color.res_colorWhite))
            }
            else -> {
                binding.rrvList.layoutManager = LinearLayoutManager(requireContext())
                binding.rrvList.setBackgroundColor(resources.getColor(R.color.res_windowBackgroundColor))
            }
        }
        mSocialSearchAdapter?.let {
            binding.rrvList.setAdapter(it)
            // Maps the tapped item's category to a detail screen. For example, LEASE_HOUSE builds
            // the path "/information/LeaseHouseDetailActivity" and passes the item id as the "id"
            // string extra.
            it.setOnItemClickListener { adapter, view, position ->
                val itemId = mSocialSearchAdapter?.getItem(position)?.id
                val className = when {
                    mSearchType == BusinessType.WORK.code -> {
                        "JobDetailActivity"
                    }
                    mSearchType == BusinessType.LEASE_HOUSE.code -> {
                        "LeaseHouseDetailActivity"
                    }
                    mSearchType == BusinessType.RESELL_HOUSE.code -> {
                        "IdleHouseDetailActivity"
                    }
                    mSearchType == BusinessType.LEASE_SHOP.code -> {
                        "LeaseShopDetailActivity"
                    }
                    mSearchType == BusinessType.RESELL_SHOP.code -> {
                        "TurnShopDetailActivity"
                    }
                    mSearchType == BusinessType.RESELL_BUSINESS.code -> {
                        "TurnBusinessDetailActivity"
                    }
                    mSearchType == BusinessType.RESELL_MARKET.code -> {
                        "IdleMarketDetailActivity"
                    }
                    mSearchType == BusinessType.RESELL_CAR.code -> {
                        "IdleCarDetailActivity"
                    }
                    else -> {
                        // A category not listed above gives no class name, so the tap does
                        // nothing.
                        null
                    }
                }
                className?.let { target ->
                    ARouter.getInstance()
                        .build("/information/$target")
                        .withString("id", "$itemId")
                        .withLogin()
                        .navigation()
                }
            }

            it.setOnItemChildClickListener { adapter, view, position ->
                val data = mSocialSearchAdapter?.getItem(position)
                // The data read above feeds the call popup; the collect branch reads the item id
                // again by position.
                when (view.id) {
                    R.id.tv_collect_schedule -> {
                        val id = mSocialSearchAdapter?.getItem(position)?.id
                        // A collect request is sent only when a user id is available; otherwise
                        // the tap has no effect. The "type" value is the same fixed string for
                        // every category.
                        RouteProvider.user.getUserId()?.let {
                            val param = HashMap<String, Any?>().apply {
                                put("isCollection", true)
                                put("postId", id)
                                put("userId", it)
                                put("type", "FREE_RIADE")
                            }
                            mPresenter?.freeRideCollect(param)
                        }
                    }
                    R.id.tv_call -> {
                        // Opens a call popup with a single contact. It uses the item's nickname,
                        // or the label "拨打电话" when the nickname is null, and an empty phone string
                        // when the phone is missing.
                        XPopup.Builder(requireContext())
                            .asCustom(
                                MakeCallPopup(
                                    requireContext(), mutableListOf(
                                        CallContact(
                                            data?.nickName ?: "拨打电话",
                                            data?.phone ?: ""
                                        )
                                    ), ""
                                )
                            )
                            .show()
                    }
                }
            }
            it.setUpEmptyView(R.drawable.res_holder_empty, "没有找到相关内容")
        }
        // Routes pull-to-refresh and load-more into onRefresh and onLoadMore, which both go
        // through loadApiData.
        binding.rrvList.setOnRefreshLoadMoreListener(this)
    }

    override fun loadData() {
        // If no keyword has been stored yet, this request is skipped, and the first real load then
        // comes from search.
        loadApiData(true)
        initialized = true
    }

    override fun bindRefresh(): RefreshRecyclerView = binding.rrvList

    override fun getKeyword(): String = mSearchText

    /**
     * Copies the current keyword onto every item, then replaces the adapter data when refresh is
     * true or appends it for a following page.
     */
    override fun socialSearchSuccess(refresh: Boolean, data: MutableList<SocialSearchItem>) {
        data.forEach { item ->
            item.keyword = mSearchText
        }
        if (!refresh) {
            mSocialSearchAdapter?.let {
                it.addData(data)
            }
        } else {
            mSocialSearchAdapter?.let {
                it.setNewInstance(data)
            }
        }
    }

    override fun collectSuccess() {
        toastMessage("收藏成功")
    }

    private fun loadApiData(refresh: Boolean) {
        // An empty keyword blocks every request. The keyword is not passed here, because the
        // presenter reads it back through getKeyword.
        if (this.mSearchText.isEmpty()) return
        mPresenter?.socialSearch(mSearchType, refresh)
    }

    override fun onLoadMore() {
        loadApiData(false)
    }

    override fun onRefresh() {
        loadApiData(true)
    }

    /**
     * A map without "keyword" stores an empty string, which blocks loads. For example, {"keyword"
     * to "sofa"} before loadData is only stored; after loadData it reloads from the first page.
     */
    override fun search(params: HashMap<String, String>) {
        mSearchText = params["keyword"] ?: ""
        if (initialized)
            loadApiData(true)
    }

    companion object {

        private const val BUSINESS_TYPE = "BUSINESS_TYPE"

        @JvmStatic
        fun newInstance(type: Int): SocialSearchFragment {
            return SocialSearchFragment().apply {
                arguments = Bundle().apply {
                    putInt(BUSINESS_TYPE, type)
                }
            }
        }
    }
}
