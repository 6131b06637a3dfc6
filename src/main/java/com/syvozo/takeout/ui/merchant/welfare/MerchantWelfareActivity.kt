/*
 * Shows a shop's welfare promotion as an activity image over a two-column goods list, with a
 * cashier bar and cart popups over the shared MerchantCartManager cart. Intent extras are read in
 * initVariable, then loadData hands the business state to the adapter and asks the presenter for
 * goods, which arrive in addRecommendGoods. Cart edits from the list and popups go to the
 * presenter, and its success callbacks animate a dot and close popups. Cart observation and
 * event-bus registration tie cart refreshes and spec popups to the activity's lifecycle.
 */
package com.syvozo.takeout.ui.merchant.welfare

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.torroria.appcore.utils.EventUtils
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.utils.setUpEmptyView
import com.syvozo.takeout.base.TakeoutBaseActivity
import com.syvozo.takeout.databinding.TakeoutActivityMerchantWelfareBinding
import com.syvozo.takeout.entity.CartGoods
import com.syvozo.takeout.entity.EventShowSpecPopup
import com.syvozo.takeout.entity.Food
import com.syvozo.takeout.entity.WelfareData
import com.syvozo.takeout.route.RouteProvider
import com.syvozo.takeout.ui.merchant.CartDataObserver
import com.syvozo.takeout.ui.merchant.MerchantCartManager
import com.syvozo.takeout.ui.merchant.welfare.adapter.WelfareGoodsAdapter
import com.syvozo.takeout.ui.popups.GoodsSpecsPopup
import com.syvozo.takeout.ui.popups.MerchantCartPopup
import com.syvozo.takeout.widget.cart.CartDotView
import com.syvozo.takeout.widget.cart.CashierView
import com.syvozo.takeout.widget.cart.MerchantCartActionListener
import com.syvozo.takeout.widget.cart.OnGoodCountChangeListener
import org.greenrobot.eventbus.Subscribe

