package com.syvozo.takeout.ui.order.create

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.model.LatLng
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.torroria.appcore.utils.format.FormatFactory
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.entity.Platform
import com.torroria.uires.popupwindows.BottomSingleCheckPopup
import com.torroria.uires.popupwindows.NormalConfirmPopup
import com.torroria.uires.utils.getDeliveryAddress
import com.syvozo.takeout.R
import com.syvozo.takeout.base.TakeoutBaseActivity
import com.syvozo.takeout.databinding.TakeoutActivityCreateOrderMultiShopBinding
import com.syvozo.takeout.databinding.TakeoutLayoutCreateOrderMultiShopHeaderBinding
import com.syvozo.takeout.entity.CreateOrderFoodItem
import com.syvozo.takeout.entity.DeliveryAddress
import com.syvozo.takeout.entity.DeliveryTimeData
import com.syvozo.takeout.entity.OrderCouponItem
import com.syvozo.takeout.entity.OrderCreateBody
import com.syvozo.takeout.entity.SelectedCoupon
import com.syvozo.takeout.entity.SettlementData
import com.syvozo.takeout.entity.SettlementShop
import com.syvozo.takeout.entity.SingleCheckItem
import com.syvozo.takeout.route.RouteProvider
import com.syvozo.takeout.ui.order.create.adapter.MultiShopOrderAdapter
import com.syvozo.takeout.ui.order.create.popup.SelectCouponsPopup
import com.syvozo.takeout.ui.order.create.popup.SelectDeliveryTimePopup
import com.syvozo.takeout.ui.popups.SelectAddressPopup
import kotlin.math.min

