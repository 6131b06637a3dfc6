/*
 * Shows the takeout shopping cart as a two-column staggered list, with a floating shop header and
 * a floating checkout footer that stand in for the in-list copies once those scroll out of place.
 * The presenter loads cart data and calls back through IUnifiedCartView methods such as
 * showCartData, canSettle, deleteSuccess and popupError. The fragment hands that data to
 * UnifiedCartOrderAdapter and rebuilds the footer texts from the stored UnifiedCartData. Edit
 * mode, toggled through setEditModel, swaps settling for deleting: it disables pull-to-refresh and
 * pay, shows the delete bar and is passed on to the host's ICartEditController.
 */
package com.syvozo.takeout.ui.cart.cart

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lxj.xpopup.XPopup
import com.torroria.appcore.log.PLogger
import com.torroria.appcore.utils.EventUtils
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.uires.entity.AddressData
import com.torroria.uires.popupwindows.NormalConfirmPopup
import com.torroria.uires.utils.deliveryAddress
import com.torroria.uires.utils.matchKeyword
import com.torroria.uires.utils.userAddress
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.recyclerview.RefreshRecyclerView
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutFragmentUnifiedCartBinding
import com.syvozo.takeout.databinding.TakeoutItemUnifiedCartCashierBinding
import com.syvozo.takeout.entity.EventCartCheckChange
import com.syvozo.takeout.entity.EventCartClearInvalid
import com.syvozo.takeout.entity.EventCartCountChange
import com.syvozo.takeout.entity.EventsSubmit
import com.syvozo.takeout.entity.UnifiedCartData
import com.syvozo.takeout.route.RouteProvider
import com.syvozo.takeout.ui.cart.EditRefreshFragment
import com.syvozo.takeout.ui.cart.cart.adapter.UnifiedCartOrderAdapter
import org.greenrobot.eventbus.Subscribe