@Route(path = "/takeout/MerchantWelfareActivity")
class MerchantWelfareActivity :
    TakeoutBaseActivity<MerchantWelfarePresenter, TakeoutActivityMerchantWelfareBinding>(),
    OnGoodCountChangeListener, IWelfareView, MerchantCartActionListener, CartDataObserver {

    private var shopId: String? = null
    private var bannerId: String? = null
    /**
     * Overwritten in initVariable; a missing isWorking extra yields false, not this true default.
     */
    private var working = true
    private val discountGoodsAdapter = WelfareGoodsAdapter()
    private var cartPopup: MerchantCartPopup? = null
    private var specPopup: GoodsSpecsPopup? = null

    override fun withDefaultState() = true

    override fun initVariable() {
        shopId = intent.getStringExtra("shopId")
        bannerId = intent.getStringExtra("bannerId")
        working = intent.getBooleanExtra("isWorking", false)
        // Registered here and removed in onDestroy, so cart updates reach notifyCartData for the
        // activity's whole lifetime.
        MerchantCartManager.getInstance().registerObserver(this)
    }

    override fun initView() {
        binding.cashierLayout.setCartActionListener(object :
            CashierView.ActionListener {
            override fun onCartClick() {
                showCartPopup()
            }

            override fun onSubmit() {
                mPresenter?.verifySettlement(shopId.toString())
            }

        })
        binding.ivActivityImage.setOnClickListener { }
        // Orientation 1 is StaggeredGridLayoutManager.VERTICAL, so items flow downward in two
        // staggered columns.
        binding.rrvActivity.layoutManager = StaggeredGridLayoutManager(2, 1)
        binding.rrvActivity.adapter = discountGoodsAdapter
        discountGoodsAdapter.setOnAddGoodsListener(this)
        val footView = View(this)
        footView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(80f))
        discountGoodsAdapter.setFooterView(footView)
        discountGoodsAdapter.setUpEmptyView()
        // Syncs the cashier bar and list counts with the current cart before any goods load,
        // passing no specific CartGoods.
        notifyCartData(null)
    }

    override fun loadData() {
        // Set before the request so the adapter already knows the business state when goods are
        // added.
        discountGoodsAdapter.setBusinessState(working)
        mPresenter?.getRecommendFood()
    }

    override fun onDestroy() {
        MerchantCartManager.getInstance().unRegisterObserver(this)
        super.onDestroy()
    }

    /**
     * Bus registration spans onStart to onStop, so EventShowSpecPopup posted while the screen is
     * stopped is not delivered here.
     */
    override fun onStart() {
        super.onStart()
        EventUtils.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventUtils.getDefault().unregister(this)
    }

    /**
     * Cart-observer callback: cashier totals are refreshed first, then the adapter updates its
     * displayed counts for the given goods.
     */
    override fun notifyCartData(goods: CartGoods?) {
        //更新收银台数据
        binding.cashierLayout.notifyView()
        //更新列表数据
        discountGoodsAdapter.notifyCount(goods)
    }

    override fun onClear() {
        mPresenter?.clearCart()
    }

    override fun onSettle() {
        mPresenter?.verifySettlement(shopId.toString())
    }

    override fun onAddNew(view: View?, food: Food, addCount: Int) {
        mPresenter?.addCart(view, food, addCount)
    }

    override fun onCartCountChange(view: View?, cartId: String, newCount: Int) {
        mPresenter?.changeGoodsCartCount(view, cartId, newCount)
    }

    /**
     * Appends the response's spus to the list and loads the activity picture from a full URL built
     * from its path, with a null path replaced by an empty string.
     */
    override fun addRecommendGoods(data: WelfareData) {
        discountGoodsAdapter.addData(data.spus)
        PicLoader.with(this)
            .load(RouteProvider.main.getWholePicUrl(data.activityPic.orEmpty()))
            .into(binding.ivActivityImage)
    }

    /**
     * Both ends come from getLocationInWindow, matching the decor view the dot is added to; e.g. a
     * button at (900, 1200) animates to the count view at (120, 2100).
     */
    override fun addOrRemoveSuccess(startView: View?, addCount: Int) {
        if (startView != null) {
            val view = CartDotView(this)
            view.setCount(addCount)
            val start = IntArray(2)
            startView.getLocationInWindow(start)
            view.setStartPosition(Point(start[0], start[1]))
            val contentView: ViewGroup = window.decorView as ViewGroup
            contentView.addView(view)
            val end = IntArray(2)
            binding.cashierLayout.getCountView().getLocationInWindow(end)
            view.setEndPosition(Point(end[0], end[1]))
            view.startBezierAnimation()
        }
        // Closes the cart popup once the change leaves the cart empty.
        if (MerchantCartManager.getInstance().isEmpty()) {
            cartPopup?.dismiss()
        }
        // The spec popup is dismissed after every successful change, whether or not an animation
        // start view was given.
        specPopup?.dismiss()
    }

    override fun clearCartSuccess() {
        // Clears the shared manager as well so the local cart matches, then closes the cart popup.
        MerchantCartManager.getInstance().clearCart()
        cartPopup?.dismiss()
    }

    override fun getShopId(): String? = shopId
    override fun getBannerId(): String? = bannerId

    /**
     * Opens order creation for this shop with the cart ids currently held by MerchantCartManager.
     */
    override fun canSettle() {
        ARouter.getInstance().build("/takeout/SingleShopCreateOrderActivity")
            //传递购物车列表
            .withString("shopId", shopId)
            .withStringArrayList("cartIds", MerchantCartManager.getInstance().cartIds)
            .navigation()
    }

    /**
     * A new popup is built on each open; cartPopup keeps the latest one so the success callbacks
     * can dismiss it.
     */
    private fun showCartPopup() {
        val single = XPopup.Builder(this)
            .isLightNavigationBar(true)
            .isViewMode(true)
            .enableDrag(false)
            .shadowBgColor(Color.TRANSPARENT)
            .asCustom(
                MerchantCartPopup(
                    this@MerchantWelfareActivity,
                    this@MerchantWelfareActivity
                )
            )
        // asCustom returns XPopup's base popup type, so the cast restores the concrete class for
        // the stored reference.
        cartPopup = single as MerchantCartPopup
        cartPopup?.show()
    }

    private fun showSpecPopup(food: Food) {
        food.resetCheck()
        // Unlike the cart popup, this one is destroyed on dismiss, and a fresh instance replaces
        // specPopup each time.
        val popup = XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(true)
            .isViewMode(true)
            .shadowBgColor(Color.TRANSPARENT)
            .asCustom(
                GoodsSpecsPopup(
                    this@MerchantWelfareActivity,
                    food,
                    this@MerchantWelfareActivity
                )
            )
        specPopup = popup as GoodsSpecsPopup
        specPopup?.show()
    }

    @Subscribe
    fun onShowSpecPopup(event: EventShowSpecPopup) {
        showSpecPopup(event.food)
    }
}
