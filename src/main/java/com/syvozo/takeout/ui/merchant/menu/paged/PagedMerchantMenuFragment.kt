/*
 * Shows a merchant's menu as a category index on the left and a goods list on the right, filled
 * one category section at a time. loadData asks the presenter for data, and the presenter calls
 * back into showFoodIndex, showNewFoods (replace the list) or addFoods (append a section).
 * Pull-to-refresh requests the category before the current one and load-more requests the one
 * after the last loaded category. Scrolling the goods list updates the floating title and the
 * checked index, and tapping the index loads that category. The fragment registers as a cart
 * observer in initVariable and unregisters in onDestroy, so item counts follow cart changes.
 */
package com.syvozo.takeout.ui.merchant.menu.paged

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.appcore.log.PLogger
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.utils.setUpEmptyView
import com.torroria.uires.widget.banner.image.IBannerData
import com.torroria.uires.widget.recyclerview.CenterChooseLinearLayoutManager
import com.torroria.uires.widget.recyclerview.RefreshLoadMoreListener
import com.torroria.uires.widget.recyclerview.RefreshRecyclerView
import com.syvozo.takeout.R
import com.syvozo.takeout.base.refresh.TakeOutBaseRefreshFragment
import com.syvozo.takeout.databinding.TakeoutFragmentMerchantMenuPagedBinding
import com.syvozo.takeout.entity.CartGoods
import com.syvozo.takeout.entity.FoodCategory
import com.syvozo.takeout.entity.MerchantBanner
import com.syvozo.takeout.entity.MerchantDetail
import com.syvozo.takeout.entity.SectionItem
import com.syvozo.takeout.ui.merchant.CartDataObserver
import com.syvozo.takeout.ui.merchant.MerchantCartManager
import com.syvozo.takeout.ui.merchant.home.MerchantActivity
import com.syvozo.takeout.ui.merchant.menu.adapter.GoodsAdapter
import com.syvozo.takeout.ui.merchant.menu.adapter.GoodsIndexAdapter
import com.syvozo.takeout.ui.merchant.menu.adapter.MerchantBannerAdapter
import com.syvozo.takeout.widget.cart.OnGoodCountChangeListener

/**
 * 分页加载的商家菜单：左侧分类索引，右侧按分类分段加载的商品列表
 */
class PagedMerchantMenuFragment : TakeOutBaseRefreshFragment<PagedMerchantMenuPresenter, TakeoutFragmentMerchantMenuPagedBinding>(), IPagedMerchantMenuView, CartDataObserver {

    /**
     * Set through getInstance, or in initVariable to the host's pager when the system recreated the
     * fragment. It must be assigned before sizing runs, because it is lateinit.
     */
    lateinit var parentView: View

    //传入具体的某个条目id，定位
    private var archFoodId: String? = null

    /**
     * Read from the "cateId" argument and handed to the presenter through getDefaultCateId.
     */
    private var categoryId: String? = null

    //营业状态 true营业中
    private var isWorking = false

    private val goodsAdapter: GoodsAdapter by lazy { GoodsAdapter() }
    /**
     * Lazy because the adapter needs a context, which exists only after the fragment is attached.
     */
    private val bannerAdapter: MerchantBannerAdapter by lazy { MerchantBannerAdapter(requireContext(), mutableListOf()) }
    private val goodsIndexAdapter: GoodsIndexAdapter by lazy { GoodsIndexAdapter() }
    /**
     * Read from the host on every access, so the fragment must live in a MerchantActivity; while
     * this is null, setMerchantInfo does nothing and getShopId returns null.
     */
    private val merchantInfo: MerchantDetail? get() = (requireActivity() as MerchantActivity).getMerchantInfo()

    /**
     * The argument keys match the ones written by getInstance.
     */
    override fun initVariable() {
        archFoodId = arguments?.getString("archId")
        categoryId = arguments?.getString("cateId")
        if (!this::parentView.isInitialized) parentView = (requireActivity() as MerchantActivity).binding.pager
        // Paired with unRegisterObserver in onDestroy.
        MerchantCartManager.getInstance().registerObserver(this)
    }

