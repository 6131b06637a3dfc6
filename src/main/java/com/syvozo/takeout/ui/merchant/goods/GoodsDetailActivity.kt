/*
 * Shows one food item of a shop. A header at the top holds the picture, prices, parameter rows and
 * an add button, and a two-column grid of recommended foods follows it, with a cashier bar and
 * cart popups around them. The presenter loads the item and the recommendations, then calls back
 * showGoodsInfo and addRecommendGoods. Cart changes reach notifyCartData through the
 * MerchantCartManager observer, which refreshes the counts in the header, the floating bar and the
 * grid. Cart actions go to the presenter, whose success callbacks fly a dot into the cashier,
 * close popups or open order creation.
 */
package com.syvozo.takeout.ui.merchant.goods

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.torroria.appcore.utils.EventUtils
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.rxpanda.utils.GsonUtil
import com.torroria.uires.common.media.previewer.MediaPreviewer
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.router.RouteProvider
import com.torroria.uires.utils.withLogin
import com.torroria.uires.wechat.WechatUtils
import com.torroria.uires.wechat.WxSharePopup
import com.syvozo.takeout.R
import com.syvozo.takeout.base.TakeoutBaseActivity
import com.syvozo.takeout.databinding.TakeoutActivityGoodsDetailBinding
import com.syvozo.takeout.databinding.TakeoutActivityGoodsDetailHeaderBinding
import com.syvozo.takeout.entity.CartGoods
import com.syvozo.takeout.entity.EventShowSpecPopup
import com.syvozo.takeout.entity.Food
import com.syvozo.takeout.entity.KeyValue
import com.syvozo.takeout.ui.merchant.CartDataObserver
import com.syvozo.takeout.ui.merchant.MerchantCartManager
import com.syvozo.takeout.ui.merchant.goods.adapter.GoodsDetailInfoAdapter
import com.syvozo.takeout.ui.merchant.goods.adapter.GoodsDetailRecommendAdapter
import com.syvozo.takeout.ui.popups.GoodsDetailSharePopup
import com.syvozo.takeout.ui.popups.GoodsSpecsPopup
import com.syvozo.takeout.ui.popups.MerchantCartPopup
import com.syvozo.takeout.widget.ScrollTopGridLayoutManager
import com.syvozo.takeout.widget.cart.CartDotView
import com.syvozo.takeout.widget.cart.CashierView
import com.syvozo.takeout.widget.cart.MerchantCartActionListener

import org.greenrobot.eventbus.Subscribe

@Route(path = "/takeout/GoodsDetailActivity")
class GoodsDetailActivity : TakeoutBaseActivity<GoodsDetailPresenter, TakeoutActivityGoodsDetailBinding>(), IGoodsDetailView, MerchantCartActionListener, CartDataObserver, View.OnClickListener {
    /**
     * Taken from the "goodsId" extra, or "0" when it is missing. getFoodId exposes it, and
     * notifyCartData uses it to look up this food's count in the cart.
     */
    internal lateinit var goodsId: String
    private lateinit var shopId: String
    /**
     * Shop business state. initVariable overwrites the true default with false when the extra is
     * absent, so add buttons stay disabled unless the caller passes working=true.
     */
    private var working: Boolean = true
    private val mRecommendAdapter by lazy { GoodsDetailRecommendAdapter() }
    private val mGoodsInfoAdapter by lazy { GoodsDetailInfoAdapter() }
    /**
     * Bound in initView. The header view is the recommend adapter's header item, so it scrolls
     * with the grid; notifyCartData and showGoodsInfo need it bound before they run.
     */
    private lateinit var headerBinding: TakeoutActivityGoodsDetailHeaderBinding
    /**
     * Kept so addOrRemoveSuccess can dismiss the spec popup after a successful add.
     */
    private var specPopup: GoodsSpecsPopup? = null
    /**
     * Kept so clearCartSuccess and an emptied cart can close the cart popup.
     */
    private var cartPopup: MerchantCartPopup? = null

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun initVariable() {
        // Paired with unRegisterObserver in onDestroy. This activity receives cart changes for its
        // whole life, not only while visible.
        MerchantCartManager.getInstance().registerObserver(this)
        goodsId = intent.getStringExtra("goodsId") ?: "0"
        shopId = intent.getStringExtra("shopId") ?: "0"
        working = intent.getBooleanExtra("working", false)
    }

