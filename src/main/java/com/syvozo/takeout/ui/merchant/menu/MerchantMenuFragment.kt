/*
 * Shows a merchant's menu as a goods list kept in step with a category index list, with a banner
 * block above them. `initVariable` reads the arguments and registers for cart changes, and
 * `initView` wires both lists and fills the banner from the host `MerchantActivity`'s merchant
 * detail. `loadData` asks the presenter, which answers through `showFoods`, `showFoodIndex` and
 * `showBanner`. Scrolling the goods updates a floating section title and the index, and tapping
 * the index scrolls the goods. Cart changes update both adapters until `onDestroy` unregisters the
 * observer.
 */
package com.syvozo.takeout.ui.merchant.menu

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.utils.setUpEmptyView
import com.torroria.uires.widget.banner.image.IBannerData
import com.torroria.uires.widget.recyclerview.CenterChooseLinearLayoutManager
import com.syvozo.takeout.R
import com.syvozo.takeout.base.TakeoutBaseFragment
import com.syvozo.takeout.databinding.TakeoutFragmentMerchantMenuBinding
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

class MerchantMenuFragment : TakeoutBaseFragment<MerchantMenuPresenter, TakeoutFragmentMerchantMenuBinding>(), IMerchantMenuView, CartDataObserver {

    /**
     * Ids come from the arguments bundle, so they are read again when the system recreates the
     * fragment.
     */
    override fun initVariable() {
        setCateId(arguments?.getString("cateId"))
        setArchFoodId(arguments?.getString("archId"))
        // A fragment the system recreated was not given the parent view: it is the host's pager.
        if (!this::parentView.isInitialized) setParentView((requireActivity() as MerchantActivity).binding.pager)
        // Paired with the unregister in `onDestroy`, so cart counts update for the whole fragment
        // lifetime.
        MerchantCartManager.getInstance().registerObserver(this)
    }

    /**
     * Read from the host activity on every access, so it is null while the activity has no
     * merchant detail.
     */
    override val shopId: String?
        get() = merchantInfo?.shopId

    override fun initView() {
        // Arriving with a food to jump to collapses the app bar first.
        if (archFoodId != null) {
            collapseAppBar()
        }
        setUpGoodsList()
        setUpIndexList()
        setMerchantInfo()
        binding.ivBanner.setAdapter(bannerAdapter)
        // The `isWorking` sent here is the value copied in `setMerchantInfo`, not a fresh read.
        binding.ivBanner.setOnBannerListener { data: Any, _ ->
            val banner = data as MerchantBanner
            ARouter.getInstance().build("/takeout/MerchantWelfareActivity")
                    .withString("shopId", merchantInfo?.shopId)
                    .withString("bannerId", banner.bannerId.toString())
                    .withBoolean("isWorking", isWorking)
                    .navigation()
        }
    }

    /**
     * Results arrive asynchronously through the view callbacks, not through a return value.
     */
    override fun loadData() {
        mPresenter?.getGoodsData()
    }

