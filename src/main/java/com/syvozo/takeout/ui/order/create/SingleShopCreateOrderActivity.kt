package com.syvozo.takeout.ui.order.create

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.RadioGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.model.LatLng
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.torroria.appcore.utils.format.FormatFactory
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.entity.Platform
import com.torroria.uires.popupwindows.BottomSingleCheckPopup
import com.torroria.uires.popupwindows.NormalConfirmPopup
import com.torroria.uires.utils.getDeliveryAddress
import com.torroria.uires.utils.matchKeyword
import com.torroria.uires.widget.recyclerview.managers.NoScrollLinearLayoutManager
import com.syvozo.takeout.R
import com.syvozo.takeout.base.TakeoutBaseActivity
import com.syvozo.takeout.databinding.TakeoutActivityCreateOrderSingleShopBinding
import com.syvozo.takeout.entity.CreateOrderFoodItem
import com.syvozo.takeout.entity.DeliveryAddress
import com.syvozo.takeout.entity.DeliveryTimeData
import com.syvozo.takeout.entity.OrderCouponItem
import com.syvozo.takeout.entity.OrderCreateBody
import com.syvozo.takeout.entity.SelectedCoupon
import com.syvozo.takeout.entity.SelfPickTimeItem
import com.syvozo.takeout.entity.SettlementData
import com.syvozo.takeout.entity.SettlementShop
import com.syvozo.takeout.entity.SingleCheckItem
import com.syvozo.takeout.route.RouteProvider
import com.syvozo.takeout.ui.order.create.adapter.OrderCouponAdapter
import com.syvozo.takeout.ui.order.create.adapter.OrderGoodsAdapter
import com.syvozo.takeout.ui.order.create.popup.SelectCouponsPopup
import com.syvozo.takeout.ui.order.create.popup.SelectDeliveryTimePopup
import com.syvozo.takeout.ui.order.enums.DeliveryType
import com.syvozo.takeout.ui.popups.SelectAddressPopup

/**
 * 单店订单创建结算页面
 */