class MultiShopCreateOrderActivity :
    TakeoutBaseActivity<CreateOrderPresenter, TakeoutActivityCreateOrderMultiShopBinding>(),
    OnItemChildClickListener, ICreateMultiOrderView,
    SelectAddressPopup.OnItemCheckedCallback, SelectDeliveryTimePopup.TimeSelectCallback {
    private lateinit var headerBinding: TakeoutLayoutCreateOrderMultiShopHeaderBinding

    private var settlementData: SettlementData? = null
    private var deliveryAddress: DeliveryAddress? = null
    override fun onStart() {
        super.onStart()
        // Settlement is reloaded every time the screen becomes visible again, including after
        // returning from the note screen.
        mPresenter?.getSettlement(true)
    }

    private var cartIds: ArrayList<String> = arrayListOf()
    override fun isFullScreen(): Boolean = true
    override fun initVariable() {
        // If the extra is missing, cartIds stays an empty list.
        intent?.getStringArrayListExtra("cartIds")?.let {
            cartIds = it
        }
    }

    private val selectTimePopup: SelectDeliveryTimePopup by lazy {
        XPopup.Builder(this)
            .asCustom(SelectDeliveryTimePopup(this, this)) as SelectDeliveryTimePopup
    }

    private val shopSettleAdapter: MultiShopOrderAdapter by lazy { MultiShopOrderAdapter() }
    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }
    override fun initView() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.rvOrders.apply {
            layoutManager = this@MultiShopCreateOrderActivity.layoutManager
            adapter = shopSettleAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val offset = recyclerView.computeVerticalScrollOffset()
                    // Toolbar opacity follows scroll over the first 40dp and is capped at 1, e.g.
                    // 20dp scrolled gives 0.5 and alpha 127.
                    val alpha = min(offset / 1.0f / DisplayUtils.dp2px(40f), 1f)
                    // mutate() lets the alpha change apply to this drawable only, not to others
                    // sharing its constant state.
                    binding.clToolbar.background.mutate()
                        .alpha = (alpha * 255).toInt()
                }
            })
        }
        initHeader()
        shopSettleAdapter.setOnItemChildClickListener(this)
        binding.clCashier.btnCommit.setOnClickListener {
            var createOk = true
            // Every shop body is checked in order. A body that passes all three checks hits
            // continue; any other body clears createOk, and the order is created only when no body
            // failed.
            for ((index, body) in createOrderBody.withIndex()) {
                // A body failing checkOk() shows no prompt but still blocks creation.
                if (body.checkOk()) {
                    if (!body.preDeliveryTimeOk()) {
                        XPopup.Builder(this)
                            .asCustom(
                                NormalConfirmPopup(
                                    this,
                                    "提示",
                                    "有店铺尚未选择配送时间，请前往选择",
                                    "知道了",
                                    null,
                                    true) {
                                    // The adapter index is shifted by the header count to get the
                                    // RecyclerView position, e.g. shop index 2 with one header is
                                    // position 3.
                                    val position = index + shopSettleAdapter.headerLayoutCount
                                    // When the position equals the number of attached child views,
                                    // it jumps straight there with a -800 px offset instead of
                                    // smooth scrolling.
                                    if (position == binding.rvOrders.childCount) {
                                        layoutManager.scrollToPositionWithOffset(
                                            position,
                                            -800
                                        )
                                    } else {
                                        binding.rvOrders.smoothScrollToPosition(position)
                                    }
                                }
                            ).show()
                    } else if (!body.tableWareCountOk()) {
                        XPopup.Builder(this)
                            .asCustom(
                                NormalConfirmPopup(
                                    this,
                                    "提示",
                                    "有店铺尚未选择餐具，请前往选择",
                                    "知道了",
                                    null,
                                    true,
                                ) {
                                    val position = index + shopSettleAdapter.headerLayoutCount
                                    if (position == binding.rvOrders.childCount) {
                                        layoutManager.scrollToPositionWithOffset(
                                            position,
                                            -800
                                        )
                                    } else {
                                        binding.rvOrders.smoothScrollToPosition(
                                            position
                                        )
                                    }
                                }
                            ).show()
                    } else {
                        // Only a body that passes every check skips the createOk = false below.
                        continue
                    }
                }
                createOk = false
            }
            if (createOk) {
                mPresenter?.createOrder()
            }
        }
    }

    private fun initHeader() {
        headerBinding = TakeoutLayoutCreateOrderMultiShopHeaderBinding.bind(
            layoutInflater.inflate(
                R.layout.takeout_layout_create_order_multi_shop_header,
                null
            )
        )

        shopSettleAdapter.setHeaderView(headerBinding.root)

        // Adds an 80dp blank row after the last shop.
        shopSettleAdapter.setFooterView(View(this).apply {
            layoutParams = RecyclerView.LayoutParams(10, DisplayUtils.dp2px(80f))
        })

        headerBinding.apply {
            // Placeholder text and highlight stay until onAddressChecked replaces them.
            tvAddress.setTextColor(Color.parseColor("#FF6101"))
            tvAddress.text = "请选择外卖配送地址"
            tvAddress.setOnClickListener {
                // Nothing happens when the presenter is null. The popup is built once and reused
                // later with a refreshed address list.
                mPresenter?.apply {
                    if (addressPopup == null) {
                        addressPopup = XPopup.Builder(this@MultiShopCreateOrderActivity)
                            .borderRadius(DisplayUtils.dp2px(12f))
                            .asCustom(
                                SelectAddressPopup(
                                    this@MultiShopCreateOrderActivity,
                                    deliveryAddress,
                                    this@MultiShopCreateOrderActivity
                                )
                            ) as SelectAddressPopup
                    } else {
                        addressPopup!!.setAddressList(deliveryAddress)
                    }
                    addressPopup!!.show()
                }
            }
        }
    }

    private var addressPopup: SelectAddressPopup? = null

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (adapter.getItem(position) as SettlementShop).let {
            when (view.id) {
                R.id.tv_note_hint -> {
                    val textView = (view as TextView)
                    ARouter.getInstance()
                        .build("/takeout/TakeoutOrderNoteActivity")
                        .withString("note", textView.text.toString())
                        .withString("shopId", it.shopId.toString())
                        .navigation(this, 100)
                }
                R.id.tv_tool_count -> {
                    val textView = view as TextView
                    mPresenter?.apply {
                        XPopup.Builder(this@MultiShopCreateOrderActivity)
                            .borderRadius(DisplayUtils.dp2px(12f))
                            .asCustom(
                                BottomSingleCheckPopup(
                                    this@MultiShopCreateOrderActivity,
                                    title = "餐具选择",
                                    items = toolSpecData,
                                    listener = object : BottomSingleCheckPopup.ChooseToolCountListener {
                                        override fun onConfirm(item: BottomSingleCheckPopup.SelectItem?) {
                                            val data = item as SingleCheckItem
                                            textView.text = data.titleName
                                            // The view's tag is used as the adapter key for the
                                            // tableware count, so it must hold a String.
                                            shopSettleAdapter.setTableWareCount(textView.tag as String, data.value.toInt())
                                        }
                                    })
                            ).also { popup ->
                                popup.show()
                                (popup as BottomSingleCheckPopup).setChecked(textView.text.toString())
                            }
                    }
                }

                R.id.tv_coupon_value -> {
                    showSelectCouponPopup(it)
                }

                R.id.tv_arrive_time -> {
                    mPresenter?.queryDeliveryTime(it.shopId.toString(), it.isNormalOpen)
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The note result carries its own shopId, so the adapter knows which shop to update.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            shopSettleAdapter.setNote(
                data?.extras?.getString("shopId"),
                data?.extras?.getString("note")
            )
        }
    }

    override fun getCartIds(): List<String> = cartIds

    override fun getDeliveryPosition(): LatLng? {
        return LatLng(
            if (null == deliveryAddress) getDeliveryAddress(AppUtils.getInstance())?.lat ?: 0.0 else deliveryAddress!!.lat,
            if (null == deliveryAddress) getDeliveryAddress(AppUtils.getInstance())?.lon ?: 0.0 else deliveryAddress!!.lon
        )
    }

    /**
     * Built fresh from the adapter data on every call.
     */
    override fun getCreateBody(): List<OrderCreateBody> = createOrderBody

    override fun showDeliveryAddress() {
        // The list is refreshed only while the popup is showing.
        if (addressPopup?.isShow == true) {
            mPresenter?.deliveryAddress?.let {
                addressPopup?.setAddressList(it)
            }
        }
    }

    override fun onAddressChecked(item: DeliveryAddress) {
        headerBinding.tvAddress.text = "${item.addressName} ${item.houseNumber}"
        headerBinding.tvAddress.setTextColor(resources.getColor(R.color.res_colorTextMain))
        headerBinding.tvContact.text = "${item.contactName} ${item.phone}"
        this.deliveryAddress = item
        // A new address can change shop totals, so settlement is requested again.
        mPresenter?.getSettlement(true)
    }

    override fun showSettlementData(data: SettlementData) {
        this.settlementData = data
        // Replaces all shop rows with the new settlement.
        shopSettleAdapter.setNewInstance(data.settlementShopList.toMutableList())
        binding.clCashier.tvDiscount.text = "已优惠 ¥${data.discountedAmountForShow}"
        binding.clCashier.tvTotalCostValue.text = data.totalAmountForShow
    }

    override fun orderCreated(orderNo: String) {
        RouteProvider.cashier.pay(orderNo, "1", "citylife://payresult:8888")
        // Finished after handing off to the cashier, so back navigation does not return here.
        finish()
    }

    override fun getSelectedCoupon(): List<SelectedCoupon> {
        return shopSettleAdapter.getSelectedCoupons()
    }

    override fun showDeliveryTime(data: DeliveryTimeData, shopId: String, isShopNormalOpen: Boolean) {
        selectTimePopup.setTimeData(data, shopId, isShopNormalOpen)
        selectTimePopup.show()
    }

    /**
     * Rebuilt from the current adapter rows on each access. Edits to the returned list are not
     * kept.
     */
    private val createOrderBody: List<OrderCreateBody>
        get() {
            val bodies: MutableList<OrderCreateBody> = mutableListOf()
            for (shop in shopSettleAdapter.data) {
                val dishes = mutableListOf<CreateOrderFoodItem>()
                // A shop with a null food list gets an empty items list and null cartIds.
                shop.settlementFoodList?.let {
                    dishes.addAll(it.map { food ->
                        CreateOrderFoodItem(
                            foodAttr = food.foodAttr,
                            foodId = food.foodId,
                            foodSpec = food.foodSpec,
                            price = food.originalPrice.toString(),
                            quantity = food.quantity,
                            skuId = food.skuId
                        )
                    })
                }
                bodies.add(
                    OrderCreateBody(
                        addressId = deliveryAddress?.addressId,
                        boxQuantity = shop.tablewareCount,
                        createOrderDetailMOs = dishes,
                        deliveryType = shop.deliveryType,
                        deviceType = Platform.ANDROID.value,
                        needBill = "0",
                        remarks = shop.note?:"",
                        shopId = shop.shopId,
                        type = getDeliveryMode(),
                        userId = RouteProvider.user.userId,
                        cartIds = shop.settlementFoodList?.map { it.cartId },
                        couponOrEnvelopeCode = shop.selectedCoupon?.couponOrEnvelopeCode,
                        bookTag = shop.getBookTag(),
                        bookDeliveryFinishTime = if (shop.toDeliveryTime == "未选择（必选）") null else shop.toDeliveryEndTime.toString()
                    )
                )
            }
            return bodies

        }

    private fun showSelectCouponPopup(shop: SettlementShop) {
        XPopup.Builder(this)
            .borderRadius(DisplayUtils.dp2px(12f))
            .popupAnimation(PopupAnimation.TranslateAlphaFromRight)
            .asCustom(
                SelectCouponsPopup(
                    this,
                    shop,
                    object : SelectCouponsPopup.SelectedListener {
                        override fun onSelected(item: OrderCouponItem?) {
                            // Settlement is requested again after storing the coupon so totals
                            // reflect it. A null item is passed through to the adapter as the
                            // selection.
                            shopSettleAdapter.setSelectedCoupon(shop.shopId, item)
                            mPresenter?.getSettlement(true)
                        }
                    })
            ).also {
                it.show()
            }
    }

    override fun onDeliveryTimeConfirm(shopId: String, title: String?, time: Long, deliveryNow: Boolean) {
        val arrivalStr = FormatFactory.DATE.formatTime(time, "HH:mm")
        // The time is formatted as HH:mm and any title is put directly before it, e.g. a title "x"
        // with 14:30 gives "x14:30". With no title it gives just "14:30".
        val text = if (null == title) arrivalStr.toString() else (title + arrivalStr)
        shopSettleAdapter.setArriveTime(shopId, text, time, deliveryNow)
    }

    /**
     * This screen covers several shops, so it reports no single shop id.
     */
    override fun getShopId(): String? = null

    override fun loadData() {}
}