    override fun initView() {
        // When a specific food is requested, the app bar collapses first so the list gets the
        // screen space.
        if (archFoodId != null) collapseAppBar()

        binding.run {
            //下拉刷新样式
            rvGoods.refreshLayout.setRefreshHeader(PullLoadHeader(requireContext()))
            setUpGoodsList()
            setUpIndexList()
            setMerchantInfo()
            ivBanner.setAdapter(bannerAdapter)
            // Banner data items are cast to MerchantBanner; the welfare page gets the shop id, the
            // banner id as a string and the current working state.
            ivBanner.setOnBannerListener { data: Any, p -> //顾客福利
                val merchantBanner = data as MerchantBanner
                ARouter.getInstance().build("/takeout/MerchantWelfareActivity")
                        .withString("shopId", merchantInfo?.shopId)
                        .withString("bannerId", merchantBanner.bannerId.toString())
                        .withBoolean("isWorking", isWorking)
                        .navigation()
            }
        }
    }

    override fun loadData() {
        mPresenter?.getGoodsData()
    }

    override fun getShopId(): String? {
        return merchantInfo?.shopId
    }

    override fun getArchFoodId(): String? {
        return archFoodId
    }

    override fun getDefaultCateId(): String? {
        return categoryId
    }

    /**
     * Appends the next category's section; the bottom filler footer is kept only while the last
     * loaded category reports isLastOne, otherwise it is removed so more sections can follow.
     */
    override fun addFoods(foods: List<SectionItem>) {
        mPresenter?.lastLoadCategory?.run {
            //到底显示footer
            setFoodsListHolder(isLastOne)
        }
        //增加新的到底
        goodsAdapter.addData(foods)
        //防止一次加的条目太少，不足以刷新后面的index
        binding.rvGoods.recyclerView.scrollBy(0, 1)
    }

    /**
     * Replaces the whole list. The app bar is shown only when a category is checked and the loaded
     * category has index 0, that is, the top of the menu.
     */
    override fun showNewFoods(foods: List<SectionItem>) {
        //到底显示footer
        mPresenter?.lastLoadCategory?.let {
            setFoodsListHolder(it.isLastOne)
            if (goodsIndexAdapter.checked != null) {
                showAppBar(it.index == 0)
            }
        }
        goodsAdapter.setNewInstance(foods.toMutableList())
        val archId = archFoodId
        if (archId != null) {
            goodsAdapter.scrollToFood(archId)
            // Cleared after one jump so later reloads do not scroll back to the same food.
            archFoodId = null
        }
        // The floating title starts with the checked category's name until scrolling changes it.
        binding.floatTitle.tvLabel.text = goodsIndexAdapter.checked?.categoryName
    }

    override fun showFoodIndex(types: List<FoodCategory>) {
        goodsIndexAdapter.setNewInstance(types.toMutableList())
    }

    /**
     * An empty or null list hides the recommendation block; either way the scroll limit and list
     * heights are recomputed, because the block's height changed.
     */
    override fun showBanner(banners: List<MerchantBanner>?) {
        if (banners.isNullOrEmpty()) {
            binding.clRecommend.visibility = View.GONE
        } else {
            binding.clRecommend.visibility = View.VISIBLE
            bannerAdapter.setDatas(banners as List<IBannerData>)
        }
        setMaxNestedScroll()
    }

