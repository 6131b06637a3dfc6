/*
 * Shows one takeout order on a full-screen map with a draggable bottom sheet of order details, and
 * routes each order action (pay, cancel, remind, reorder, call, after-sale, comment, delete) to
 * the presenter or to other screens. The order number read in initVariable keys every presenter
 * call. loadData asks for the detail, and the presenter answers through the view callbacks,
 * chiefly showOrderInfo for the sheet and showPoints for the map markers. showOrderInfo sets
 * lockSheet and canDelete from the order state, and the sheet callback, lockMapShow and the menu
 * popup then read them. A payment countdown, order events and result codes from child screens each
 * trigger a fresh detail request.
 */
package com.syvozo.takeout.ui.order.detail

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapCustomStyleOptions
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.utils.DistanceUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.torroria.appcore.log.PLogger
import com.torroria.appcore.utils.EventUtils
import com.torroria.appcore.utils.FixedCountDownTimer
import com.torroria.appcore.utils.format.FormatFactory
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.entity.CallContact
import com.torroria.uires.popupwindows.MakeCallPopup
import com.torroria.uires.popupwindows.NormalConfirmPopup
import com.torroria.uires.utils.getDeliveryAddress
import com.torroria.uires.utils.matchKeyword
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.fontviews.FontTextView
import com.torroria.uires.widget.recyclerview.managers.NoScrollLinearLayoutManager
import com.syvozo.takeout.R
import com.syvozo.takeout.base.TakeoutBaseActivity
import com.syvozo.takeout.databinding.TakeoutActivityOrderDetailBinding
import com.syvozo.takeout.databinding.TakeoutLayoutOrderDetailBinding
import com.syvozo.takeout.entity.CancelReason
import com.syvozo.takeout.entity.EventNotifyOrder
import com.syvozo.takeout.entity.LatLon
import com.syvozo.takeout.entity.OrderDetail
import com.syvozo.takeout.entity.OrderProcessItem
import com.syvozo.takeout.route.RouteProvider
import com.syvozo.takeout.ui.order.detail.adapter.OrderFoodsAdapter
import com.syvozo.takeout.ui.order.enums.Action
import com.syvozo.takeout.ui.order.enums.DeliveryType
import com.syvozo.takeout.ui.order.enums.OrderState
import com.syvozo.takeout.ui.popups.OrderCancelPopup
import com.syvozo.takeout.ui.popups.OrderDetailMenuPopup
import com.syvozo.takeout.ui.popups.OrderProgressPopup
import com.syvozo.takeout.utils.toDistanceForShow
import com.syvozo.takeout.widget.order.OrderStateView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Activity reached through its route path; it implements IOrderDetailView, so the presenter drives
 * its content through the override callbacks below.
 */
