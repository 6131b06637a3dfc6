/*
 * Search screen that swaps two fragments in one container: a keyword panel while the box is empty,
 * and a result fragment chosen by business type. Typed text passes through a debounced RxBinding
 * stream that either returns to the keyword panel or asks the presenter for merchant suggestions,
 * which come back through addAssociations and page in via the adapter's load-more module. The
 * search button, IME search key, keyword taps, the shop/goods toggle, an address change and
 * auto-search all end in doSearch. doSearch hands the result fragment a parameter map built from
 * the box text, toggle tag, business type and currentDeliveryAddress, then reports the search to
 * the presenter.
 */
package com.syvozo.app_main.ui.search

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.util.KeyboardUtils
import com.torroria.appcore.log.PLogger
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.appcore.utils.system.SoftInputUtils
import com.torroria.rxpanda.utils.GsonUtil
import com.torroria.uires.entity.AddressData
import com.torroria.uires.search.ISearchPage
import com.torroria.uires.utils.deliveryAddress
import com.torroria.uires.utils.userAddress
import com.syvozo.app_main.R
import com.syvozo.app_main.base.MainBaseActivity
import com.syvozo.app_main.databinding.MainActivitySearchBinding
import com.syvozo.app_main.entity.Merchant
import com.syvozo.app_main.entity.SearchReportBody
import com.syvozo.app_main.entity.TakeoutSearchBody
import com.syvozo.app_main.ui.search.adapter.AutoAssociationAdapter
import com.syvozo.app_main.ui.search.keywords.SearchKeywordsFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Opened by this ARouter path; initVariable reads the SEARCH_BIZ, SEARCH_KEYWORD and SEARCH_AUTO
 * extras.
 */
