/*
 * Shows one takeout merchant: a collapsing header with shop details, three paged tabs and a
 * cashier bar that drives the shared cart. Merchant data comes through the presenter, whose
 * showMerchantInfo callback fills the header and builds the pages. Cart actions from the cashier,
 * popups and EventBus events go to the presenter, which answers through success callbacks that
 * refresh views and dismiss popups. The cart lives in the MerchantCartManager singleton; this
 * screen observes it from initView until onDestroy and clears it at the end unless another shop
 * has taken over. Header opacity and icon colours follow the app bar's collapse offset divided by
 * EXPAND_TRIGGER_VALUE.
 */
package com.syvozo.takeout.ui.merchant.home

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.torroria.appcore.utils.EventUtils
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.router.RouteProvider
import com.torroria.uires.utils.withLogin
import com.torroria.uires.wechat.WechatUtils
import com.torroria.uires.wechat.WxSharePopup
import com.syvozo.takeout.R
import com.syvozo.takeout.base.TakeoutBaseActivity
import com.syvozo.takeout.databinding.TakeoutActivityMerchantBinding
import com.syvozo.takeout.entity.CartGoods
import com.syvozo.takeout.entity.EventShowCartPopup
import com.syvozo.takeout.entity.EventShowSpecPopup
import com.syvozo.takeout.entity.Food
import com.syvozo.takeout.entity.Merchant
import com.syvozo.takeout.ui.merchant.CartDataObserver
import com.syvozo.takeout.ui.merchant.MerchantCartManager
import com.syvozo.takeout.ui.merchant.comment.MerchantCommentFragment
import com.syvozo.takeout.ui.merchant.home.adapter.MerchantPagerAdapter
import com.syvozo.takeout.ui.merchant.info.MerchantInfoFragment
import com.syvozo.takeout.ui.merchant.menu.MerchantMenuFragment
import com.syvozo.takeout.ui.merchant.menu.paged.PagedMerchantMenuFragment
import com.syvozo.takeout.ui.popups.AlikeMerchantPopup
import com.syvozo.takeout.ui.popups.GoodsSpecsPopup
import com.syvozo.takeout.ui.popups.MerchantCartPopup
import com.syvozo.takeout.ui.popups.MerchantCouponPopup
import com.syvozo.takeout.ui.popups.MerchantInfoPopup
import com.syvozo.takeout.ui.popups.MerchantMenuPopup
import com.syvozo.takeout.widget.cart.CartDotView
import com.syvozo.takeout.widget.cart.CashierView
import com.syvozo.takeout.widget.cart.MerchantCartActionListener
import org.greenrobot.eventbus.Subscribe
import kotlin.math.abs
import kotlin.math.min