@Route(path = "/takeout/OrderDetailActivity")
class OrderDetailActivity :
    TakeoutBaseActivity<OrderDetailPresenter, TakeoutActivityOrderDetailBinding>(), IOrderDetailView {

    /**
     * Binding of the included sheet layout; set in initView before any listener or callback reads
     * it.
     */
    private lateinit var orderBinding: TakeoutLayoutOrderDetailBinding
    /**
     * Built from the sheet root in initView; showOrderInfo changes its peek height again on every
     * detail.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Order number from the launching intent; passed to every presenter request and carried in the
     * cancel and delete events.
     */
    lateinit var orderNo: String
    /**
     * Payment countdown of the current detail; replaced on each showOrderInfo and cancelled in
     * onDestroy.
     */
    private var timer: FixedCountDownTimer? = null
    /**
     * Set only by showOrderInfo; read by onSlide and lockMapShow.
     */
    private var lockSheet = false//控制是否固定底部弹窗为最大化或最小化,不能拖拽
    /**
     * Recomputed on each showOrderInfo and handed to the menu popup when it is built, so the menu
     * follows the last detail shown.
     */
    private var canDelete = false//是否可以删除订单

    override fun initVariable() {
        // A missing extra becomes the text "null" through toString rather than a null value. The
        // registration here pairs with the unregister in onDestroy and lets notifyOrderData
        // receive order events.
        orderNo = intent.getStringExtra("orderNo").toString()
        EventUtils.getDefault().register(this)
    }

    override fun initView() {
        initMap()
        orderBinding = binding.orderView
        // The sheet is never hideable, so dragging stops at the peek height; PEEKING_HEIGHT is in
        // dp and is converted to pixels here.
        bottomSheetBehavior = BottomSheetBehavior.from(orderBinding.root)
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.peekHeight = DisplayUtils.dp2px(PEEKING_HEIGHT)
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset runs from 0 when collapsed to 1 when expanded. Above 0.5, or
                // whenever locked, the icons switch to white, but only while the content is
                // scrolled less than 60 dp, so icons over scrolled content keep their current
                // look. At 0.5 or below on an unlocked sheet they turn dark.
                if (slideOffset > 0.5 || lockSheet) {//light
                    if (orderBinding.scrollView.scrollY < DisplayUtils.dp2px(60f)) {
                        binding.ivBack.setImageResource(R.drawable.res_icon_arrow_back_white)
                        binding.ivMenu.setImageResource(R.drawable.takeout_icon_menu_more)
                    }
                } else {// dark
                    binding.ivBack.setImageResource(R.drawable.res_icon_arrow_back)
                    binding.ivMenu.setImageResource(R.drawable.takeout_icon_merchant_menu_more_black)
                }
                // A locked sheet stays fully opaque; otherwise the background and title fade with
                // the offset, e.g. offset 0.4 gives background alpha 102 and title alpha 0.4,
                // while an offset of zero or less leaves both unchanged. mutate keeps the alpha
                // change from reaching other users of the same drawable.
                if (lockSheet) {// alpha 1
                    binding.background.background.mutate().alpha = 255
                    orderBinding.tvState.alpha = 1f
                } else if (slideOffset > 0) {
                    binding.background.background.mutate().alpha = (255 * slideOffset).toInt()
                    orderBinding.tvState.alpha = slideOffset
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED)
                    // When expanded, a click listener on the container makes it handle taps itself
                    // instead of passing them to the map below; on collapse the listener is
                    // removed.
                    orderBinding.flContainer.setOnClickListener { PLogger.d("intercept map action") }//阻止地图事件拦截
                if (newState == BottomSheetBehavior.STATE_COLLAPSED)
                    orderBinding.flContainer.setOnClickListener(null)
            }
        })
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.ivMenu.setOnClickListener { showMenuPopup() }
        // Tapping the status text requests the progress list, which arrives in showOrderProgress.
        orderBinding.tvState.setOnClickListener { mPresenter?.queryOrderProgress(orderNo) }

        // The state view reports the tapped action together with its detail, which may be null;
        // most branches read ids from that detail, while pay, reminder and reorder use orderNo.
        orderBinding.orderStateView.setActionListener(object : OrderStateView.OnActionClickListener {
            override fun onClick(action: Action, orderDetail: OrderDetail?) {
                when (action) {
                    Action.PAY_ORDER -> {
                        // Starts payment for this order through the cashier provider with the
                        // fixed arguments shown; nothing is awaited here.
                        RouteProvider.getCashier()
                            .pay(orderNo, "1", "citylife://payresult:8888")
                    }
                    Action.CANCEL_ORDER -> {
                        //直接取消 | 订单提交成功带完善取消
                        if (orderDetail?.orderState == OrderState.ORDER_CREATED) {
                            // Just-created orders are cancelled in place: reasons come back to
                            // showCancelReason, and the chosen reason calls cancelOrder. Other
                            // states open the cancel screen, whose RESULT_OK is handled under
                            // CODE_CANCEL_ORDER in onActivityResult.
                            mPresenter?.getCancelReason()
                        } else {
                            ARouter.getInstance().build("/takeout/CancelOrderActivity")
                                .withString("orderNo", orderDetail?.orderNo).navigation(
                                    this@OrderDetailActivity,
                                    CODE_CANCEL_ORDER
                                )
                        }
                    }
                    Action.REMINDER -> {
                        showReminder()//催单
                    }
                    Action.ONCE_AGAIN -> {//再来一单
                        // Success comes back through oneMoreOrderSuccess, which opens the shop.
                        mPresenter?.getOneMoreOrder(orderNo, orderDetail?.shopId)
                    }
                    Action.CONTACT_MERCHANT -> {//联系商家
                        // Each contact action shows a one-entry call popup through makeCall; a
                        // null phone turns into the text "null" through toString.
                        makeCall(CallContact("商家", orderDetail?.shopPhone.toString()))
                    }
                    Action.CONTACT_RIDER -> {//联系骑手
                        makeCall(CallContact("骑手", orderDetail?.riderPhone.toString()))
                    }
                    Action.AFTER_SALE -> {
                        // Started for a result; RESULT_OK under CODE_AFTER_SALE reloads the
                        // detail.
                        ARouter.getInstance().build("/takeout/ApplyAfterSalesActivity")
                            .withString("orderNo", orderDetail?.orderNo)
                            .navigation(this@OrderDetailActivity, CODE_AFTER_SALE)
                    }
                    Action.COMMENT -> {
                        // Launched without a request code, so its outcome never reaches
                        // onActivityResult; the type value is passed as text.
                        ARouter.getInstance().build("/takeout/OrderCommentActivity")
                            .withString("orderNo", orderDetail?.orderNo)
                            .withString("shopId", orderDetail?.shopId)
                            .withString("shopName", orderDetail?.shopName)
                            .withString("type", orderDetail?.type.toString())
                            .withString("shopLogoPic", orderDetail?.shopLogoPic)
                            .navigation()
                    }
                }
            }
        })
        // Posting waits until the map view is laid out, then resets to the collapsed, transparent,
        // dark-icon look. lockMapShow overrides this for locked states, whether the detail comes
        // before or after.
        binding.mapview.post {
            binding.background.background.mutate().alpha = 0
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.ivBack.setImageResource(R.drawable.res_icon_arrow_back)
            binding.ivMenu.setImageResource(R.drawable.takeout_icon_merchant_menu_more_black)
            orderBinding.tvState.alpha = 0f
            lockMapShow()
        }
    }

    /**
     * Styles the map and centres it on the stored delivery address, with each missing coordinate
     * falling back to 0.0, then clears overlays; markers are added later by showMarkers.
     */
    private fun initMap() {
        //地图样式
        val customMapStyleOptions = MapCustomStyleOptions()
        //设置自定义样式文件id
        customMapStyleOptions.customStyleId("5487885235183f96935918aa888d4860")
        binding.mapview.setMapCustomStyle(customMapStyleOptions, null)

        val builder = MapStatus.Builder()
        val latLng = AppUtils.getInstance().getDeliveryAddress()
        builder.target(LatLng(latLng?.lat ?: 0.0, latLng?.lon ?: 0.0))
        val status = builder.build()
        val update = MapStatusUpdateFactory.newMapStatus(status)
        binding.mapview.map.setMapStatus(update)
        binding.mapview.map.clear()
    }

    override fun loadData() {
        // The answer arrives through showOrderInfo and, for the map, showPoints; later reloads use
        // the one-argument overload.
        mPresenter?.getOrderDetail(orderNo, false)
    }

    // 锁定状态下固定展开底部面板
    private fun lockMapShow() {
        // Only ever forces the locked look; an unlocked sheet keeps whatever the drag callback
        // last set.
        if (lockSheet) {
            binding.background.background.mutate().alpha = 255
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            binding.ivBack.setImageResource(R.drawable.res_icon_arrow_back_white)
            binding.ivMenu.setImageResource(R.drawable.takeout_icon_menu_more)
            orderBinding.tvState.alpha = 1f
        }
    }

    /**
     * Destroyed on dismiss, so every call builds a fresh popup for the single contact.
     */
    private fun makeCall(data: CallContact) {
        XPopup.Builder(this@OrderDetailActivity)
            .borderRadius(DisplayUtils.dp2px(12f).toFloat())
            .isDestroyOnDismiss(true)
            .asCustom(MakeCallPopup(this@OrderDetailActivity, arrayListOf(data)))
            .show()
    }

    /**
     * Anchored at the menu icon and shifted 10 px left; canDelete is read when the popup is built,
     * so the delete entry follows the most recent showOrderInfo.
     */
    private fun showMenuPopup() {
        XPopup.Builder(this)
            .atView(binding.ivMenu)
            .hasShadowBg(false)
            .offsetX(-10)
            .asCustom(
                OrderDetailMenuPopup(
                    this,
                    canDelete,
                    object : OrderDetailMenuPopup.MenuActionListener {
                        override fun onDelete() {
                            // Success comes back through deleteOrderSuccess.
                            mPresenter?.deleteOrder(orderNo)
                        }

                        override fun onContact() {
                            // The number comes back through callPhone.
                            mPresenter?.getServicePhone()
                        }
                    })
                    .setBubbleBgColor(
                        resources.getColor(R.color.res_colorTextMain)
                    )
                    .setArrowWidth(XPopupUtils.dp2px(this, 5f))
                    .setArrowHeight(XPopupUtils.dp2px(this, 6f))
                    .setBubbleRadius(12)
                    .setArrowRadius(XPopupUtils.dp2px(this, 3f))
            )
            .show()
    }

    override fun deleteOrderSuccess(orderNo: String) {
        // Posts an event with code 1 for this order to event subscribers, then closes the screen.
        EventBus.getDefault().post(EventNotifyOrder(1, orderNo))
        finish()
    }

    override fun cancelOrderSuccess(orderNo: String) {
        // Same as deleteOrderSuccess but with code 0; the cancel screen's RESULT_OK path posts the
        // same event.
        EventBus.getDefault().post(EventNotifyOrder(0, orderNo))
        finish()
    }

    /**
     * Called for the first load and for every reload, so it resets canDelete and the timer first
     * and rebinds every listener with the new detail. The state branch sets lockSheet and
     * canDelete, and lockMapShow and the peek height then apply them. A state matching no branch
     * keeps the previous lockSheet.
     */
    override fun showOrderInfo(orderDetail: OrderDetail) {
        canDelete = false
        timer?.cancel()
        timer = null
        orderBinding.tvState.text = orderDetail.statusForShow
        when (orderDetail.orderState) {
            OrderState.ORDER_CREATED -> {
                lockSheet = true
                timer?.cancel()
                timer = null
                // remainingPaymentTime is in seconds; the countdown ticks each second and appends
                // mm:ss to the status. For example, 125000 ms left gives minute 2 and second 5,
                // shown as 02:05. When it reaches zero, onFinish reloads the detail; with no time
                // left, no timer runs and the plain status stays.
                if (orderDetail.remainingPaymentTime > 0) {
                    timer =
                        object : FixedCountDownTimer(orderDetail.remainingPaymentTime * 1000L, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                val minute = millisUntilFinished / 1000 / 60
                                val second = millisUntilFinished / 1000 % 60
                                val minuteForShow: String =
                                    if (minute < 10) "0$minute" else minute.toString()
                                val secondForShow: String =
                                    if (second < 10) "0$second" else second.toString()
                                orderBinding.tvState.text =
                                    orderDetail.statusForShow + minuteForShow + ":" + secondForShow
                            }

                            override fun onFinish() {
                                mPresenter?.getOrderDetail(orderNo)
                            }
                        }
                    timer?.start()
                }
            }
            // In-progress states leave the sheet draggable.
            OrderState.ORDER_PAID, OrderState.ORDER_MERCHANT_ACCEPT, OrderState.ORDER_RIDER_ACCEPT,
            OrderState.ORDER_RIDER_ARRIVED, OrderState.ORDER_RIDER_GOT_FOOD,
            OrderState.ORDER_SELF_PENDING_TAKE -> lockSheet = false
            OrderState.ORDER_FINISHED -> {
                //完成超过24小时后才能删除
                val completedTime = orderDetail.completedTime
                // Deletion needs more than 24 hours (86,400,000 ms) since completion, judged
                // against the device clock; a missing completion time counts as not yet over. For
                // example, for an order completed at 10:00:00, the check passes from 10:00:00.001
                // the next day.
                val isOverTime: Boolean = if (completedTime != null) {
                    val completedTimeLong =
                        FormatFactory.DATE.parseDate(completedTime, "yyyy-MM-dd HH:mm:ss")
                            .time
                    System.currentTimeMillis() > completedTimeLong + 24 * 60 * 60 * 1000
                } else {
                    false
                }
                // With complaintStatus "0" the 24-hour rule decides, "2" or "3" allow deletion at
                // once, and any other value forbids it.
                canDelete = (orderDetail.complaintStatus == "0" && isOverTime) ||
                        orderDetail.complaintStatus == "2" || orderDetail.complaintStatus == "3"
                lockSheet = true
            }
            OrderState.ORDER_CANCELED -> {
                // Cancelled orders can always be deleted and are shown locked.
                canDelete = true
                lockSheet = true
            }
        }
        lockMapShow()
        // Locked states get a peek height 1000 px above the content height, more than the screen
        // shows, while other states peek at 200 dp.
        bottomSheetBehavior.peekHeight = if (lockSheet) DisplayUtils.getContentHeightPx() + 1000 else DisplayUtils.dp2px(PEEKING_HEIGHT)
        orderBinding.tvShopName.text = orderDetail.shopName
        orderBinding.tvPackageCost.text = "¥" + orderDetail.boxAmountForShow
        // Self-pickup orders hide all three delivery-fee rows; a null deliveryType is treated as
        // delivery.
        if (orderDetail.deliveryType != null && orderDetail.deliveryType == DeliveryType.SELF.value) {
            orderBinding.tvDeliveryCostTitle.visibility = View.GONE
            orderBinding.tvDeliveryCost.visibility = View.GONE
            orderBinding.tvDeliveryCostOrigin.visibility = View.GONE
        } else {
            if (orderDetail.deliveryReductionAmount > 0) {
                // Assigning flags replaces every paint flag with strike-through alone, so
                // anti-aliasing is switched back on right after; the struck-out original fee shows
                // only when a reduction exists.
                orderBinding.tvDeliveryCostOrigin.paint.flags =
                    Paint.STRIKE_THRU_TEXT_FLAG //设置中划线并加清晰
                orderBinding.tvDeliveryCostOrigin.paint.isAntiAlias = true
                orderBinding.tvDeliveryCostOrigin.text =
                    "¥" + orderDetail.deliveryAmountForShow
                orderBinding.tvDeliveryCostOrigin.visibility = View.VISIBLE
            } else {
                orderBinding.tvDeliveryCostOrigin.visibility = View.GONE
            }
            orderBinding.tvDeliveryCost.text = "¥" + orderDetail.getRealDeliveryCost()
            orderBinding.tvDeliveryCostTitle.visibility = View.VISIBLE
            orderBinding.tvDeliveryCost.visibility = View.VISIBLE
        }
        orderBinding.tvGoodsCost.text = "¥" + orderDetail.foodAmountForShow
        orderBinding.tvRealCost.text = "实付：¥" + orderDetail.actualPayAmountForShow
        val discountInfo = "总优惠：¥" + orderDetail.totalDiscountAmountForShow
        val targetInfo = "¥" + orderDetail.totalDiscountAmountForShow
        // The amount part of the discount line is passed with a colour to matchKeyword so it
        // stands apart from the label.
        orderBinding.tvDiscount.text = discountInfo.matchKeyword(
            targetInfo,
            Color.parseColor("#EE5739")
        )

        orderBinding.orderDiscountView.setDiscountInfo(orderDetail)
        // The arrow forwards to the text's listener, so both toggle the breakdown and turn the
        // arrow between 0 and 180 degrees.
        orderBinding.ivDiscountToggle.setOnClickListener {
            orderBinding.tvDiscount.performClick()
        }
        orderBinding.tvDiscount.setOnClickListener {
            if (orderBinding.orderDiscountView.visibility == View.VISIBLE) {
                orderBinding.orderDiscountView.visibility = View.GONE
                orderBinding.ivDiscountToggle.rotation = 0f
            } else {
                orderBinding.orderDiscountView.visibility = View.VISIBLE
                orderBinding.ivDiscountToggle.rotation = 180f
            }
        }
        orderBinding.orderStateView.setOrderState(orderDetail)

        // The cancel-refund block and the after-sale block share setRefundInfo, with false and
        // true respectively; the after-sale block shows for any complaintStatus other than "0".
        if (orderDetail.hasCancelRefund()) {
            orderBinding.orderRefundView.visibility = View.VISIBLE
            orderBinding.orderRefundView.setRefundInfo(orderDetail, false)
        } else {
            orderBinding.orderRefundView.visibility = View.GONE
        }
        //显示投诉情况
        if (orderDetail.complaintStatus != "0") {
            orderBinding.orderAfterSaleView.visibility = View.VISIBLE
            orderBinding.orderAfterSaleView.setRefundInfo(orderDetail, true)
        } else {
            orderBinding.orderAfterSaleView.visibility = View.GONE
        }

        orderBinding.orderDeliveryView.setDeliveryData(orderDetail)
        orderBinding.tvSn.text = orderDetail.orderNo
        orderBinding.tvCreateTime.text = orderDetail.submitTimeForShow
        // Payment time and payment type rows, with their titles, show only for paid orders.
        if (orderDetail.isPaidOrder()) {
            orderBinding.tvPayTime.text = orderDetail.paySuccessedTimeForShow
            orderBinding.tvPayType.text = orderDetail.getPayTypeForShow()
            orderBinding.tvPayTime.visibility = View.VISIBLE
            orderBinding.tvPayType.visibility = View.VISIBLE
            orderBinding.tvPayTimeTitle.visibility = View.VISIBLE
            orderBinding.tvPayTypeTitle.visibility = View.VISIBLE
        } else {
            orderBinding.tvPayTimeTitle.visibility = View.GONE
            orderBinding.tvPayTypeTitle.visibility = View.GONE
            orderBinding.tvPayTime.visibility = View.GONE
            orderBinding.tvPayType.visibility = View.GONE
        }
        orderBinding.tvSn.setOnClickListener {
            // Copies the order number as plain text and confirms with a toast.
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            //创建一个新的文本clip对象
            val clip: ClipData =
                ClipData.newPlainText("Label", orderDetail.orderNo.toString())
            //把clip对象放在剪贴板中
            clipboard.setPrimaryClip(clip)
            toastMessage("订单编号已复制到剪切板")
        }
        // A new layout manager and adapter are set on every call, so expand state held by the
        // previous adapter is not carried over.
        orderBinding.rvGoods.layoutManager = NoScrollLinearLayoutManager(this)
        val goodsAdapter = OrderFoodsAdapter("/")
        orderBinding.rvGoods.adapter = goodsAdapter
        orderBinding.tvAllCount.text = "共 ${orderDetail.foodList?.size} 件"
        goodsAdapter.setNewInstance(orderDetail.foodList?.toMutableList())
        // The expand row appears only with four or more items; a null list counts as zero.
        orderBinding.llExpandGoods.visibility =
            if ((orderDetail.foodList?.size ?: 0) < 4) View.GONE else View.VISIBLE

        orderBinding.llExpandGoods.setOnClickListener {
            // The adapter state is read after setExpand, so the label and the arrow follow the
            // state it leaves.
            goodsAdapter.setExpand()
            val expand = goodsAdapter.isExpand()
            if (expand) {
                orderBinding.ivToggle.rotation = 180f
                orderBinding.tvAllCount.text = "收起"
            } else {
                orderBinding.tvAllCount.text = "共 ${orderDetail.foodList?.size} 件"
                orderBinding.ivToggle.rotation = 0f
            }
        }

        orderBinding.tvShopName.setOnClickListener {
            // Opens the shop page for this order's shop id, wrapped by withLogin.
            ARouter.getInstance().build("/takeout/MerchantActivity")
                .withString("shopId", orderDetail.shopId.toString())
                .withLogin()
                .navigation()
        }

    }

    override fun showOrderProgress(data: List<OrderProcessItem>) {
        // Touches outside the popup do not dismiss it.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .asCustom(OrderProgressPopup(this, data))
            .show()
    }

    override fun showCancelReason(data: List<CancelReason>) {
        XPopup.Builder(this)
            .borderRadius(DisplayUtils.dp2px(12f).toFloat())
            .asCustom(
                OrderCancelPopup(this, data,
                    object : OrderCancelPopup.OnItemCheckedListener {
                        override fun onChecked(cancelReason: CancelReason?) {
                            if (cancelReason != null)
                                // A null reason does nothing; a missing id is sent as 0 with an
                                // empty third argument, and success returns through
                                // cancelOrderSuccess.
                                mPresenter?.cancelOrder(
                                    orderNo,
                                    cancelReason.cancelReasonId ?: 0,
                                    ""
                                )
                        }
                    })
            )
            .show()
    }

    override fun showPoints(orderDetail: OrderDetail, rider: LatLon?) {
        // Converts the optional rider position to the map's type; without a rider, only the shop
        // and address markers are drawn.
        showMarkers(orderDetail, if (rider == null) null else LatLng(rider.lat, rider.lon))
    }

    override fun oneMoreOrderSuccess(shopId: String?) {
        // showCartPop is set to true for this reorder launch.
        ARouter.getInstance().build("/takeout/MerchantActivity")
            .withString("shopId", shopId)
            .withBoolean("showCartPop", true).navigation()
    }

    override fun callPhone(data: String) {
        // Reached from the menu's contact entry once getServicePhone returns the number.
        val contact = CallContact("售后客服", data)
        XPopup.Builder(this@OrderDetailActivity)
            .borderRadius(DisplayUtils.dp2px(12f).toFloat())
            .isDestroyOnDismiss(true)
            .asCustom(MakeCallPopup(this@OrderDetailActivity, arrayListOf(contact)))
            .show()
    }

    //商家位置 | 订单地址(门店自取时用最近的定位地址) | 骑手位置(若有)
    private fun showMarkers(orderDetail: OrderDetail, riderLatLng: LatLng?) {
        // Clears earlier overlays first, so reloads redraw the markers rather than stack them.
        binding.mapview.map.clear()
        val tarLatLng = LatLng(orderDetail.shopLat, orderDetail.shopLon)// 目标位置
        var myLatLng = LatLng(orderDetail.addressLat, orderDetail.addressLon) //我的位置
        // 替换options中的地址信息
        val option = MapHelper.getLastAddress()
        // For self-pickup with a saved last address, the user marker and both distances use that
        // address instead of the order address; its missing coordinates fall back to 0.0.
        if (null != option && DeliveryType.SELF.value == orderDetail.deliveryType
        ) {
            myLatLng = LatLng(
                option.lat ?: 0.0,
                option.lon ?: 0.0
            )
        }
        //商家marker
        val shopView = LayoutInflater.from(this).inflate(R.layout.takeout_layout_order_map_marker, null)
        // Each marker inflates the same layout and fills its icon and title; addMarker turns the
        // view into a bitmap.
        val mMarkerShop = shopView.findViewById<AppCompatImageView>(R.id.iv_icon)
        val mTvShopDistance = shopView.findViewById<FontTextView>(R.id.tv_title)
        mMarkerShop.setImageResource(R.drawable.takeout_icon_order_map_shop_location)
        mTvShopDistance.text = orderDetail.getMerchantStatusTextForShow()
        mTvShopDistance.visibility = View.VISIBLE
        addMarker(tarLatLng, shopView)

        //我的位置marker
        val mineView = LayoutInflater.from(this).inflate(R.layout.takeout_layout_order_map_marker, null)
        val ivIcon = mineView.findViewById<AppCompatImageView>(R.id.iv_icon)
        val mTvDistance = mineView.findViewById<FontTextView>(R.id.tv_title)
        ivIcon.setImageResource(R.drawable.takeout_icon_order_map_mine_location)
        // The straight-line distance from the user's point to the shop is formatted by
        // toDistanceForShow.
        mTvDistance.text =
            "离商家" + (DistanceUtil.getDistance(myLatLng, tarLatLng).toDistanceForShow())
        mTvDistance.visibility = View.VISIBLE
        addMarker(myLatLng, mineView)

        //骑手marker
        if (riderLatLng != null) {
            val riderView = LayoutInflater.from(this).inflate(R.layout.takeout_layout_order_map_marker, null)
            val riderIcon = riderView.findViewById<AppCompatImageView>(R.id.iv_icon)
            val tvRiderDistance = riderView.findViewById<FontTextView>(R.id.tv_title)
            tvRiderDistance.visibility = View.VISIBLE
            riderIcon.setImageResource(R.drawable.takeout_icon_order_map_ridder_location)
            // Before the rider reaches the shop, the label gives the rider-to-shop distance; at
            // arrival, it gives the status text; after that, the rider-to-user distance. The
            // branch depends on the numeric order of the state values.
            if (orderDetail.orderState.value < OrderState.ORDER_RIDER_ARRIVED.value) {//骑手到店之前
                tvRiderDistance.text =
                    "正在赶往商家,距离 " + (DistanceUtil.getDistance(
                        riderLatLng,
                        tarLatLng
                    ).toDistanceForShow())
            } else if (orderDetail.orderState.value == OrderState.ORDER_RIDER_ARRIVED.value) { //骑手到店后
                tvRiderDistance.text = orderDetail.statusForShow
            } else {
                tvRiderDistance.text =
                    "正在配送,距离 " + (DistanceUtil.getDistance(
                        riderLatLng,
                        myLatLng
                    ).toDistanceForShow())
            }
            addMarker(riderLatLng, riderView)
        }
        // The bounds cover the user point, the shop and the rider when present.
        val latLngs = ArrayList<LatLng>()
        latLngs.add(myLatLng)
        latLngs.add(tarLatLng)
        if (riderLatLng != null) {
            latLngs.add(riderLatLng)
        }
        val builder = LatLngBounds.Builder().include(latLngs)
        val bounds = builder.build()
        val mapStatusBuilder = MapStatus.Builder()
        // Centring on the bounds at once keeps the points in view until the posted bounds
        // animation runs.
        mapStatusBuilder.target(bounds.center)

        val mapStatusUpdate: MapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatusBuilder.build())
        binding.mapview.map.setMapStatus(mapStatusUpdate)
        // Passes 30% of the map view's size, e.g. 324 by 720 px for a 1080 by 2400 px view, once the view is laid out.
        binding.mapview.post {
            val newLatLngBoundsRect: MapStatusUpdate =
                MapStatusUpdateFactory.newLatLngBounds(
                    bounds,
                    (binding.mapview.width * 0.3).toInt(),
                    (binding.mapview.height * 0.3).toInt()
                ) //按地图宽高的 30% 留出边距
            binding.mapview.map.animateMapStatus(newLatLngBoundsRect)
        }
    }

    private fun addMarker(latLng: LatLng, view: View) {
        // Inflated with no parent, the view has no layout params, so wrap-content params are set
        // before fromView renders it into a bitmap.
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.layoutParams = params
        val bitmap = BitmapDescriptorFactory.fromView(view)
        val markerOptions = MarkerOptions()
            .position(latLng)
            .flat(false)
            .perspective(false)
            .icon(bitmap)
        binding.mapview.map.addOverlay(markerOptions)
        // The descriptor is recycled once the overlay has been added.
        bitmap.recycle()
    }

    private fun showReminder() {
        // The reminder request is sent only after the user confirms.
        XPopup.Builder(this)
            .asCustom(
                NormalConfirmPopup(this,
                    "确认要发起催单？",
                    "你的外卖正在路上请耐心等待",
                    showCancel = true,
                    confirmListener = {
                        mPresenter?.reminder(orderNo)
                    })
            )
            .show()
    }

    override fun onDestroy() {
        // Cancels the countdown so no tick or onFinish runs after destroy, then unregisters the
        // subscriber set up in initVariable.
        timer?.cancel()
        EventUtils.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun notifyOrderData(event: EventNotifyOrder) {
        mPresenter?.getOrderDetail(orderNo)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results act; other result codes are ignored.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    CODE_CANCEL_ORDER -> {//取消订单通知订单列表
                        // Mirrors cancelOrderSuccess: posts code 0 for this order and closes the
                        // screen.
                        EventBus.getDefault().post(EventNotifyOrder(0, orderNo))
                        finish()
                    }
                    CODE_AFTER_SALE -> {
                        mPresenter?.getOrderDetail(orderNo)
                    }
                }
            }
        }
    }

    override fun isFullScreen() = true

    override fun withDefaultState() = true

    companion object {
        /**
         * In dp; converted with dp2px in initView and showOrderInfo.
         */
        private const val PEEKING_HEIGHT = 200f
        /**
         * Request codes matched in onActivityResult for the cancel and after-sale screens.
         */
        const val CODE_CANCEL_ORDER = 99
        const val CODE_AFTER_SALE = 100
    }
}