@Route(path = "/main/SearchActivity")
class SearchActivity : MainBaseActivity<SearchPresenter, MainActivitySearchBinding>(),
    ISearchView {

    // 限定搜索类型/默认搜索类型
    private var searchBiz = BIZ_APP

    // 默认搜索关键词
    private var defaultKey = ""

    // 是否默认直接提交
    private var autoSearch = false

    /**
     * Sent as the report type in doSearch; it is "1" except during a keyword-panel tap, when it
     * holds that label's type.
     */
    private var hotKeywordType = "1"

    private lateinit var resultFragment: Fragment
    private lateinit var keywordsFragment: SearchKeywordsFragment
    /**
     * Whichever fragment switchFragment last returned, passed back to it as the fragment being
     * replaced.
     */
    private var current: Fragment? = null

    /**
     * Created once by initSearchView and disposed in onDestroy.
     */
    private var mSearchDisposable: Disposable? = null

    /**
     * False until the first onStart finishes, so later starts can compare addresses instead of
     * reloading them.
     */
    private var started = false

    // 点击地址后，更新收货地址
    private var currentDeliveryAddress: AddressData? = null
    private var addressChanged: Boolean = false

    private val mAssociationAdapter: AutoAssociationAdapter by lazy {
        AutoAssociationAdapter()
    }

    override fun initVariable() {
        currentDeliveryAddress = AppUtils.getInstance().userAddress
        // Missing extras keep the field defaults: BIZ_APP, an empty keyword and no auto-search.
        searchBiz = intent?.getStringExtra(SEARCH_BIZ) ?: searchBiz
        defaultKey = intent?.getStringExtra(SEARCH_KEYWORD) ?: defaultKey
        autoSearch = intent?.getBooleanExtra(SEARCH_AUTO, false) ?: false
        // Only BIZ_TAKEOUT ("2") gets the takeout result fragment; "1" or any other value gets the
        // main one.
        resultFragment =
            if (searchBiz == BIZ_TAKEOUT) {
                ARouter.getInstance()
                    .build("/takeout/TakeoutSearchFragment")
                    .navigation() as Fragment
            } else {
                ARouter.getInstance()
                    .build("/main/SearchResultFragment")
                    .navigation() as Fragment
            }
        keywordsFragment = SearchKeywordsFragment.getInstance(searchBiz)
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { onBackPressed() }

        keywordsFragment.setOnLabelClickListener(object : SearchKeywordsFragment.KeywordClickListener {
            // performClick runs the search listener at once, so doSearch sees the tapped type
            // before it is reset to "1". Setting defaultKey means the debounced text handler later
            // clears it and hides suggestions instead of loading them.
            override fun onTabKeyword(keywords: String, type: String) {
                hotKeywordType = type
                defaultKey = keywords
                binding.etSearchContent.setText(keywords)
                binding.etSearchContent.hint = keywords
                binding.etSearchContent.setSelection(keywords.length)
                binding.ctlTopSearch.performClick()
                hotKeywordType = "1"
            }
        })

        // Tag "0" starts searches in merchant mode and is sent as searchMerchant.
        val searchType = SEARCH_MERCHANT
        binding.tvSwitchShopGoods.tag = searchType
        current = switchFragment(R.id.fl_container, current, keywordsFragment)

        //默认搜索词
        binding.etSearchContent.setText(defaultKey)
        binding.etSearchContent.hint = defaultKey
        binding.etSearchContent.setSelection(defaultKey.length)
        // The clear icon shows only when a default keyword was filled in.
        if (binding.etSearchContent.text.isNullOrEmpty()) {
            binding.ivClearKeyword.visibility = View.GONE
        } else {
            binding.ivClearKeyword.visibility = View.VISIBLE
        }

        // 搜索框键盘回车键被处理
        binding.etSearchContent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.ctlTopSearch.performClick()
            }
            // Returning false leaves the editor's own action handling in place.
            return@setOnEditorActionListener false
        }

        // textChanges also emits the current text on subscribe, so a default keyword reaches the
        // defaultKey branch after 100 ms.
        initSearchView()

        binding.rvRetrievalResult.adapter = mAssociationAdapter

        //清除已输入框内容
        binding.ivClearKeyword.setOnClickListener { binding.etSearchContent.setText("") }
        // 搜索联想词加载更多
        mAssociationAdapter.loadMoreModule.setOnLoadMoreListener { mPresenter?.loadAssociations() }

        //搜索
        binding.ctlTopSearch.setOnClickListener {
            // Whitespace-only input is rejected here, though the box text itself is sent
            // untrimmed.
            if (getSearchKey().trim().isEmpty()) {
                toastMessage("请输入关键词进行搜索")
            } else {
                // Empties the suggestion list before the result fragment takes over.
                mAssociationAdapter.setNewInstance(ArrayList())
                setViewHideShow(arrayOf(binding.rvRetrievalResult), false)
                if (searchBiz == BIZ_APP) {
                    setViewHideShow(arrayOf(binding.ctlTopSwitch), false)
                } else if (searchBiz == BIZ_TAKEOUT) {
                    setViewHideShow(arrayOf(binding.ctlTopSwitch), true)
                    setViewHideShow(arrayOf(binding.ctlTopSearch), false)
                }
                doSearch()
            }
        }

        // 搜索方式切换
        binding.tvSwitchShopGoods.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.etSearchContent)
            // The tag flips between "1" and "0", and each tap searches again; from the initial
            // "0", the first tap searches with searchMerchant = "1".
            if (binding.tvSwitchShopGoods.tag == SEARCH_GOODS) {
                binding.tvSwitchShopGoods.text = getString(R.string.main_res_switch_goods)
                binding.tvSwitchShopGoods.tag = SEARCH_MERCHANT
            } else {
                binding.tvSwitchShopGoods.text = getString(R.string.main_res_switch_merchant)
                binding.tvSwitchShopGoods.tag = SEARCH_GOODS
            }
            doSearch()
        }

        // 地址切换
        binding.tvSwitchAddress.setOnClickListener {
            // 跳转选择地址界面
            ARouter.getInstance()
                .build("/takeout/SelectAddressActivity")
                .navigation()
        }

        // 点击商家名称
        mAssociationAdapter.setOnItemClickListener { _, _, position ->
            val shopId = mAssociationAdapter.getItem(position).shopId
            // Items without a shopId do nothing; otherwise the box text is saved to history before
            // opening the merchant page.
            shopId?.let {
                mPresenter?.saveHistory(binding.etSearchContent.text.toString())
                ARouter.getInstance()
                    .build("/takeout/MerchantActivity")
                    .withString("shopId", it)
                    .navigation()
            }
        }

        // Business types other than these two keep the layout's own backgrounds.
        when (searchBiz) {
            BIZ_APP -> {
                binding.searchToolbar.setBackgroundResource(R.color.res_colorWhite)
                binding.llSearchLayout.setBackgroundResource(R.drawable.main_search_index_top_bg_home_enter)
            }
            BIZ_TAKEOUT -> {
                binding.searchToolbar.setBackgroundResource(R.color.res_windowBackgroundColor)
                binding.llSearchLayout.setBackgroundResource(R.drawable.main_search_index_top_bg)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // On a return, the search reruns only when the delivery address is non-null and its
        // addressName differs, such as after picking another address in SelectAddressActivity. A
        // first start, or a null stored address, just reloads the user address.
        if (started && currentDeliveryAddress != null) {
            val userAddress = AppUtils.getInstance().deliveryAddress
            addressChanged = currentDeliveryAddress?.addressName != userAddress?.addressName && userAddress != null
            if (addressChanged) {
                currentDeliveryAddress = userAddress
                doSearch()
            }
        } else currentDeliveryAddress = AppUtils.getInstance().userAddress
        started = true
    }

    override fun onDestroy() {
        mSearchDisposable?.dispose()
        mSearchDisposable = null
        super.onDestroy()
    }

    override fun loadData() {
        // Calls doSearch directly, without the blank-keyword check that the search button applies.
        if (autoSearch) {
            doSearch()
        }
    }

    private fun initSearchView() {
        // The guard keeps a second initView call from adding another subscription.
        if (mSearchDisposable == null) {
            mSearchDisposable = RxTextView.textChanges(binding.etSearchContent)
                .debounce(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { sequence ->
                    if (TextUtils.isEmpty(sequence)) {
                        // 当关键词为空时，展示搜索页UI
                        if (current != keywordsFragment) {
                            current = switchFragment(R.id.fl_container, current, keywordsFragment)
                        }
                        // In this branch sequence is always empty, so takeout always shows the
                        // search button and hides the switch bar, suggestions and clear icon.
                        if (searchBiz == BIZ_TAKEOUT) {
                            // 外卖项目
                            setViewHideShow(arrayOf(binding.ctlTopSearch), sequence.isEmpty())
                            setViewHideShow(arrayOf(binding.ctlTopSwitch, binding.rvRetrievalResult, binding.ivClearKeyword), sequence.isNotEmpty())
                        } else {
                            setViewHideShow(arrayOf(binding.rvRetrievalResult, binding.ivClearKeyword), sequence.isNotEmpty())
                        }
                    } else {
                        // 当关键词不为空时，展示联想UI
                        if (defaultKey.isEmpty()) {
                            // Suggestions are requested only after any default keyword has been
                            // consumed by an earlier emission.
                            mPresenter?.loadAssociations(true)
                            setViewHideShow(arrayOf(binding.rvRetrievalResult, binding.ivClearKeyword), sequence.isNotEmpty())
                        } else {
                            // 如果存在默认占位词，清空
                            defaultKey = ""
                            setViewHideShow(arrayOf(binding.rvRetrievalResult), false)
                            setViewHideShow(arrayOf(binding.ivClearKeyword), true)
                        }
                    }
                    // Every emission empties the list, so addAssociations appends to a fresh set.
                    mAssociationAdapter.data.clear()
                    mAssociationAdapter.notifyDataSetChanged()
                }
        }
    }

    /**
     * Only views whose visibility really changes are animated: a 200 ms fade-in to VISIBLE, or a
     * 300 ms fade-out after being set to GONE. The default is to hide.
     */
    private fun setViewHideShow(v: Array<View>, visible: Boolean = false) {
        for (view in v) {
            if (visible) {
                if (view.visibility != View.VISIBLE) {
                    view.visibility = View.VISIBLE
                    val animation = AlphaAnimation(0f, 1f)
                    animation.duration = 200
                    view.startAnimation(animation)
                }
            } else {
                if (view.visibility != View.GONE) {
                    view.visibility = View.GONE
                    val animation = AlphaAnimation(1f, 0f)
                    animation.duration = 300
                    view.startAnimation(animation)
                }
            }
        }
    }

    /**
     * Raw box text, untrimmed; used for the search, the report and history.
     */
    override fun getSearchKey(): String {
        return binding.etSearchContent.text.toString()
    }

    override fun addAssociations(data: List<Merchant>) {
        // The keyword is set before the rows are added, so the new rows get the current text.
        mAssociationAdapter.setKeyword(binding.etSearchContent.text.toString())
        mAssociationAdapter.addData(data)
    }

    override fun isFullScreen() = true

    override fun showContent(hasMore: Boolean) {
        super.showContent(hasMore)
        // hasMore ends this page's loading; otherwise loadMoreEnd(false) marks the list finished.
        if (hasMore) {
            mAssociationAdapter.loadMoreModule.loadMoreComplete()
        } else {
            mAssociationAdapter.loadMoreModule.loadMoreEnd(false)
        }
    }

    override fun getTakeoutSearchBody(): TakeoutSearchBody {
        val body = TakeoutSearchBody()
        body.searchText = getSearchKey()
        // With no address, both coordinates are sent as "0.0".
        body.lat = (currentDeliveryAddress?.lat ?: 0.0).toString()
        body.lon = (currentDeliveryAddress?.lon ?: 0.0).toString()
        return body
    }

    private fun getSearchParams(): HashMap<String, String> {
        val maps = HashMap<String, String>()
        // For example, "noodles" in merchant mode for takeout at (1.5, 2.5) gives keyword=noodles,
        // searchMerchant=0, searchBiz=2, lat=1.5 and lon=2.5.
        maps["keyword"] = binding.etSearchContent.text.toString()
        maps["searchMerchant"] = binding.tvSwitchShopGoods.tag.toString()
        maps["searchBiz"] = searchBiz
        maps["lat"] = (currentDeliveryAddress?.lat ?: 0.0).toString()
        maps["lon"] = (currentDeliveryAddress?.lon ?: 0.0).toString()

        PLogger.d("搜索内容 " + GsonUtil.gson().toJson(maps))
        return maps
    }

    private fun doSearch() {
        // The result fragment is shown before search is called on it, and the keyboard is hidden.
        // Then the presenter records a count and the history for the same text.
        current = switchFragment(R.id.fl_container, current, resultFragment)
        SoftInputUtils.hideSoftInput(binding.etSearchContent)
        (resultFragment as ISearchPage).search(getSearchParams())
        // 统计搜索次数
        val body = SearchReportBody()
        body.searchText = getSearchKey()
        body.bizType = searchBiz
        body.type = hotKeywordType
        mPresenter?.addSearchCount(body)
        //关键词保存
        mPresenter?.saveHistory(getSearchKey())
    }

    companion object {
        const val SEARCH_BIZ = "SEARCH_BIZ"
        const val SEARCH_KEYWORD = "SEARCH_KEYWORD"
        const val SEARCH_AUTO = "SEARCH_AUTO"

        /**
         * Business types are the strings "1" and "2"; search modes "0" (merchant) and "1" (goods)
         * become the searchMerchant parameter.
         */
        const val BIZ_TAKEOUT = "2"
        const val BIZ_APP = "1"

        private const val SEARCH_MERCHANT = "0"
        private const val SEARCH_GOODS = "1"
    }
}