    /**
     * Called for a new goods when the activity is reused. The extras are read again exactly as in
     * initVariable.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        goodsId = intent.getStringExtra("goodsId") ?: "0"
        shopId = intent.getStringExtra("shopId") ?: "0"
        working = intent.getBooleanExtra("working", false)
        // addRecommendGoods only appends, so the old item's recommendations are dropped before
        // reloading. The info rows need no reset because showGoodsInfo replaces them.
        mRecommendAdapter.setNewInstance(null)
        loadData()
    }

    override fun initView() {
        binding.cashierLayout.setCartActionListener(object : CashierView.ActionListener {
            override fun onCartClick() {
                showCartPopup()
            }

            override fun onSubmit() {
                // Same path as onSettle. When verification passes, the presenter reaches
                // canSettle, which opens order creation.
                mPresenter?.verifySettlement(shopId)
            }
        })
        binding.rvGoods.layoutManager = ScrollTopGridLayoutManager(this, 2)
        binding.rvGoods.adapter = mRecommendAdapter
        // Each load-more request asks the presenter for another batch, which arrives through
        // addRecommendGoods.
        mRecommendAdapter.loadMoreModule.setOnLoadMoreListener {
            mPresenter?.getRecommendFood()
        }
        // Inflated with a null parent because the adapter attaches it as its header.
        val layoutView = layoutInflater.inflate(R.layout.takeout_activity_goods_detail_header, null)
        headerBinding = TakeoutActivityGoodsDetailHeaderBinding.bind(layoutView)
        mRecommendAdapter.setHeaderView(layoutView)
        // Blank 80dp footer appended after the last recommended item.
        View(this).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(80f))
            mRecommendAdapter.setFooterView(this)
        }
        headerBinding.rvDetailInfo.layoutManager = LinearLayoutManager(this)
        headerBinding.rvDetailInfo.adapter = mGoodsInfoAdapter
        mRecommendAdapter.setOnAddGoodsListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.ivBackCollapse.setOnClickListener(this)
        binding.ivMenu.setOnClickListener(this)
        binding.ivMenuCollapse.setOnClickListener(this)
        headerBinding.tvDetail.setOnClickListener(this)
        binding.titleDetail.setOnClickListener(this)
        headerBinding.tvRecommend.setOnClickListener(this)
        binding.titleRecommend.setOnClickListener(this)
        // An empty listener makes the floating bar consume taps, so they do not reach the grid
        // underneath.
        binding.layoutFloatAdd.root.setOnClickListener { }
        // Sets the initial count badges and cashier state before any cart change is observed.
        notifyCartData(null)
        setUpScrollView()
    }

    override fun loadData() {
        mPresenter?.getGoodsDetail(goodsId)
        mPresenter?.getRecommendFood()
    }

    /**
     * Both checks run on every scroll. When the header's add button reaches the screen top (y ≤
     * 0), the collapsed toolbar and the floating add bar show. When tvMore rises to 163dp from the
     * top or higher, the Recommend tab is selected. For example, if dp2px(163f) gives 489px,
     * tvMore at y=500 keeps Detail and at y=480 switches to Recommend.
     */
    private fun setUpScrollView() {
        binding.rvGoods.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val location1 = intArrayOf(0, 0)
                headerBinding.btnAdd.getLocationOnScreen(location1)
                val location3 = intArrayOf(0, 0)
                headerBinding.tvMore.getLocationOnScreen(location3)
                if (location1[1] <= 0) {
                    binding.toolbarCollapse.visibility = View.VISIBLE
                    binding.layoutFloatAdd.clContainer.visibility = View.VISIBLE
                } else {
                    binding.toolbarCollapse.visibility = View.GONE
                    // The floating bar turns INVISIBLE rather than GONE, so it keeps its layout
                    // space while the toolbar is removed.
                    binding.layoutFloatAdd.clContainer.visibility = View.INVISIBLE
                }
                if (location3[1] <= DisplayUtils.dp2px(163f)) {
                    selectTab(isDetail = false)
                } else {
                    selectTab(isDetail = true)
                }
            }
        })
    }

    /**
     * 提供店铺id给presenter
     */
    override fun getShopId(): String {
        return shopId
    }

    /**
     * 提供商品id给presenter
     */
    override fun getFoodId(): String {
        return goodsId
    }

    /**
     * 添加推荐商品
     */
    override fun addRecommendGoods(goods: List<Food>) {
        // Set before addData so the new items bind with the current business state.
        mRecommendAdapter.setBusinessState(working)
        mRecommendAdapter.addData(goods)
        // Marks loading finished with no more data after every batch.
        mRecommendAdapter.loadMoreModule.loadMoreEnd(false)
    }

    /**
     * 显示商品信息
     */
    override fun showGoodsInfo() {
        // Does nothing until the presenter holds a food. Inside apply, `this` is that Food, which
        // the add and spec listeners below pass on.
        mPresenter?.food?.apply {
            PicLoader.with(this@GoodsDetailActivity)
                    .load(foodPic)
                    .urlCropStyle(UrlCropStyle.BIG1080)
                    .enableWaterMark(RouteProvider.getMain().showWaterMark())
                    .into(headerBinding.headerImage)
            val param = object : TypeToken<ArrayList<KeyValue>>() {}.type
            // foodParams is a JSON array of KeyValue. A null field becomes the text "null", which
            // Gson parses to null, so the fallback yields an empty list.
            val params: MutableList<KeyValue> = GsonUtil.gson().fromJson("$foodParams", param)
                    ?: arrayListOf()
            // The description is always inserted as the first info row, ahead of the parsed
            // parameters.
            params.add(0, KeyValue("商品描述", "$description"))
            mGoodsInfoAdapter.setNewInstance(params)
            headerBinding.headerImage.setOnClickListener {
                MediaPreviewer.previewImage(this@GoodsDetailActivity, foodPic)
            }
            headerBinding.tvGoodsName.text = foodName
            headerBinding.monthSaleCount.text = "月售$saled"
            // Multi-spec foods show the minimum price with the unit label and no struck price.
            // Single-spec foods show the current price. The original price appears struck through
            // only when it differs, for example 20 against a current 15.
            if (multiSpec()) {
                headerBinding.tvPrice.text = "¥$minPriceForShow"
                headerBinding.tvUnit.visibility = View.VISIBLE
                headerBinding.tvOriginPrice.visibility = View.GONE
            } else {
                headerBinding.tvPrice.text = "¥$currentPriceForShow"
                headerBinding.tvUnit.visibility = View.GONE
                if (originalPrice == currentPrice) {
                    headerBinding.tvOriginPrice.visibility = View.GONE
                } else {
                    headerBinding.tvOriginPrice.text = "¥$originalPriceForShow"
                    // Assigning flags replaces every paint flag, which is why anti-aliasing is
                    // turned back on in the next line.
                    headerBinding.tvOriginPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    headerBinding.tvOriginPrice.paint.isAntiAlias = true
                    headerBinding.tvOriginPrice.visibility = View.VISIBLE
                }
            }
            headerBinding.tvPackageCost.text = "打包费¥$boxPriceForShow/$unit"
            // Both add buttons, in the header and the floating bar, are enabled only while the
            // shop is working and the food has stock.
            headerBinding.btnAdd.isEnabled = working && !noStock()
            binding.layoutFloatAdd.btnAdd.isEnabled = working && !noStock()
            // Order matters: sold out is checked first, so a sold-out multi-spec food shows "售罄"
            // and gets no spec listener.
            when {
                noStock() -> {
                    headerBinding.btnAdd.text = "售罄"
                    binding.layoutFloatAdd.btnAdd.text = "售罄"
                }
                multiSpecOrAttr() -> {
                    headerBinding.btnAdd.text = "选规格"
                    headerBinding.btnAdd.setOnClickListener { showSpecPopup(this) }
                    binding.layoutFloatAdd.btnAdd.text = "选规格"
                    binding.layoutFloatAdd.btnAdd.setOnClickListener { showSpecPopup(this) }
                }
                else -> {
                    headerBinding.btnAdd.text = "+添加购物车"
                    headerBinding.btnAdd.setOnClickListener {
                        // The first add of this food, when the cart has no id for it, uses
                        // minOrderCount. Later adds use 1. For example, with minOrderCount 3 the
                        // first tap adds 3 and the next adds 1.
                        if (MerchantCartManager.getInstance().getCartIdOrNull(this) == null) {
                            mPresenter?.addCart(it, this, minOrderCount)
                        } else {
                            mPresenter?.addCart(it, this, 1)
                        }
                    }
                    binding.layoutFloatAdd.btnAdd.text = "+添加购物车"
                    binding.layoutFloatAdd.btnAdd.setOnClickListener {
                        if (MerchantCartManager.getInstance().getCartIdOrNull(this) == null) {
                            mPresenter?.addCart(it, this, minOrderCount)
                        } else {
                            mPresenter?.addCart(it, this, 1)
                        }
                    }
                }
            }
            headerBinding.flTags.setLabels(marketLabels)
            // The floating bar repeats the header's labels, price rules and packaging cost so it
            // matches once the header scrolls away.
            binding.layoutFloatAdd.apply {
                flTags.setLabels(marketLabels)
                if (multiSpec()) {
                    tvPrice.text = "¥$minPriceForShow"
                    tvUnit.visibility = View.VISIBLE
                    tvOriginPrice.visibility = View.GONE
                } else {
                    tvPrice.text = "¥$currentPriceForShow"
                    tvUnit.visibility = View.GONE
                    if (originalPrice == currentPrice) {
                        tvOriginPrice.visibility = View.GONE
                    } else {
                        tvOriginPrice.text = "¥$originalPriceForShow"
                        tvOriginPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        tvOriginPrice.paint.isAntiAlias = true
                        tvOriginPrice.visibility = View.VISIBLE
                    }
                }
                tvPackageCost.text = "打包费¥$boxPriceForShow/$unit"
            }
        }
    }

    override fun onDestroy() {
        MerchantCartManager.getInstance().unRegisterObserver(this)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // EventBus is registered only between onStart and onStop. Non-sticky EventShowSpecPopup
        // events posted while stopped are not delivered here.
        EventUtils.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventUtils.getDefault().unregister(this)
    }

    /**
     * Runs for each cart change with the changed goods, or with null from initView. The recommend
     * adapter updates its own badges, and this food's count is read from the manager by goodsId.
     */
    override fun notifyCartData(goods: CartGoods?) {
        mRecommendAdapter.notifyCount(goods)
        MerchantCartManager.getInstance().let {
            val count = it.getGoodsCount(goodsId)
            if (count > 0) {
                headerBinding.tvGoodsCount.visibility = View.VISIBLE
                headerBinding.tvGoodsCount.text = count.toString()
                binding.layoutFloatAdd.tvGoodsCount.visibility = View.VISIBLE
                binding.layoutFloatAdd.tvGoodsCount.text = count.toString()
            } else {
                // A zero count hides the badges but keeps their space, since INVISIBLE is used
                // instead of GONE.
                headerBinding.tvGoodsCount.visibility = View.INVISIBLE
                binding.layoutFloatAdd.tvGoodsCount.visibility = View.INVISIBLE
            }
        }
        binding.cashierLayout.notifyView()
    }

    private fun showCartPopup() {
        // A new cart popup is built on each open, with this activity as both the action listener
        // and the cart observer argument.
        cartPopup = XPopup.Builder(this).isLightNavigationBar(true)
                .isViewMode(true)
                .enableDrag(false)
                .shadowBgColor(Color.TRANSPARENT)
                .asCustom(MerchantCartPopup(this, this)) as MerchantCartPopup
        cartPopup?.show()
    }

    /**
     * Used by the header and floating add buttons and by onShowSpecPopup for recommended foods.
     * resetCheck runs on the food before each new popup, which is destroyed on dismiss.
     */
    private fun showSpecPopup(food: Food) {
        food.resetCheck()
        specPopup = XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .isLightNavigationBar(true)
                .isViewMode(true)
                .shadowBgColor(Color.TRANSPARENT)
                .asCustom(GoodsSpecsPopup(this, food, this)) as GoodsSpecsPopup
        specPopup?.show()
    }

    private fun showSharePopup() {
        // The bubble is anchored to ivMenu, shifted 10dp left and up.
        val popup = XPopup.Builder(this)
                .hasShadowBg(false)
                .atView(binding.ivMenu)
                .offsetX(-DisplayUtils.dp2px(10f))
                .offsetY(-DisplayUtils.dp2px(10f))
                .asCustom(GoodsDetailSharePopup(this, object : GoodsDetailSharePopup.GoodsMoreClickListener {
                    override fun onCart() {
                        // withLogin wraps the cart page navigation.
                        ARouter.getInstance().build("/takeout/ShopCartActivity")
                                .withLogin()
                                .navigation()
                    }

                    override fun onShare() {
                        XPopup.Builder(this@GoodsDetailActivity)
                                .borderRadius(DisplayUtils.dp2px(12f))
                                .isDestroyOnDismiss(true)
                                .asCustom(WxSharePopup(this@GoodsDetailActivity, object : WxSharePopup.ShareActionListener {
                                    override fun onMoment() {
                                        // The moment and chat handlers build the same URL from the
                                        // shop share base plus "foodDetail?foodId=" and goodsId.
                                        // They differ only in the boolean passed to shareWebsite.
                                        val shareWebUrl = "${RouteProvider.getMain().getShareShopBaseUrl()}foodDetail?foodId=$goodsId"
                                        WechatUtils.shareWebsite(shareWebUrl, "${mPresenter?.food?.foodName}", "${mPresenter?.food?.description}", false, mPresenter?.food?.foodPic)
                                    }

                                    override fun onWechat() {
                                        val shareWebUrl = "${RouteProvider.getMain().getShareShopBaseUrl()}foodDetail?foodId=$goodsId"
                                        WechatUtils.shareWebsite(shareWebUrl, "${mPresenter?.food?.foodName}", "${mPresenter?.food?.description}", true, mPresenter?.food?.foodPic)
                                    }

                                }))
                                .show()
                    }

                }).apply {
                    setBubbleBgColor(resources.getColor(R.color.res_colorTextMain))
                    setArrowWidth(XPopupUtils.dp2px(this@GoodsDetailActivity, 5f))
                    setArrowHeight(XPopupUtils.dp2px(this@GoodsDetailActivity, 6f))
                    setBubbleRadius(12)
                    setArrowRadius(XPopupUtils.dp2px(this@GoodsDetailActivity, 3f))
                })
        popup.show()
    }

    override fun onClear() {
        // The presenter clears the cart on the server side; success comes back through
        // clearCartSuccess.
        mPresenter?.clearCart()
    }

    override fun onSettle() {
        mPresenter?.verifySettlement(shopId)
    }

    /**
     * Add requests from the recommend adapter and the spec popup. The view is passed along so
     * addOrRemoveSuccess can start the dot animation from it.
     */
    override fun onAddNew(v: View?, food: Food, addCount: Int) {
        mPresenter?.addCart(v, food, addCount)
    }

    override fun canSettle() {
        // Passes the shop id and the manager's current cart ids to order creation.
        ARouter.getInstance()
                .build("/takeout/SingleShopCreateOrderActivity")
                .withString("shopId", shopId)
                .withStringArrayList("cartIds", MerchantCartManager.getInstance().cartIds)
                .navigation()
    }

    override fun onCartCountChange(view: View?, cartId: String, number: Int) {
        mPresenter?.changeGoodsCartCount(view, cartId, number)
    }

    override fun clearCartSuccess() {
        // Clears the local cart copy, which in turn notifies observers, including notifyCartData,
        // and then closes the cart popup.
        MerchantCartManager.getInstance().clearCart()
        cartPopup?.dismiss()
    }

    override fun addOrRemoveSuccess(startView: View?, addCount: Int) {
        if (startView != null) {
            // The dot is added to the window's decor view and flies from the tapped view to the
            // cashier count view. Both points come from getLocationInWindow, so they share one
            // coordinate space. No dot is shown when startView is null.
            CartDotView(this).apply {
                setCount(addCount)
                val startLocation = IntArray(2)
                startView.getLocationInWindow(startLocation)
                setStartPosition(Point(startLocation[0], startLocation[1]))
                (window.decorView as ViewGroup).addView(this)
                //获取购物车结束坐标
                val endLocation = IntArray(2)
                val countView = binding.cashierLayout.getCountView()
                countView.getLocationInWindow(endLocation)
                setEndPosition(Point(endLocation[0], endLocation[1]))
                startBezierAnimation()
            }
        }
        // The cart popup closes only once the cart has emptied; the spec popup closes after every
        // success.
        if (MerchantCartManager.getInstance().isEmpty()) {
            cartPopup?.dismiss()
        }
        specPopup?.dismiss()
    }

    override fun onClick(v: View?) {
        // Header tabs and toolbar tabs share actions. Position 0 is the header (detail) and
        // position 1 is the first recommended item.
        when (v?.id) {
            R.id.iv_back, R.id.iv_back_collapse -> onBackPressed()
            R.id.iv_menu, R.id.iv_menu_collapse -> showSharePopup()
            R.id.tv_detail, R.id.title_detail -> {
                binding.rvGoods.smoothScrollToPosition(0)
                selectTab(true)
            }
            R.id.tv_recommend, R.id.title_recommend -> {
                binding.rvGoods.smoothScrollToPosition(1)
                selectTab(false)
            }
        }
    }

    /**
     * Keeps the header tab pair and the collapsed-toolbar tab pair in the same checked state, with
     * one indicator visible in each.
     */
    private fun selectTab(isDetail: Boolean) {
        if (isDetail) {
            headerBinding.tvDetail.isChecked = true
            headerBinding.tvRecommend.isChecked = false
            binding.titleDetail.isChecked = true
            binding.titleRecommend.isChecked = false
            headerBinding.indicatorDetail.visibility = View.VISIBLE
            headerBinding.indicatorRecommend.visibility = View.INVISIBLE
            binding.titleIndicatorDetail.visibility = View.VISIBLE
            binding.titleIndicatorRecommend.visibility = View.INVISIBLE
        } else {
            headerBinding.tvDetail.isChecked = false
            headerBinding.tvRecommend.isChecked = true
            binding.titleDetail.isChecked = false
            binding.titleRecommend.isChecked = true
            headerBinding.indicatorDetail.visibility = View.INVISIBLE
            headerBinding.indicatorRecommend.visibility = View.VISIBLE
            binding.titleIndicatorDetail.visibility = View.INVISIBLE
            binding.titleIndicatorRecommend.visibility = View.VISIBLE
        }
    }

    /**
     * Opens the spec popup for the food carried by the event. It runs only while the activity is
     * started.
     */
    @Subscribe
    fun onShowSpecPopup(event: EventShowSpecPopup) {
        showSpecPopup(event.food)
    }
}