class UnifiedCartFragment : EditRefreshFragment<UnifiedCartPresenter, TakeoutFragmentUnifiedCartBinding>(),
    IUnifiedCartView {

    /**
     * Created on first access and then shared, so an early caller such as onHiddenChanged and the
     * list set up in initView use the same instance.
     */
    private val unifiedCartOrderAdapter by lazy {
        UnifiedCartOrderAdapter()
    }

    override fun initVariable() {
    }

    override fun loadData() {
    }

    /**
     * The contentView check skips everything, the super call included, while no view exists.
     * Hiding scrolls back to the top, leaves edit mode and refreshes the footer; showing again
     * only re-reads the delivery address label.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (contentView != null) {
            super.onHiddenChanged(hidden)
            if (hidden) {
                binding.rrvCart.recyclerView.smoothScrollToPosition(0)
                setEditModel(false)
                notifyCashierUi()
            } else {
                notifyAddress()
            }
        }
    }


    override fun onStart() {
        super.onStart()
        val userInstance = RouteProvider.user
        if (!editModel && userInstance.isLogin) {
            mPresenter?.refreshCartData()
            binding.rrvCart.recyclerView.smoothScrollToPosition(0)
        }
        showVip()
        notifyAddress()
        EventUtils.getDefault().register(this)
        PLogger.d("哈哈哈：start")
    }

    override fun onStop() {
        super.onStop()
        // The floating footer stays hidden until showOrHideCashierView runs again on the next
        // scroll or finished item animation.
        floatCashierBinding.floatFooter.visibility = View.INVISIBLE
        EventUtils.getDefault().unregister(this)
        PLogger.d("哈哈哈：stop")
    }

    override fun initView() {
        // Footer visibility depends on where the in-list footer ends up after add or remove
        // animations, so it is recomputed as each animation finishes.
        binding.rrvCart.recyclerView.itemAnimator = object : DefaultItemAnimator() {
            override fun onAnimationFinished(viewHolder: RecyclerView.ViewHolder) {
                super.onAnimationFinished(viewHolder)
                showOrHideCashierView()
            }
        }

        // Sets the VIP banner from the user's isVip; showVip later sets the same view from
        // RouteProvider.main.showVip(), so whichever runs last decides.
        if (RouteProvider.user.isVip) {
            floatCashierBinding.clVip.visibility = View.GONE
        } else {
            floatCashierBinding.clVip.visibility = View.VISIBLE
            floatCashierBinding.clVip.setOnClickListener {
                ARouter.getInstance().build("/takeout/BuyVipActivity")
                    .withLogin().navigation()
            }
        }

        binding.rrvCart.setOnRefreshListener {
            mPresenter?.refreshCartData(false)
        }
        binding.rrvCart.adapter = unifiedCartOrderAdapter
        binding.rrvCart.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        binding.tvAddressTitle.setOnClickListener {
            //选择配送地址
            ARouter.getInstance().build("/takeout/SelectAddressActivity")
                .withLogin().navigation()
        }

        // On each scroll, the floating header is shown only while the in-list shop header sits
        // above the list top. For example, y = -12 gives VISIBLE and y = 40 gives INVISIBLE. When
        // no in-list header is attached and the order is not empty, the floating header keeps its
        // current state.
        binding.rrvCart.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //查找列表中的商家抬头
                val shopHeader: ViewGroup? = recyclerView.findViewById(R.id.float_header)
                if (unifiedCartOrderAdapter.isOrderEmpty()) {
                    binding.floatHeader.visibility = View.INVISIBLE
                } else if (shopHeader != null) {
                    if (shopHeader.y < 0) {
                        binding.floatHeader.visibility = View.VISIBLE
                    } else {
                        binding.floatHeader.visibility = View.INVISIBLE
                    }
                }
                showOrHideCashierView()
            }
        })

        // Sends every checked goods id to the presenter; the outcome arrives in deleteSuccess.
        binding.tvDelete.setOnClickListener {
            mPresenter?.deleteGoods(unifiedCartOrderAdapter.allCheckedGoodsIds)
        }

        binding.deleteCheckAll.setOnClickListener {
            unifiedCartOrderAdapter.checkAll(binding.deleteCheckAll.isChecked)
        }
    }

    /**
     * Footer pinned outside the list, always present, unlike the in-list copy below.
     */
    private val floatCashierBinding: TakeoutItemUnifiedCartCashierBinding
        get() = binding.floatFooter

    /**
     * Searches the list for its own footer item and binds it anew on each access; the result is
     * null while that item is not attached.
     */
    private val cashierItemBinding: TakeoutItemUnifiedCartCashierBinding?
        get() {
            val footView: ViewGroup? = binding.rrvCart.recyclerView.findViewById(R.id.float_footer)
            return if (footView != null) TakeoutItemUnifiedCartCashierBinding.bind(footView) else null
        }

    public override fun bindRefresh(): RefreshRecyclerView {
        return binding.rrvCart
    }

    /**
     * 显示购物车列表
     */
    override fun showCartData(data: UnifiedCartData, refresh: Boolean) {
        this.unifiedCartData = data
        // Clearing the pool makes the list create fresh holders for the new data instead of
        // rebinding cached ones.
        binding.rrvCart.recyclerView.recycledViewPool.clear()
        unifiedCartOrderAdapter.setUnifiedCartData(data, refresh)
        notifyCashierUi()

        // In edit mode, disabled goods also count, so check-all is enabled when any goods exist;
        // otherwise it needs at least one enabled goods.
        floatCashierBinding.checkAll.isEnabled =
            if (unifiedCartOrderAdapter.isEditModel) unifiedCartOrderAdapter.enableGoods.isNotEmpty() || unifiedCartOrderAdapter.disableGoods.isNotEmpty() else unifiedCartOrderAdapter.enableGoods.isNotEmpty()
        floatCashierBinding.checkAll.setOnClickListener {
            unifiedCartOrderAdapter.checkAll(floatCashierBinding.checkAll.isChecked)
        }

        val isCheckedAll = unifiedCartOrderAdapter.isCheckedAll
        val cashierItemBinding = cashierItemBinding
        // Both check-all boxes are kept in step; the in-list one is set only if its item is
        // attached.
        cashierItemBinding?.checkAll?.isChecked = isCheckedAll
        floatCashierBinding.checkAll.isChecked = isCheckedAll
    }

    override fun showRecommend(data: List<MultiItemEntity>) {
        unifiedCartOrderAdapter.addData(data)
    }

    /**
     * Last data shown; while null, notifyCashierUi returns without touching the footer.
     */
    private var unifiedCartData: UnifiedCartData? = null
    private fun notifyCashierUi() {
        val unifiedCartData = unifiedCartData ?: return
        val tvChooseCount = "已选 ${unifiedCartOrderAdapter.getCheckedCount()} 件，"
        // Builds the total label with the amount part coloured red via matchKeyword.
        val tvChooseCost = "合计 ¥${unifiedCartData.countAmountForShow}".matchKeyword(
            " ¥${unifiedCartData.countAmountForShow}", Color.parseColor("#DE2C2F")
        )
        //结算
        unifiedCartData.cartShopList?.let {
            // The label depends on the shop count: with two or more shop entries the multi-shop
            // text is used.
            floatCashierBinding.tvPay.text =
                if (it.size > 1) "一键结算" else "结算"
        }
        val discount = "总优惠${unifiedCartData.concedeAmountForShow}"
        val merchantNum = "${unifiedCartData.selectMerchants.size}个商家"
        floatCashierBinding.tvChooseCount.text = tvChooseCount
        floatCashierBinding.tvChooseCost.text = tvChooseCost
        floatCashierBinding.tvDiscount.text = discount
        floatCashierBinding.tvMerchantCount.text = merchantNum
        // Pay is enabled only when the data allows settling and edit mode is off, for both
        // footers.
        val enableStatus = unifiedCartData.canSettle() && !editModel
        floatCashierBinding.clPay.isEnabled = enableStatus
        floatCashierBinding.clPay.setOnClickListener {
            settlement()
        }
        cashierItemBinding?.clPay?.isEnabled = enableStatus
        cashierItemBinding?.clPay?.setOnClickListener {
            settlement()
        }
    }

    /**
     * Leaves edit mode whatever the result, but removes rows only on success; null ids become an
     * empty list.
     */
    override fun deleteSuccess(checkedIds: List<String>?, success: Boolean) {
        setEditModel(false)
        if (success) {
            unifiedCartOrderAdapter.deleteGoods(checkedIds ?: emptyList())
        }
    }

    private var editModel = false

    /**
     * Checks run in order: no checked shop shows a toast, more than 5 checked shops shows the
     * limit popup, and otherwise the presenter verifies the selection. With 6 shops checked, only
     * the popup appears and no verification is requested.
     */
    private fun settlement() {
        if (getCheckedShopIds().isEmpty()) {
            toastMessage("没有选择结算商品")
            return
        }
        if (getCheckedShopIds().size > 5) {
            XPopup.Builder(requireContext()).asCustom(
                NormalConfirmPopup(
                    requireContext(), null, "最多可支持5个商家合并结算", "知道了", null, false
                ) {

                }
            ).show()
        } else {
            //检测结算条件
            mPresenter?.verifySettlement()
        }
    }

    /**
     * With two or more checked shops, the multi-shop order screen gets only the cart ids. With
     * one, the single-shop screen also gets the shopId passed in.
     */
    override fun canSettle(shopId: String?) {
        if (getCheckedShopIds().size > 1) {
            ARouter.getInstance().build("/takeout/MultiShopCreateOrderActivity")
                .withStringArrayList("cartIds", unifiedCartOrderAdapter.allCheckedGoodsIds)
                .navigation()
        } else {
            ARouter.getInstance().build("/takeout/SingleShopCreateOrderActivity")
                .withString("shopId", shopId)
                .withStringArrayList("cartIds", unifiedCartOrderAdapter.allCheckedGoodsIds)
                .navigation()
        }
    }

    /**
     * Dismissing the popup reloads the cart, so the list reflects whatever caused the error.
     */
    override fun popupError(message: String?) {
        XPopup.Builder(requireContext()).asCustom(
            NormalConfirmPopup(requireContext(), null, message, "知道了", null, false) {
                mPresenter?.refreshCartData()
            }
        ).show()
    }

    /**
     * 显示或隐藏底部结算栏
     */
    private fun showOrHideCashierView() {
        // Does nothing while the list is shifted down by a positive translationY.
        if (binding.rrvCart.recyclerView.translationY > 0) return
        val view = binding.rrvCart.recyclerView.findViewById<View>(R.id.float_footer)
        // Case where the in-list footer is not attached: an empty order hides the floating footer;
        // otherwise it is shown only while the floating header has not been pushed up.
        if (view == null) {
            if (unifiedCartOrderAdapter.isOrderEmpty()) {
                if (floatCashierBinding.floatFooter.visibility != View.INVISIBLE) {
                    floatCashierBinding.floatFooter.visibility = View.INVISIBLE
                }
            } else {
                if (binding.floatHeader.translationY == 0f) {
                    if (floatCashierBinding.floatFooter.visibility != View.VISIBLE) {
                        floatCashierBinding.floatFooter.visibility = View.VISIBLE
                    }
                } else {
                    if (floatCashierBinding.floatFooter.visibility != View.INVISIBLE) {
                        floatCashierBinding.floatFooter.visibility = View.INVISIBLE
                    }
                }
            }
        } else {
            //是否滚动到了FloatFooter
            val y = floatCashierBinding.floatFooter.y
            // The comparison runs only when the floating footer's y exceeds 500. For example, at
            // floating y 1800 an in-list footer at 1700 hides it and one at 1900 shows it.
            if (y > 500) {
                if (y >= view.y) {
                    if (floatCashierBinding.floatFooter.visibility != View.INVISIBLE) {
                        floatCashierBinding.floatFooter.visibility = View.INVISIBLE
                    }
                } else {
                    if (floatCashierBinding.floatFooter.visibility != View.VISIBLE) {
                        floatCashierBinding.floatFooter.visibility = View.VISIBLE
                    }
                }
            }

            //是否没有完全推开Header
            val hh = resources.getDimensionPixelSize(R.dimen.takeout_shop_cart_float_header_height)
                .toFloat()
            // When the in-list footer comes within one header height of the top, the floating
            // header is shifted up by the overlap. For example, with a height of 120 and view.y of
            // 80, translationY becomes -40; at view.y 150 it returns to 0.
            if (hh >= view.y) {
                val offset = hh - view.y
                binding.floatHeader.translationY = -offset
            } else {
                binding.floatHeader.translationY = 0f
            }
        }
    }

    /**
     * The flag is stored and handed to the adapter before any view work, so checkAll and
     * isCheckedAll below see the new mode. Entering edit mode clears all checks; leaving it
     * re-evaluates pay. The host controller is looked up on the activity first, then on the parent
     * fragment.
     */
    override fun setEditModel(edit: Boolean) {
        binding.rrvCart.isEnableRefresh = !edit
        this.editModel = edit
        unifiedCartOrderAdapter.isEditModel = this.editModel
        if (contentView != null) {
            if (this.editModel) {
                binding.llDelete.visibility = View.VISIBLE
                unifiedCartOrderAdapter.checkAll(false)
            } else {
                binding.llDelete.visibility = View.GONE
                unifiedCartData?.let {
                    floatCashierBinding.clPay.isEnabled = it.canSettle() && !this.editModel
                }
            }
            var iCartEditController = activity as? ICartEditController
            if (iCartEditController == null) {
                iCartEditController = (parentFragment as? ICartEditController)
            }
            iCartEditController?.setEditModel(this.editModel)
            val isCheckedAll = unifiedCartOrderAdapter.isCheckedAll
            cashierItemBinding?.checkAll?.isChecked = isCheckedAll
            floatCashierBinding.checkAll.isChecked = isCheckedAll
        }
    }

    private fun showVip() {
        val showVip = RouteProvider.main.showVip()
        if (showVip) {
            binding.floatFooter.clVip.visibility = View.VISIBLE
        } else {
            binding.floatFooter.clVip.visibility = View.GONE
        }
        // The adapter gets the same flag so items in the list match the footer banner.
        unifiedCartOrderAdapter.setShowVip(showVip)
    }

    /**
     * Uses deliveryAddress, which falls back to the user address, and shows the choose-address
     * prompt when the name is empty. The fixed title is always set; the header copy inside the
     * list is set only when attached.
     */
    private fun notifyAddress() {
        val addressLabel =
            if (deliveryAddress?.addressName.isNullOrEmpty()) {
                "请选择配送地址"
            } else {
                "配送至：${deliveryAddress?.addressName}"
            }
        binding.tvAddressTitle.text = addressLabel
        binding.rrvCart.findViewById<ViewGroup>(R.id.float_header)?.findViewById<TextView>(R.id.tv_address_title)?.text =
            addressLabel
    }

    /**
     * Prefers the app's delivery address when its name is non-empty; otherwise returns the user
     * address, which may be null.
     */
    override val deliveryAddress: AddressData? get() =
        if (AppUtils.getInstance().deliveryAddress?.addressName.isNullOrEmpty()) AppUtils.getInstance().userAddress
        else AppUtils.getInstance().deliveryAddress

    override fun getAllCheckedFoods(): List<String> = unifiedCartOrderAdapter.allCheckedGoodsIds

    override fun getCheckedShopIds(): List<String> =
        unifiedCartOrderAdapter.getAllCheckedShopIds()

    override fun changeCountSuccess(event: EventCartCountChange) {
        unifiedCartOrderAdapter.notifyItemCount(event)
    }


    override fun refreshWhenError() {
        mPresenter?.refreshCartData()
    }

    /**
     * In edit mode a check change only updates the delete button count, keeps pay disabled and
     * syncs the check-all boxes. Outside edit mode the presenter recalculates the price.
     */
    @Subscribe
    fun onCartCheckChange(event: EventCartCheckChange) {
        if (editModel) {
            binding.tvDelete.isEnabled = unifiedCartOrderAdapter.getCheckedCount() > 0
            binding.tvDelete.text = "删除（${unifiedCartOrderAdapter.getCheckedCount()}）"
            cashierItemBinding?.clPay?.isEnabled = false
            floatCashierBinding.clPay.isEnabled = false
            val isCheckedAll = unifiedCartOrderAdapter.isCheckedAll
            binding.deleteCheckAll.isChecked = isCheckedAll
            cashierItemBinding?.checkAll?.isChecked = isCheckedAll
        } else {
            mPresenter?.calculateCartPrice(event)
        }
    }

    /**
     * Shares the name of the method above; EventBus tells them apart by parameter type, so this
     * one handles count changes.
     */
    @Subscribe
    fun onCartCheckChange(event: EventCartCountChange) {
        mPresenter?.changeCartCount(event)
    }

    @Subscribe
    fun onClearInvalid(event: EventCartClearInvalid) {
        mPresenter?.clearInvalid()
    }

    /**
     * A submit event goes through the same checks as tapping pay.
     */
    @Subscribe
    fun onSettle(event: EventsSubmit) {
        settlement()
    }
}