    override fun showFoods(foods: List<SectionItem>) {
        goodsAdapter.setNewInstance(foods.toMutableList())
        // The jump to `archFoodId` is one-shot: clearing it means a later `showFoods` keeps the
        // user's scroll position.
        val archFoodId = this.archFoodId
        if (archFoodId != null) {
            goodsAdapter.scrollToFood(archFoodId)
            this.archFoodId = null
        }
        // The footer's height is the parent height minus 150dp. For example, 1800px at 3x density
        // gives 1800 − 450 = 1350px, so the last items can scroll up to the top.
        val footTv = TextView(context)
        footTv.gravity = Gravity.CENTER_HORIZONTAL
        footTv.setPadding(0, DisplayUtils.dp2px(16f), 0, 0)
        footTv.setTextColor(resources.getColor(R.color.res_colorTextLight))
        footTv.text = "已经到底了～"
        footTv.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                parentView.measuredHeight - DisplayUtils.dp2px(150f))
        goodsAdapter.setFooterView(footTv)
    }


    /**
     * Replaces the whole index; the checked state comes from each entry's `checked` flag.
     */
    override fun showFoodIndex(types: List<FoodCategory>) {
        goodsIndexAdapter.setNewInstance(types.toMutableList())
    }

    override val archCateId: String?
        get() = categoryId

    override fun getArchFoodId(): String? {
        return archFoodId
    }

    /**
     * Set from arguments and handed to the adapter in `setUpGoodsList`, then cleared after the
     * first `showFoods`.
     */
    private var archFoodId: String? = null

    private var categoryId: String? = null

    /**
     * Runs from `setMerchantInfo` and possibly from the presenter. Either way the block's height
     * may change, so the nested scroll limit is recomputed.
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

    /**
     * Copied from the merchant detail in `setMerchantInfo`; it stays false if there is none.
     */
    private var isWorking = false

    private fun setUpGoodsList() {
        // Touching either list stops the other's fling, so two programmatic scrolls do not fight.
        binding.rvGoods.setOnTouchListener { _, _ -> binding.rvIndex.stopScroll(); false }
        binding.rvGoods.adapter = goodsAdapter
        goodsAdapter.setUpEmptyView()
        goodsAdapter.setArchFoodId(archFoodId)
        binding.rvGoods.layoutManager = CenterChooseLinearLayoutManager(requireContext())
        goodsAdapter.setOnAddGoodsListener(requireActivity() as MerchantActivity)
        binding.rvGoods.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The first probe sits at the float title's horizontal centre, 5px below the list top.
            // The row there carries its section name in `contentDescription`, and only a changed
            // name updates the label and moves the index.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //显示的头部
                val topChild = recyclerView.findChildViewUnder(
                        binding.floatTitle.container.measuredWidth / 2f,
                        5f
                )
                if (topChild != null) {
                    //更新titleView及同步切换indexList
                    if (topChild.contentDescription != null && topChild.contentDescription != binding.floatTitle.tvLabel.text) {
                        val des = topChild.contentDescription
                        des?.let {
                            binding.floatTitle.tvLabel.text = it
                            goodsIndexAdapter.scrollToSectionHeader(it.toString())
                        }
                    }
                }
                //下一个头部
                val nextChild = recyclerView.findChildViewUnder(
                        binding.floatTitle.container.measuredWidth / 2f,
                        binding.floatTitle.container.measuredHeight + 1f
                )
                nextChild?.let {
                    if (it.tag == -99) {
                        val offset = it.top - binding.floatTitle.container.measuredHeight
                        if (it.top > 0) {
                            binding.floatTitle.container.translationY = offset.toFloat()
                        } else {
                            binding.floatTitle.container.translationY = 0f
                        }
                    } else {
                        binding.floatTitle.container.translationY = 0f
                    }
                }
            }
        })
    }

    private fun setUpIndexList() {
        binding.rvIndex.setOnTouchListener { _, _ -> binding.rvGoods.stopScroll(); false }
        // After every layout of the index, it smooth-scrolls to the checked entry; a negative
        // index means none is checked.
        binding.rvIndex.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val checkedIndex = goodsIndexAdapter.checkedIndex
            if (checkedIndex >= 0) {
                binding.rvIndex.smoothScrollToPosition(checkedIndex)
            }
        }
        binding.rvIndex.adapter = goodsIndexAdapter
        binding.rvIndex.layoutManager = CenterChooseLinearLayoutManager(requireContext())
        // Marks every entry whose name matches the tapped one as checked and clears the rest, then
        // redraws the whole index.
        goodsIndexAdapter.setOnItemChildClickListener { _, _, position ->
            collapseAppBar()
            val selectType = goodsIndexAdapter.getItem(position)
            goodsAdapter.scrollToSelectType(selectType.categoryName)
            for (datum in goodsIndexAdapter.data) {
                datum.checked = datum.categoryName == selectType.categoryName
            }
            goodsIndexAdapter.notifyDataSetChanged()
        }
        // Bottom padding for the index: the `takeout_cashier_height` dimension plus 80 raw pixels,
        // not dp. The view is added as a footer despite its name.
        val dp2px = resources.getDimensionPixelOffset(R.dimen.takeout_cashier_height) + 80
        val emptyHeaderView = View(context)
        goodsIndexAdapter.setFooterView(emptyHeaderView)
        val pl = emptyHeaderView.layoutParams
        pl.height = dp2px
        emptyHeaderView.layoutParams = pl
    }

    private fun setMerchantInfo() {
        // With no merchant detail, the business state and banner are left untouched.
        merchantInfo?.let {
            goodsAdapter.setBusinessState(it.isWorking)
            isWorking = it.isWorking
            showBanner(it.toMerchantShopRecommendFoodsDOs)
        }
    }

    /**
     * Not cached, so it always reflects the host's current detail, and `requireActivity` fails
     * once the fragment is detached.
     */
    private val merchantInfo: MerchantDetail?
        get() {
            return (requireActivity() as MerchantActivity).getMerchantInfo()
        }

    fun setParentView(parentView: View) {
        this.parentView = parentView
    }

    private fun setCateId(cateId: String?) {
        this.categoryId = cateId
    }

    private fun setArchFoodId(archFoodId: String?) {
        this.archFoodId = archFoodId
    }

    /**
     * Both lists get the same fixed height, taken from the parent's measured height in
     * `setMaxNestedScroll`.
     */
    private fun setContentHeight(height: Int) {
        val pl = binding.rvGoods.layoutParams
        pl.height = height
        binding.rvGoods.layoutParams = pl
        val pl2 = binding.rvIndex.layoutParams
        pl2.height = height
        binding.rvIndex.layoutParams = pl2
    }

    override fun onDestroy() {
        MerchantCartManager.getInstance().unRegisterObserver(this)
        super.onDestroy()
    }

    /**
     * Both adapters get the changed goods so item and category counts stay consistent.
     */
    override fun notifyCartData(goods: CartGoods?) {
        goodsAdapter.notifyCount(goods)
        goodsIndexAdapter.notifyCount(goods)
    }

    /**
     * Posted so the recommend block has been laid out. Its measured height becomes the scroll
     * root's maximum scroll height, and the lists are sized to the parent.
     */
    private fun setMaxNestedScroll() {
        binding.ivBanner.post {
            val measuredHeight = DisplayUtils.getMeasuredHeight(binding.clRecommend)
            binding.scrollRoot.setMaxScrollHeight(measuredHeight)
            setContentHeight(parentView.measuredHeight)
            binding.clRecommend.setBackgroundColor(Color.WHITE)
        }
    }

    private fun collapseAppBar() {
        (requireActivity() as MerchantActivity).collapseAppbar()
    }

    override fun withDefaultState(): Boolean {
        return true
    }

    /**列表*/
    private val goodsAdapter : GoodsAdapter by lazy { GoodsAdapter() }
    private val goodsIndexAdapter : GoodsIndexAdapter by lazy { GoodsIndexAdapter() }
    private val bannerAdapter : MerchantBannerAdapter by lazy { MerchantBannerAdapter(requireContext(), ArrayList()) }

    /**
     * Its measured height sizes the goods footer and both lists. It is set by `getInstance` or,
     * after recreation, in `initVariable`.
     */
    private lateinit var parentView: View

    private var mRecyclerState: RecyclerView.State = RecyclerView.State()

    companion object {
        // `parentView` cannot go in a `Bundle`, so it is set directly. The ids go in arguments so
        // they survive recreation.
        fun getInstance(parentView: View, cateId: String?, archId: String?): MerchantMenuFragment {
            return MerchantMenuFragment().apply {
                setParentView(parentView)
                arguments = Bundle().apply {
                    putString("cateId", cateId)
                    putString("archId", archId)
                }
            }
        }
    }

}