@Route(path = "/takeout/MerchantActivity")
class MerchantActivity : TakeoutBaseActivity<MerchantPresenter, TakeoutActivityMerchantBinding>(),
    IMerchantView, CartDataObserver, MerchantCartActionListener {

    /**
     * Each page keeps its own value. It is the collapse
     * offset in pixels at which the header becomes fully opaque, and hideAndLockAppbar
     * switches it between 400 and 0.
     */
    private var EXPAND_TRIGGER_VALUE = 400.0f

    /**
     * Records which icon set the offset listener last applied (light while expanded, dark once
     * collapsed past 30%), so cancelCollectSuccess can pick the matching uncollected icon.
     */
    private var isExpand = true
    private lateinit var shopId: String
    /**
     * Optional targets passed on to the menu fragment; both stay null when the intent lacks them.
     */
    private var foodId: String? = null
    private var foodCateId: String? = null
    private var collected = false
    /**
     * One-shot request to open the cart popup once the first cart load finishes;
     * loadCartDataSuccess resets it.
     */
    private var showCartPop = false
    /**
     * Only the most recently shown popups are kept, so later callbacks can dismiss them; each show
     * call replaces the reference.
     */
    private var specPopup: GoodsSpecsPopup? = null
    private var cartPopup: MerchantCartPopup? = null
    /**
     * Set only when onNewIntent hands over to another shop, so onDestroy leaves the new shop's
     * cart alone.
     */
    private var replacedByNewShop = false

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Another merchant (a similar shop, opened with CLEAR_TOP onto this page) is opened afresh:
        // this page's tabs, info and cart belong to the shown one.
        if ("${intent.getStringExtra("shopId")}" != shopId) {
            // The string template turns a missing extra into the text "null", so an intent without
            // shopId differs from any real id and also restarts the screen.
            MerchantCartManager.getInstance().clearCart()
            replacedByNewShop = true
            finish()
            startActivity(intent)
            return
        }
        // Same shop: the screen stays, and only the food targets are refreshed from the new
        // intent.
        shopId = "${intent.getStringExtra("shopId")}"
        foodId = intent.getStringExtra("foodId")
        foodCateId = intent.getStringExtra("foodCateId")
    }

    override fun initVariable() {
        // shopId is lateinit, so this must run before getShopId, onNewIntent or any click handler
        // reads it; a missing extra becomes "null".
        shopId = "${intent.getStringExtra("shopId")}"
        foodId = intent.getStringExtra("foodId")
        foodCateId = intent.getStringExtra("foodCateId")
        showCartPop = intent.getBooleanExtra("showCartPop", false)
    }

    override fun initView() {
        mStateLayout?.setEmpty(R.drawable.takeout_icon_no_merchant)
        mStateLayout?.setError(R.drawable.takeout_icon_no_merchant)
        // Both cashier actions route through this screen: the cart button opens the cart popup and
        // submit asks the presenter to verify settlement, which ends in canSettle.
        binding.cashierLayout.setCartActionListener(object :
            CashierView.ActionListener {
            override fun onCartClick() {
                showCartPopup()
            }

            override fun onSubmit() {
                mPresenter?.verifySettlement(shopId)
            }
        })
        binding.btnSameMerchant.setOnClickListener {
            mPresenter?.getSameMerchants()
        }
        // mutate gives this view its own drawable state, so changing alpha does not affect other
        // views sharing the same drawable; 0 matches the fully expanded header.
        binding.bgHeader.background.mutate().alpha = 0;
        binding.ivMenu.setOnClickListener {
            showMenuPopup()
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.ivCollection.setOnClickListener {
            mPresenter?.collect(!collected)
        }
        binding.ivOpen.setOnClickListener {
            expandInfoPopup()
        }
        binding.ivSearch.setOnClickListener {
            ARouter.getInstance()
                .build("/takeout/ShopGoodsSearchActivity")
                .withString("shopId", shopId)
                .navigation(this@MerchantActivity)
        }
        //根据折叠进度切换标题栏透明度与图标
        binding.appbar.elevation = 0f
        // Collapse progress is the offset divided by the trigger, capped at 1. With trigger 400
        // and offset -200, ratio is 0.5, header alpha 127, and since 0.5 > 0.3 the dark icons are
        // shown. With trigger 0 the ratio is always 1, so the header stays opaque.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val ratio = if (EXPAND_TRIGGER_VALUE == 0f) 1f
            else min(abs(verticalOffset) / EXPAND_TRIGGER_VALUE, 1f)
            binding.tvMerchantName.alpha = ratio
            binding.bgHeader.background.mutate().alpha = (255 * ratio).toInt()
            binding.bgCover.background.mutate().alpha = (255 * ratio).toInt()
            if (ratio > 0.3) {
                isExpand = false
                binding.ivBack.setImageResource(R.drawable.res_icon_arrow_back)
                binding.ivSearch.setImageResource(R.drawable.takeout_icon_merchant_search_dark)
                // The collected icon is the same in both states; only the uncollected icon
                // switches between light and dark.
                binding.ivCollection.setImageResource(
                    if (collected) R.drawable.takeout_icon_merchant_collected
                    else R.drawable.takeout_icon_merchant_collect_dark
                )
                binding.ivMenu.setImageResource(R.drawable.takeout_icon_merchant_menu_more_black)
            } else {
                isExpand = true
                binding.ivBack.setImageResource(R.drawable.res_icon_arrow_back_white)
                binding.ivSearch.setImageResource(R.drawable.takeout_icon_merchant_search)
                binding.ivCollection.setImageResource(
                    if (collected) R.drawable.takeout_icon_merchant_collected
                    else R.drawable.takeout_icon_merchant_collect
                )
                binding.ivMenu.setImageResource(R.drawable.takeout_icon_menu_more)
            }
        })
        // Replaced by the real review count when showMerchantInfo runs.
        binding.tvCommentCount.setText("9999+")
        // Paired with unRegisterObserver in onDestroy; from here on cart changes reach
        // notifyCartData.
        MerchantCartManager.getInstance().registerObserver(this)
    }

    override fun loadData() {
        mPresenter?.loadMerchantInfo()
    }

    /**
     * Page 0 is the menu: a fragment that loads the whole menu when loadAllData is true, otherwise
     * a paged one. Pages 1 and 2 follow, and the tab titles are given in the same order as the
     * keys.
     */
    private fun initPagers(loadAllData: Boolean) {
        val fms = SparseArray<Fragment>()
        if (loadAllData) {
            fms.put(
                0,
                MerchantMenuFragment.getInstance(binding.pager, foodCateId, foodId)
            )
        } else {
            fms.put(
                0, PagedMerchantMenuFragment
                    .getInstance(binding.pager, foodCateId, foodId)
            )
        }
        fms.put(1, MerchantCommentFragment())
        fms.put(2, MerchantInfoFragment())
        val adapter = MerchantPagerAdapter(supportFragmentManager, fms)
        binding.pager.adapter = adapter
        // The limit exceeds the page count, so all three fragments stay alive while the user
        // swipes between tabs.
        binding.pager.offscreenPageLimit = 3
        binding.stbTab.setViewPager(binding.pager, arrayOf("点餐", "评价", "商家"))
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // The bottom cashier area is shown only on the menu page; the other tabs hide it and
            // switch the tab strip to a background with only a bottom edge.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.flIndexBottomLayout.visibility = View.VISIBLE
                    binding.stbTab.setBackgroundResource(R.color.res_colorWhite)
                } else {
                    binding.flIndexBottomLayout.visibility = View.GONE
                    binding.stbTab.setBackgroundResource(R.drawable.takeout_bg_home_white_only_bottom)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun getShopId() = shopId

    override fun showMerchantInfo() {
        // Does nothing while the presenter has no merchant info; the pages are built only here,
        // after the info has loaded.
        val merchantIf = mPresenter?.mMerchantInfo ?: return
        with(binding) {
            tvMerchantName.text = merchantIf.shopName
            initPagers(merchantIf.loadAllOnce())
            tvCommentCount.text = "${merchantIf.reviewCount}"
            //商家是否营业去
            if (merchantIf.isWorking) {
                this.clRest.visibility = View.GONE
                this.cashierLayout.visibility = View.VISIBLE
            } else {
                this.clRest.visibility = View.VISIBLE
                this.tvRest.text = merchantIf.restReason
                this.cashierLayout.visibility = View.GONE
            }
            //header信息
            PicLoader.with(this@MerchantActivity)
                .load(merchantIf.topPic)
                .urlCropStyle(UrlCropStyle.BIG1080)
                .into(ivHeader)
            PicLoader.with(this@MerchantActivity)
                .load(merchantIf.shopPic)
                .urlCropStyle(UrlCropStyle.SMALL200x200)
                .into(ivAvatar)
            tvShopName.text = merchantIf.shopName
            tvRest.text = merchantIf.restReason
            // Delivery mode picks matching background, label and text colour together.
            if (merchantIf.isDeliveryByMerchant) {
                tvPostType.setBackgroundResource(R.drawable.takeout_bg_post_way_merchant)
                tvPostType.text = "商家配送"
                tvPostType.setTextColor(Color.parseColor("#244AC4"))
            } else {
                tvPostType.setBackgroundResource(R.drawable.takeout_bg_post_way_platform)
                tvPostType.text = "平台配送"
                tvPostType.setTextColor(Color.parseColor("#D97800"))
            }
            tvRating.text = "${merchantIf.score}"
            tvSalePerMonth.text = "月销" + merchantIf.salesQuantityMonth
            tvPersonConsume.text = "人均¥" + merchantIf.amountConsumptionPerPerson
            tvAnnounce.text = "公告：" + merchantIf.notice
            tvSpeed.text = merchantIf.mealFinishMinuteTime.toString() + "分钟出餐"
            chipsActivities.setLabels(merchantIf.activityTagList)
            chipsCoupons.setLabels(merchantIf.fullReduceList)
        }
    }

    /**
     * Uses the collected icon directly, since it is the same whether the header is expanded or
     * collapsed.
     */
    override fun collectSuccess() {
        collected = true
        binding.ivCollection.setImageResource(R.drawable.takeout_icon_merchant_collected)
    }

    override fun cancelCollectSuccess() {
        collected = false
        if (isExpand) binding.ivCollection.setImageResource(R.drawable.takeout_icon_merchant_collect)
        else binding.ivCollection.setImageResource(R.drawable.takeout_icon_merchant_collect_dark)
    }

    /**
     * The popup receives a mutable copy of the list, not the caller's list.
     */
    override fun showAlikeMerchant(merchants: List<Merchant>) {
        XPopup.Builder(this)
            .isLightNavigationBar(true)
            .isViewMode(true)
            .shadowBgColor(Color.TRANSPARENT)
            .asCustom(AlikeMerchantPopup(this, merchants.toMutableList()))
            .show()
    }

    /**
     * startView is null when there is no source view to animate from; then only the popup handling
     * below runs. Otherwise a dot is added to the decor view, so it can draw above all content,
     * and flies from the source view to the goods-count view, both in window coordinates.
     */
    override fun addOrRemoveSuccess(startView: View?, addCount: Int) {
        startView?.let {
            val cartDotView = CartDotView(this)
            cartDotView.setCount(addCount)
            val start = IntArray(2)
            it.getLocationInWindow(start)
            cartDotView.setStartPosition(Point(start[0], start[1]))
            (window.decorView as ViewGroup).addView(cartDotView)
            val location = IntArray(2)
            // Assumes a view with this id exists in the current layout.
            findViewById<View>(R.id.tv_goods_count)
                .getLocationInWindow(location)
            cartDotView.setEndPosition(Point(location[0], location[1]))
            cartDotView.startBezierAnimation()
        }
        // The cart popup closes once the cart is empty; the spec popup closes after every add or
        // change.
        if (MerchantCartManager.getInstance().isEmpty()) cartPopup?.dismiss()
        specPopup?.dismiss()
    }

    /**
     * Does nothing until merchant info has loaded.
     */
    private fun expandInfoPopup() {
        mPresenter?.mMerchantInfo?.let {
            XPopup.Builder(this)
                .isLightNavigationBar(true)
                .isViewMode(true)
                .shadowBgColor(Color.TRANSPARENT)
                .asCustom(MerchantInfoPopup(this, it))
                .show()
        }
    }

    private fun showMenuPopup() {
        // Bubble menu anchored to the menu icon and shifted 10dp left, with no dimmed background.
        XPopup.Builder(this)
            .atView(binding.ivMenu)
            .hasShadowBg(false)
            .offsetX(-DisplayUtils.dp2px(10f))
            .asCustom(MerchantMenuPopup(this, object : MerchantMenuPopup.MenuActionListener {
                override fun onReport() {
                    ARouter.getInstance()
                        .build("/takeout/ReportMerchantActivity")
                        .withString("shopId", shopId)
                        .withLogin()
                        .navigation()
                }

                override fun onMessage() {
                    ARouter.getInstance()
                        .build("/main/MessageActivity")
                        .withLogin()
                        .navigation()
                }

                // The share link is the shop base URL plus shopDetail with this shopId. Title and
                // description come from the templates and read "null" if the info has not loaded.
                override fun onShare() {
                    XPopup.Builder(this@MerchantActivity)
                        .borderRadius(DisplayUtils.dp2px(12F))
                        .isDestroyOnDismiss(true)
                        .asCustom(WxSharePopup(this@MerchantActivity, object : WxSharePopup.ShareActionListener {
                            override fun onWechat() {
                                val url =
                                    RouteProvider.main.shareShopBaseUrl + "shopDetail?shopId=" + shopId
                                val title = "${mPresenter?.mMerchantInfo?.shopName}"
                                val desc = "${mPresenter?.mMerchantInfo?.address}"
                                val avatar = mPresenter?.mMerchantInfo?.topPic
                                WechatUtils.shareWebsite(url, title, desc, true, avatar)
                            }

                            // Same share data as onWechat; only the boolean passed to shareWebsite
                            // differs.
                            override fun onMoment() {
                                val url =
                                    RouteProvider.main.shareShopBaseUrl + "shopDetail?shopId=" + shopId
                                val title = "${mPresenter?.mMerchantInfo?.shopName}"
                                val desc = "${mPresenter?.mMerchantInfo?.address}"
                                val avatar = mPresenter?.mMerchantInfo?.topPic
                                WechatUtils.shareWebsite(url, title, desc, false, avatar)
                            }
                        })).show()
                }

                override fun onCart() {
                    ARouter.getInstance()
                        .build("/takeout/ShopCartActivity")
                        .withLogin()
                        .navigation()
                }
            }).setBubbleBgColor(resources.getColor(R.color.res_colorTextMain))
                .setArrowWidth(XPopupUtils.dp2px(this, 5f))
                .setArrowHeight(XPopupUtils.dp2px(this, 6f))
                .setBubbleRadius(12)
                .setArrowRadius(XPopupUtils.dp2px(this, 3f))
            )
            .show()
    }

    /**
     * Uses the coupon list from the loaded merchant info and does nothing before it is loaded.
     */
    private fun showCouponPopup() {
        mPresenter?.mMerchantInfo?.let {
            XPopup.Builder(this)
                .isLightNavigationBar(true)
                .isViewMode(true)
                .shadowBgColor(Color.TRANSPARENT)
                .asCustom(MerchantCouponPopup(this, it.couponMOList))
                .show()
        }
    }

    private fun showSpecPopup(goods: Food) {
        // The food's selection is reset before the popup is built from it; this activity is passed
        // in as the popup's cart action listener.
        goods.resetCheck()
        val view = XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(true)
            .isViewMode(true)
            .shadowBgColor(Color.TRANSPARENT)
            .asCustom(GoodsSpecsPopup(this, goods, this))
        // asCustom returns the base popup type; the cast keeps the typed reference that
        // addOrRemoveSuccess and clearCartSuccess dismiss.
        specPopup = (view as GoodsSpecsPopup)
        specPopup?.show()
    }

    private fun showCartPopup() {
        // A new popup is built on each call; drag is disabled, and this activity is passed in as
        // its cart action listener.
        val view = XPopup.Builder(this)
            .isLightNavigationBar(true)
            .isViewMode(true)
            .enableDrag(false)
            .shadowBgColor(Color.TRANSPARENT)
            .asCustom(MerchantCartPopup(this, this))
        cartPopup = (view as MerchantCartPopup)
        cartPopup?.show()
    }

    /**
     * 购物车数据变更，统一刷新界面
     */
    override fun notifyCartData(goods: CartGoods?) {
        // The changed goods item is ignored; the whole cashier view is refreshed from the manager.
        binding.cashierLayout.notifyView()
    }

    override fun onStart() {
        super.onStart()
        // The cart reloads on every start, so changes made on other screens appear when the user
        // returns; its success may also open the requested cart popup.
        mPresenter?.loadCartData()
        // The popup events below are received only between onStart and onStop.
        EventUtils.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventUtils.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the singleton manager from calling back into this finished screen.
        MerchantCartManager.getInstance().unRegisterObserver(this)
        // The cart manager is a process-wide singleton, so this shop's cart is cleared when the
        // screen is destroyed, unless a newly opened shop already owns it.
        if (!replacedByNewShop) MerchantCartManager.getInstance().clearCart()
    }

    @Subscribe
    fun onShowCartPopup(event: EventShowCartPopup) {
        showCartPopup()
    }

    @Subscribe
    fun onShowSpecPopup(event: EventShowSpecPopup) {
        showSpecPopup(event.food)
    }

    override fun onClear() {
        mPresenter?.clearCart()
    }

    override fun onSettle() {
        mPresenter?.verifySettlement(shopId)
    }

    override fun loadCartDataSuccess() {
        // The flag is cleared before showing so later onStart reloads do not reopen the popup.
        if (showCartPop) {
            showCartPop = false
            showCartPopup()
        }
    }

    override fun onAddNew(view: View?, food: Food, addCount: Int) {
        mPresenter?.addCart(view, food, addCount)
    }

    override fun onCartCountChange(view: View?, cartId: String, newCount: Int) {
        mPresenter?.changeGoodsCartCount(view, cartId, newCount)
    }

    /**
     * The server-side clear has succeeded, so the local singleton is emptied to match and any open
     * cart or spec popup is closed.
     */
    override fun clearCartSuccess() {
        MerchantCartManager.getInstance().clearCart()
        cartPopup?.dismiss()
        specPopup?.dismiss()
    }

    /**
     * Reached after verifySettlement succeeds; the order screen receives this shop and the current
     * cart ids from the manager.
     */
    override fun canSettle() {
        ARouter.getInstance()
            .build("/takeout/SingleShopCreateOrderActivity")
            .withString("shopId", shopId)
            .withStringArrayList("cartIds", MerchantCartManager.getInstance().cartIds)
            .navigation()
    }

    fun getMerchantInfo() = mPresenter?.mMerchantInfo

    /**
     * true restores the wrap-content toolbar and the 400px trigger. false shrinks it to the fixed
     * toolbar height and sets the trigger to 0, so the offset listener treats the header as fully
     * collapsed (ratio 1, opaque, dark icons). The app bar is collapsed in both cases.
     */
    fun hideAndLockAppbar(show: Boolean) {
        val layoutParams = binding.collapseToolbar.layoutParams
        if (show) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            EXPAND_TRIGGER_VALUE = 400f
        } else {
            layoutParams.height = resources.getDimensionPixelOffset(
                R.dimen.takeout_custom_toolbar_height
            )
            EXPAND_TRIGGER_VALUE = 0f
        }
        binding.collapseToolbar.layoutParams = layoutParams
        collapseAppbar()
    }

    /**
     * Collapses at once without animation; the offset listener then updates the header opacity and
     * icons.
     */
    fun collapseAppbar() = binding.appbar.setExpanded(false, false)

    override fun withDefaultState(): Boolean = true
    override fun isFullScreen(): Boolean = true
}