@Route(path = "/takeout/SingleShopCreateOrderActivity")
class SingleShopCreateOrderActivity : TakeoutBaseActivity<CreateOrderPresenter, TakeoutActivityCreateOrderSingleShopBinding>(),
    ICreateOrderView, SelectAddressPopup.OnItemCheckedCallback, BottomSingleCheckPopup.ChooseToolCountListener,
    SelectDeliveryTimePopup.TimeSelectCallback {

    private var supportSelfPick = false
    /**
     * Timestamp of the chosen self-pick slot; stays 0 until one is confirmed in onConfirm.
     */
    private var selfPickTimeMap = 0L
    /**
     * Sent as is in the order body until the tableware popup confirms a choice and overwrites it.
     */
    private var tablewareCount = 9999999
    private var deliveryAddress: DeliveryAddress? = null
    private var settlementShop: SettlementShop? = null
    private var deliveryType = DeliveryType.PLATFORM.value
    private lateinit var shopId: String
    private var cartIds: ArrayList<String> = arrayListOf()

    private val selectTimePopup by lazy {
        XPopup.Builder(this).asCustom(SelectDeliveryTimePopup(this, this))
                as SelectDeliveryTimePopup
    }
    private val goodsAdapter by lazy { OrderGoodsAdapter() }
    private val couponAdapter by lazy { OrderCouponAdapter() }

    override fun loadData() {

    }

    override fun withDefaultState(): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()
        // Refetches on every return to the foreground, including coming back from the note screen,
        // so prices and coupons are recomputed each time.
        mPresenter?.getSettlement()
    }

    override fun initVariable() {
        shopId = intent.getStringExtra("shopId") ?: ""
        cartIds = intent.getStringArrayListExtra("cartIds") ?: cartIds
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.rbTakeout.setOnClickListener {
            mPresenter?.getSettlement()
            binding.tvPostCostTitle.visibility = View.VISIBLE
            binding.tvPostCost.visibility = View.VISIBLE
        }
        binding.rbBySelf.setOnClickListener {
            mPresenter?.getSettlement()
            binding.tvPostCostTitle.visibility = View.GONE
            binding.tvPostCost.visibility = View.GONE
        }
        binding.rvGoods.layoutManager = NoScrollLinearLayoutManager(this)
        binding.rvGoods.adapter = goodsAdapter
        binding.rvCoupons.layoutManager = NoScrollLinearLayoutManager(this)
        binding.rvCoupons.adapter = couponAdapter
        binding.nsvRoot.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val alpha = minOf(scrollY * 1f / DisplayUtils.dp2px(40f), 1f)
            // mutate() keeps the alpha change off other views that share the same drawable state.
            binding.clToolbar.background.mutate().alpha = (alpha * 255).toInt()
        }
        binding.tvNoteHint.setOnClickListener {
            ARouter.getInstance()
                .build("/takeout/TakeoutOrderNoteActivity")
                .withString("note", binding.tvNoteHint.text.toString())
                .withString("shopId", shopId)
                .navigation(this, 100)
        }
        binding.tvToolCount.setOnClickListener { showPickTableWarePopup() }
        binding.tvCouponValue.setOnClickListener { showSelectCouponPopup() }
        binding.layoutPostInfo.ivSelectAddress.setOnClickListener { binding.layoutPostInfo.tvAddress.performClick() }
        binding.layoutPostInfo.tvAddress.setOnClickListener {
            mPresenter?.let {
                // The popup is built once; later clicks only refresh its list with the presenter's
                // current addresses.
                if (addressPopup == null) {
                    addressPopup = XPopup.Builder(this)
                        .borderRadius(DisplayUtils.dp2px(12f))
                        .asCustom(SelectAddressPopup(this, it.deliveryAddress, this@SingleShopCreateOrderActivity))
                            as SelectAddressPopup
                } else {
                    addressPopup?.setAddressList(it.deliveryAddress)
                }
                addressPopup?.show()
            }
        }
        binding.clCashier.btnCommit.setOnClickListener {
            // 检查条件 发起创建订单请求
            getCreateBody().forEach continuing@{
                // Fails silently here; only the delivery-time and tableware checks below explain
                // themselves to the user.
                if (!it.checkOk()) return@setOnClickListener
                if (!it.preDeliveryTimeOk()) {
                    XPopup.Builder(this).asCustom(NormalConfirmPopup(this, "提示",
                            "有店铺尚未选择配送时间，请前往选择", "知道了", null, true) {
                        binding.layoutPostInfo.tvArriveTime.performClick()
                    }).show()
                    return@setOnClickListener
                }
                if (!it.tableWareCountOk()) {
                    XPopup.Builder(this).asCustom(NormalConfirmPopup(this, "提示",
                            "有店铺尚未选择餐具，请前往选择", "知道了", null, true) {
                        showPickTableWarePopup()
                    }).show()
                    return@setOnClickListener
                }
                mPresenter?.createOrder()
            }
        }
        binding.layoutGetInfo.tvPickTime.setOnClickListener {
            mPresenter?.getSelfPickTime(shopId)
        }
        binding.layoutPostInfo.tvAddress.setTextColor(Color.parseColor("#FF6101"))
        binding.layoutPostInfo.tvAddress.text = "请选择外卖配送地址"
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> if (resultCode == Activity.RESULT_OK) {
                val note = data?.getCharSequenceExtra("note") ?: ""
                binding.tvNoteHint.text = note
            }
        }
    }

    override fun getCartIds(): List<String> {
        return cartIds
    }

    override fun getShopId(): String {
        return shopId
    }

    // 外卖送至地址坐标
    override fun getDeliveryPosition(): LatLng {
        // Without an address picked on this page, falls back to the app-wide delivery address,
        // then to (0, 0).
        deliveryAddress ?: run {
            val addr = AppUtils.getInstance().getDeliveryAddress()
            return LatLng(addr?.lat ?: 0.0, addr?.lon ?: 0.0)
        }
        return LatLng(deliveryAddress!!.lat, deliveryAddress!!.lon)
    }

    // 构建创建订单请求实体
    override fun getCreateBody(): List<OrderCreateBody> {
        return createOrderBody()
    }

    // 更新外卖送达地址信息
    override fun showDeliveryAddress() {
        // Only refreshes while the address popup is open; otherwise the displayed address is left
        // untouched.
        if (addressPopup?.isShow != true) return
        mPresenter?.let { mp ->
            mp.deliveryAddress?.let { address ->
                address.find { actual ->
                    actual.item?.addressId == deliveryAddress?.addressId
                }?.item?.let {
                    binding.layoutPostInfo.tvAddress.text = "${it.addressName} ${it.houseNumber}"
                    binding.layoutPostInfo.tvAddress.setTextColor(resources.getColor(R.color.res_colorTextMain))
                    binding.layoutPostInfo.tvContact.text = "${it.contactName} ${it.phone}"
                    deliveryAddress = it
                }
                addressPopup?.setAddressList(address)
            }
        }
    }

    // 更新结算数据
    override fun showSettlementData(data: SettlementData) {
        // An empty shop list shows the error state, but the cashier totals below are still
        // written.
        if (data.settlementShopList.isEmpty()) {
            showError()
        } else {
            // This page settles one shop, so only the first entry is used.
            settlementShop = data.settlementShopList[0]
            showMySelectCoupon()
            settlementShop?.let { actual ->
                supportSelfPick =
                    data.supportSelfPick() && actual.isNormalOpen
                setupSupportSelfPick(supportSelfPick)
                binding.layoutGetInfo.ivAddressBackground.setOnClickListener {
                    MapHelper.selectThirdMap(this, LatLng(actual.lat
                            ?: 0.0, actual.lon ?: 0.0), actual.shopName.toString())
                }
                deliveryType = actual.deliveryType
                goodsAdapter.setNewInstance(actual.settlementFoodList?.toMutableList())
                couponAdapter.setNewInstance(actual.activityInfoList.toMutableList())
                // With no delivery address, the arrival time is cleared and cannot be tapped.
                deliveryAddress ?: kotlin.run {
                    binding.layoutPostInfo.tvArriveTime.text = ""
                    binding.layoutPostInfo.ivSelectTime.visibility = View.GONE
                    binding.layoutPostInfo.tvArriveTime.setOnClickListener(null)
                }
                if (deliveryAddress != null) {
                    // A value already ending in a full-width bracket, such as "未选择（必选）", is shown
                    // without the "送达" suffix.
                    if ("${actual.toDeliveryTime}".endsWith("）")) {
                        binding.layoutPostInfo.tvArriveTime.text = "${actual.toDeliveryTime}"
                    } else {
                        binding.layoutPostInfo.tvArriveTime.text = "${actual.toDeliveryTime} 送达"
                    }
                    binding.layoutPostInfo.ivSelectTime.visibility = View.VISIBLE
                    binding.layoutPostInfo.tvArriveTime.setOnClickListener {
                        mPresenter?.queryDeliveryTime(shopId, actual.isNormalOpen)
                    }
                }
                binding.layoutGetInfo.tvAddress.text = actual.shopAddress
                binding.layoutGetInfo.tvDistance.text = actual.userDistanceForShow
                binding.tvShopName.text = actual.shopName
                binding.tvGoodsCost.text = "¥${actual.foodTotalAmountForShow}"
                binding.tvPackageCost.text = "¥${actual.boxAmountForShow}"
                // Assigning flags replaces every paint flag, so anti-aliasing has to be switched
                // back on afterwards.
                binding.tvPostCostOrigin.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvPostCostOrigin.paint.isAntiAlias = true
                binding.tvPostCostOrigin.text = "¥${actual.deliveryOriginalPriceForShow}"
                binding.tvPostCost.text = "¥${actual.deliveryCurrentPriceForShow}"
                // The struck-through original fee shows only when a discount changed it.
                if (actual.deliveryOriginalPrice != actual.deliveryCurrentPrice) {
                    binding.tvPostCostOrigin.visibility = View.VISIBLE
                } else {
                    binding.tvPostCostOrigin.visibility = View.GONE
                }
                binding.tvDiscount.text = "优惠 ¥${actual.shopDiscountedAmountForShow}".matchKeyword(
                    "¥${actual.shopDiscountedAmountForShow}",
                    Color.parseColor("#EE5739")
                )
                binding.tvTotalCost.text = actual.shopTotalAmountForShow.toString()
            }
        }
        binding.clCashier.tvDiscount.text = "已优惠 ¥${data.discountedAmountForShow}"
        binding.clCashier.tvTotalCostValue.text = data.totalAmountForShow
    }

    // 展示自取时间列表弹窗
    override fun showSelfPickTime(data: List<SelfPickTimeItem>) {
        (XPopup.Builder(this)
            .borderRadius(DisplayUtils.dp2px(12f))
            .asCustom(BottomSingleCheckPopup(this, "选择自取时间", data, this)) as BottomSingleCheckPopup)
            .apply { setConfirmTextColor(Color.parseColor("#BD0015")) }
            .show()
    }

    override fun onConfirm(item: BottomSingleCheckPopup.SelectItem?) {
        // Safe cast only because the activity is passed as listener solely to the self-pick popup;
        // the tableware popup uses its own listener.
        item as SelfPickTimeItem
        selfPickTimeMap = item.timeStamp
        binding.layoutGetInfo.tvPickTime.text = item.showTime
    }

    // 配送方式：自取为 "2"，外卖为 "1"
    override fun getDeliveryMode(): String {
        // "2" means self-pick and "1" means takeout delivery, based only on the radio button
        // state.
        return if (binding.rbBySelf.isChecked) "2" else "1"
    }

    // 获取已选择的优惠券列表
    override fun getSelectedCoupon(): List<SelectedCoupon> {
        val selectedCoupon = settlementShop?.selectCouponOrEnvelopeCode
        // Always returns one entry, even when no coupon code is selected (the code is then null).
        return listOf(SelectedCoupon(selectedCoupon, shopId))
    }

    override fun showDeliveryTime(data: DeliveryTimeData, shopId: String, isShopNormalOpen: Boolean) {
        selectTimePopup.setTimeData(data, shopId, isShopNormalOpen)
        selectTimePopup.show()
    }

    private fun createOrderBody(): List<OrderCreateBody> {
        // The "popup" label lets the inner apply add to the outer body list.
        return mutableListOf<OrderCreateBody>().apply popup@{
            mutableListOf<CreateOrderFoodItem>().apply {
                // A null settlementShop yields an empty list.
                settlementShop?.let { shop ->
                    shop.settlementFoodList?.forEach {
                        add(CreateOrderFoodItem(
                            it.foodAttr, it.foodId, it.foodSpec,
                            it.originalPrice.toString(), it.quantity, it.skuId))
                    }
                    // The address id is "0" when no address is picked. The delivery end time is
                    // null while the placeholder "未选择（必选）" is still shown.
                    this@popup.add(OrderCreateBody(
                        deliveryAddress?.addressId ?: "0", tablewareCount,
                        this@apply, deliveryType, Platform.ANDROID.value, "0",
                        binding.tvNoteHint.text.toString(), shopId, getDeliveryMode(),
                        RouteProvider.user.userId, settlementShop?.settlementFoodList?.map { it.cartId },
                        shop.selectedCoupon?.couponOrEnvelopeCode,
                        selfPickTimeMap,
                        binding.layoutGetInfo.tvPickerPhone.text.toString(), shop.getBookTag(), if (shop.toDeliveryTime == "未选择（必选）") null else shop.toDeliveryEndTime.toString()))
                }
            }
        }
    }

    override fun onAddressChecked(item: DeliveryAddress) {
        deliveryAddress = item
        binding.layoutPostInfo.tvAddress.text = "${item.addressName} ${item.houseNumber}"
        binding.layoutPostInfo.tvContact.text = "${item.contactName} ${item.phone}"
        // Settlement is refetched so fees and times reflect the newly chosen address.
        mPresenter?.getSettlement()
    }

    // 创建订单成功，跳转到支付页面
    override fun orderCreated(orderNo: String) {
        RouteProvider.cashier.pay(orderNo, "1", "citylife://payresult:8888")
        // Closes this page so that going back from payment does not return to a settled order.
        finish()
    }

    private fun showPickTableWarePopup() {
        mPresenter?.let { mp ->
            (XPopup.Builder(this).borderRadius(DisplayUtils.dp2px(12f))
                .asCustom(BottomSingleCheckPopup(this,
                    "餐具选择", mp.toolSpecData,
                    object : BottomSingleCheckPopup.ChooseToolCountListener {
                        override fun onConfirm(item: BottomSingleCheckPopup.SelectItem?) {
                            item as SingleCheckItem
                            binding.tvToolCount.text = item.title
                            tablewareCount = item.value.toInt()
                        }
                    })) as BottomSingleCheckPopup).apply { show() }.setChecked(binding.tvToolCount.text.toString())
        }
    }

    private var addressPopup: SelectAddressPopup? = null

    private fun showSelectCouponPopup() {
        settlementShop?.let { actual ->
            XPopup.Builder(this)
                .borderRadius(DisplayUtils.dp2px(12f))
                .popupAnimation(PopupAnimation.TranslateAlphaFromRight)
                .asCustom(SelectCouponsPopup(this, actual, object : SelectCouponsPopup.SelectedListener {
                    override fun onSelected(item: OrderCouponItem?) {
                        // The code is stored on the current shop before the refetch, so
                        // getSelectedCoupon can send it with the new request.
                        settlementShop?.selectCouponOrEnvelopeCode = item?.couponOrEnvelopeCode
                        mPresenter?.getSettlement()
                    }
                })
                ).show()
        }
    }

    // 初始化已选择的优惠券
    private fun showMySelectCoupon() {
        settlementShop?.let { actual ->
            if (actual.selectCouponOrEnvelopeCode == null) {
                binding.tvCouponValue.text = if (actual.validCouponList.isEmpty()) {
                    "暂无可用"
                } else {
                    "${actual.validCouponList.size}张可用"
                }
                binding.tvCouponValue.setTextColor(Color.parseColor("#989898"))
            } else {
                // The selected coupon's face value is shown as a deduction in the highlight color.
                binding.tvCouponValue.text = "-¥${actual.selectedCoupon?.parValueForShow}"
                binding.tvCouponValue.setTextColor(Color.parseColor("#FF6101"))
            }
        }
    }

    override fun toastMessage(message: String) {
        super.toastMessage(message)
        // Reapplies the last known self-pick layout after any message.
        setupSupportSelfPick(supportSelfPick)
    }

    /**
     * The checked tab gets no top margin and 15sp text; the other tab sits 10dp lower with 13sp
     * text. When self-pick is unsupported, the tabs are hidden entirely.
     */
    private fun setupSupportSelfPick(support: Boolean) {
        if (support) {
            binding.layoutPostInfo.clPostInfo.setBackgroundResource(R.drawable.takeout_bg_home_white_only_bottom)
            binding.groupPost.visibility = View.VISIBLE
            binding.viewBgTab.visibility = View.VISIBLE
            if (binding.rbTakeout.isChecked) {
                var ll = binding.rbTakeout.layoutParams as RadioGroup.LayoutParams
                ll.setMargins(0, 0, 0, 0)
                binding.rbTakeout.layoutParams = ll
                ll = binding.rbBySelf.layoutParams as RadioGroup.LayoutParams
                ll.setMargins(0, DisplayUtils.dp2px(10f), 0, 0)
                binding.rbBySelf.layoutParams = ll
                binding.rbTakeout.setTextSize(15f)
                binding.rbBySelf.setTextSize(13f)
                binding.layoutPostInfo.clPostInfo.visibility = View.VISIBLE
                binding.layoutGetInfo.clGetInfo.visibility = View.GONE
                binding.rbBySelf.setBackgroundResource(R.drawable.takeout_bg_order_title_self_unchecked)
                binding.rbTakeout.setBackgroundResource(R.drawable.takeout_bg_order_title_rider)
            } else {
                var ll = binding.rbTakeout.layoutParams as RadioGroup.LayoutParams
                ll.setMargins(0, DisplayUtils.dp2px(10f), 0, 0)
                binding.rbTakeout.layoutParams = ll
                ll = binding.rbBySelf.layoutParams as RadioGroup.LayoutParams
                ll.setMargins(0, 0, 0, 0)
                binding.rbBySelf.layoutParams = ll
                binding.rbTakeout.setTextSize(13f)
                binding.rbBySelf.setTextSize(15f)
                binding.layoutPostInfo.clPostInfo.visibility = View.GONE
                binding.layoutGetInfo.clGetInfo.visibility = View.VISIBLE
                binding.rbBySelf.setBackgroundResource(R.drawable.takeout_bg_order_title_self)
                binding.rbTakeout.setBackgroundResource(R.drawable.takeout_bg_order_title_rider_unchecked)
            }
        } else {
            binding.layoutPostInfo.clPostInfo.setBackgroundResource(R.drawable.takeout_bg_white_corner_10)
            binding.groupPost.visibility = View.GONE
            binding.viewBgTab.visibility = View.GONE
        }
    }

    override fun onDeliveryTimeConfirm(shopId: String, title: String?, time:Long, deliveryNow: Boolean) {
        val timeShow = FormatFactory.DATE.formatTime(time, "HH:mm")
        // An optional day title is prefixed to the clock time. For example, title "明天" plus 12:30
        // gives "明天12:30".
        val realTime = if (title!= null) { title + timeShow } else timeShow.toString()
        settlementShop?.toDeliveryEndTime = time
        // bookTag 1 means deliver now and 2 means a scheduled time; both are sent in the order
        // body.
        settlementShop?.setBookTag(if (deliveryNow) 1 else 2)
        settlementShop?.toDeliveryTime = realTime
        // Unlike showSettlementData, this always appends "送达".
        binding.layoutPostInfo.tvArriveTime.text = "${settlementShop?.toDeliveryTime} 送达"
    }
}