    private fun setUpGoodsList() {
        // Touching either list stops the other list's fling so the two do not keep driving each
        // other.
        binding.rvGoods.setOnTouchListener { v: View?, event: MotionEvent? ->
            binding.rvIndex.stopScroll()
            false
        }
        binding.rvGoods.adapter = goodsAdapter
        goodsAdapter.setUpEmptyView()
        goodsAdapter.setArchFoodId(archFoodId)
        binding.rvGoods.layoutManager = LinearLayoutManager(requireContext())

        goodsAdapter.setOnAddGoodsListener(requireActivity() as OnGoodCountChangeListener)
        binding.rvGoods.setOnRefreshLoadMoreListener(object : RefreshLoadMoreListener {
            // Nothing happens when the index has no category after the last loaded one; otherwise
            // that category is appended (second argument false).
            override fun onLoadMore() {
                //检测尝试加载
                mPresenter?.lastLoadCategory?.let { cate ->
                    goodsIndexAdapter.getAfter(cate.index)?.let {
                        mPresenter?.getFoods(it, false)
                    }
                }
            }

            // Asks for the category before the checked one, if there is one.
            override fun onRefresh() {
                goodsIndexAdapter.before?.let { mPresenter?.getFoods(it, true, true) }
            }
        })
        binding.rvGoods.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The first probe looks 5px below the list top; views that carry a category name in
            // contentDescription drive the floating label and the index selection. Refresh is
            // turned off at index 0 because no earlier category exists.
            override fun onScrolled(rec: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rec, dx, dy)

                //更新浮动bar
                rec.findChildViewUnder(binding.floatTitle.container.measuredWidth / 2f, 5f)?.let { v ->
                    v.contentDescription?.let {
                        if (it != binding.floatTitle.tvLabel.text) {
                            binding.floatTitle.tvLabel.text = it
                            goodsIndexAdapter.scrollToSectionHeader(it.toString())

                            binding.rvGoods.setEnableRefresh(goodsIndexAdapter.checked?.index != 0)
                        }
                    }
                }
                //当前顶格位置在悬浮条内需要排除额外距离
                rec.findChildViewUnder(binding.floatTitle.container.measuredWidth / 2f, binding.floatTitle.container.measuredHeight + 1f)?.let { v ->
                    if (v.tag == -99) {
                        val top = v.top - binding.floatTitle.container.measuredHeight
                        if (v.top > 0) binding.floatTitle.container.translationY = top.toFloat() else binding.floatTitle.container.translationY = 0f
                    } else {
                        binding.floatTitle.container.translationY = 0f
                    }
                }

            }
        })

    }

    private fun setUpIndexList() {
        binding.rvIndex.setOnTouchListener { v: View?, event: MotionEvent? ->
            binding.rvGoods.recyclerView.stopScroll()
            false
        }
        // Every relayout scrolls the index back to the checked entry; checkedIndex below 0 means
        // nothing is checked.
        binding.rvIndex.addOnLayoutChangeListener { v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->
            val checkIndex = goodsIndexAdapter.checkedIndex
            if (checkIndex >= 0) binding.rvIndex.smoothScrollToPosition(checkIndex)
        }

        binding.rvIndex.adapter = goodsIndexAdapter
        binding.rvIndex.layoutManager = CenterChooseLinearLayoutManager(requireContext())
        // Every entry whose categoryName equals the tapped one is marked checked. The category is
        // then loaded as a replacement (second argument true), and refresh is enabled unless it is
        // the first category.
        goodsIndexAdapter.setOnItemChildClickListener { adapter, view, position ->
            collapseAppBar()
            val category = goodsIndexAdapter.getItem(position)
            //更换显示状态、悬浮条显示
            for (c in goodsIndexAdapter.data) {
                c.checked = c.categoryName == category.categoryName
            }
            mPresenter?.getFoods(category, true)
            goodsIndexAdapter.notifyDataSetChanged()

            binding.rvGoods.setEnableRefresh(goodsIndexAdapter.checked?.index != 0)
        }
        //底部留出购物车高度
        val cartHeight = resources.getDimensionPixelOffset(R.dimen.takeout_cashier_height) + 80
        val footer = View(context)
        goodsIndexAdapter.setFooterView(footer)
        val params = footer.layoutParams
        params.height = cartHeight
        footer.layoutParams = params
    }

    /**
     * Copies the merchant's working state into the goods adapter and into isWorking, which the
     * banner click passes on, then shows the recommended foods as banners.
     */
    private fun setMerchantInfo() {
        merchantInfo?.let { info: MerchantDetail ->
            //营业状态
            goodsAdapter.setBusinessState(info.isWorking)
            isWorking = info.isWorking
            //店铺推荐
            showBanner(info.toMerchantShopRecommendFoodsDOs)
        }
    }

    /**
     * Both lists take the full height of parentView. This also re-adds the bottom filler footer,
     * because setFoodsListHolder defaults to showing it.
     */
    private fun setContentHeight() {
        val parentHeight = parentView.measuredHeight
        setFoodsListHolder()
        PLogger.d("ContentHeight: $parentHeight")

        val params = binding.rvGoods.layoutParams
        params.height = parentHeight
        binding.rvGoods.layoutParams = params

        val params1 = binding.rvIndex.layoutParams
        params1.height = parentHeight
        binding.rvIndex.layoutParams = params1
    }

    /**
     * The filler footer is the parent height minus 150dp. For example, a 1600px parent at density
     * 3 gives 1600 - 450 = 1150px, enough for the last section to scroll up to the top.
     */
    private fun setFoodsListHolder(show: Boolean = true) {
        if (!show) {
            goodsAdapter.removeAllFooterView()
        } else {
            val textView = TextView(context)
            textView.gravity = Gravity.CENTER_HORIZONTAL
            textView.setPadding(0, DisplayUtils.dp2px(16f), 0, 0)
            textView.setTextColor(resources.getColor(R.color.res_colorTextLight))
            textView.text = "已经到底了～"
            val height = parentView.measuredHeight - DisplayUtils.dp2px(150f)
            //添加footer占满底部
            textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            goodsAdapter.setFooterView(textView)
        }
    }

    override fun onDestroy() {
        // Unregistered before super so no cart callback reaches a destroyed view.
        MerchantCartManager.getInstance().unRegisterObserver(this)
        super.onDestroy()
    }

    /**
     * Forwards each cart change to both adapters so goods counts and index counts stay in step.
     */
    override fun notifyCartData(goods: CartGoods?) {
        goodsAdapter.notifyCount(goods)
        goodsIndexAdapter.notifyCount(goods)
    }

    /**
     * 最大可滚动的距离
     */
    private fun setMaxNestedScroll() {
        // Posted so the recommendation block is laid out before it is measured; its height becomes
        // the scroll root's maximum scroll, then the list heights are reset.
        binding.clRecommend.post {
            val height = DisplayUtils.getMeasuredHeight(binding.clRecommend)
            binding.scrollRoot.setMaxScrollHeight(height)
            //重置内容高度
            setContentHeight()
            binding.clRecommend.setBackgroundColor(Color.WHITE)
        }
    }

    /**
     * Passes the flag straight to the host's hideAndLockAppbar.
     */
    private fun showAppBar(show: Boolean) {
        (requireActivity() as MerchantActivity).hideAndLockAppbar(show)
    }

    private fun collapseAppBar() {
        (requireActivity() as MerchantActivity).collapseAppbar()
    }

    companion object {
        /**
         * parentView is assigned directly and is lost when the system recreates the fragment,
         * while the ids go into arguments and survive recreation.
         */
        fun getInstance(parentView: View, cateId: String?, archId: String?): PagedMerchantMenuFragment = PagedMerchantMenuFragment().apply {
            this.parentView = parentView
            arguments = Bundle().apply {
                putString("cateId", cateId)
                putString("archId", archId)
            }
        }
    }

    /**
     * The base refresh fragment drives its refresh and load-more state through rvGoods.
     */
    override fun bindRefresh(): RefreshRecyclerView {
        return binding.rvGoods
    }

    override fun withDefaultState(): Boolean {
        return true
    }

}
