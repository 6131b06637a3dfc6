/*
 * Shows an order's status texts, an optional countdown before the order can be urged again, and a
 * grid of action entries chosen from the order's state. setOrderState stores the OrderDetail,
 * restarts the countdown, fills tvStateDes and tvStateSubDes, builds a list of OrderAction entries
 * for the state and passes it to ActionAdapter, whose grid has a span count equal to the number of
 * entries. The adapter and the timer both read the stored orderDetail. Taps on enabled entries go
 * to the registered OnActionClickListener with the Action and that order. The listener is looked
 * up when a tap happens, so setActionListener may be called before or after setOrderState.
 */
package com.syvozo.takeout.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.torroria.appcore.utils.FixedCountDownTimer
import com.torroria.uires.utils.matchKeyword
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.torroria.uires.widget.recyclerview.managers.NoScrollGridLayoutManager
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemOrderDetailActionBinding
import com.syvozo.takeout.databinding.TakeoutLayoutOrderDetailStatusBinding
import com.syvozo.takeout.entity.OrderDetail
import com.syvozo.takeout.ui.order.enums.Action
import com.syvozo.takeout.ui.order.enums.DeliveryType
import com.syvozo.takeout.ui.order.enums.OrderAction
import com.syvozo.takeout.ui.order.enums.OrderState

/**
 * JvmOverloads generates both the (Context) and the (Context, AttributeSet) constructors, so the
 * view can be created from code and inflated from XML.
 */
class OrderStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Bound in init to the inflated container, so it is ready from the first call to
     * setOrderState.
     */
    private val binding: TakeoutLayoutOrderDetailStatusBinding
    private var actionListener: OnActionClickListener? = null
    /**
     * The order last passed to setOrderState. Click callbacks read this field at tap time, so they
     * report the most recent order rather than the one present when the row was bound.
     */
    private var orderDetail: OrderDetail? = null
    /**
     * Non-null only while a countdown started by setOrderState is live. It is cancelled and
     * cleared on each new order and on detach.
     */
    private var reminderTimer: FixedCountDownTimer? = null

    init {
        // Inflating with this as the root attaches the layout's views to this ConstraintLayout,
        // which is why cl_container can then be found with findViewById on the view itself.
        LayoutInflater.from(context)
            .inflate(R.layout.takeout_layout_order_detail_status, this)
        binding = TakeoutLayoutOrderDetailStatusBinding.bind(findViewById(R.id.cl_container))
    }

    /**
     * Each call replaces the whole display: it cancels any running countdown, rewrites the texts
     * and gives the adapter a fresh list. Calling it again with an updated OrderDetail is how the
     * view is refreshed.
     */
    fun setOrderState(orderDetail: OrderDetail) {
        this.orderDetail = orderDetail
        // Cancelling first keeps an earlier order's timer from writing into tvReminder or changing
        // reminder entries after the order changes.
        reminderTimer?.cancel()
        reminderTimer = null
        val orderActions = ArrayList<OrderAction>()
        // The countdown runs only while urgeTimeForShow is positive and numberOfTimes is below 2.
        // For example, urgeTimeForShow = 90 with numberOfTimes = 1 starts a timer over 90000 ms,
        // while numberOfTimes = 2 hides tvReminder at once.
        if (orderDetail.urgeTimeForShow > 0 && orderDetail.numberOfTimes < 2) {
            reminderTimer = object : FixedCountDownTimer(orderDetail.urgeTimeForShow * 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // Splits the remaining time into zero-padded minutes and seconds: 125000 ms
                    // gives minute 2 and second 5, shown as "02:05" before the fixed suffix.
                    var minute = millisUntilFinished / 1000 / 60
                    var second = millisUntilFinished / 1000 % 60
                    val minuteStr = if (minute < 10) "0$minute" else minute.toString()
                    val secondStr = if (second < 10) "0$second" else second.toString()
                    binding.tvReminder.text = "$minuteStr:$secondStr \u540e\u53ef\u518d\u6b21\u50ac\u5355"
                    binding.tvReminder.visibility = View.VISIBLE
                }

                // urgeTimeForShow is zeroed on the same OrderDetail instance the listener
                // receives. The enable flag of every REMINDER entry is then recomputed from
                // canReminder(), and the whole list is rebound so each disable cover matches its
                // flag.
                override fun onFinish() {
                    binding.tvReminder.visibility = View.GONE
                    orderDetail.urgeTimeForShow = 0
                    actionAdapter.data.forEach {
                        if (it.action == Action.REMINDER) {
                            it.enable = orderDetail.canReminder()
                        }
                    }
                    actionAdapter.notifyDataSetChanged()
                }
            }
            reminderTimer?.start()
        } else {
            binding.tvReminder.visibility = View.GONE
        }

        // Both status texts are set before the state switch because ORDER_SELF_PENDING_TAKE
        // overwrites them below.
        binding.tvStateDes.text = orderDetail.statusDescribeText

        // Null and empty statusSpecial are treated alike, hiding the subtitle rather than showing
        // a blank line.
        if (orderDetail.statusSpecial.isNullOrEmpty()) {
            binding.tvStateSubDes.visibility = View.GONE
        } else {
            binding.tvStateSubDes.text = orderDetail.statusSpecial
            binding.tvStateSubDes.visibility = View.VISIBLE
        }

        // Each branch appends entries in display order. After the switch, the grid, the adapter
        // and the data are set for every state.
        when (orderDetail.orderState) {
            OrderState.ORDER_CREATED -> {
                orderActions.add(
                    OrderAction(
                        "\u53bb\u652f\u4ed8",
                        R.color.takeout_color_FF6B11,
                        R.drawable.takeout_icon_order_action_pay,
                        Action.PAY_ORDER
                    )
                )
                // 待支付 -> 取消订单
                orderActions.add(
                    OrderAction(
                        "\u53d6\u6d88\u8ba2\u5355",
                        R.color.res_colorTextMain,
                        R.drawable.takeout_icon_order_action_cancel,
                        Action.CANCEL_ORDER
                    )
                )
            }
            // ORDER_PAID yields CONTACT_MERCHANT plus a CANCEL_ORDER entry that is disabled once
            // hasCancelRefund() is true.
            OrderState.ORDER_PAID -> {
                binding.rvActions.layoutManager =
                    NoScrollGridLayoutManager(context, 2)
                binding.rvActions.adapter = actionAdapter
                //联系商家
                orderActions.add(
                    OrderAction(
                        "\u8054\u7cfb\u5546\u5bb6",
                        R.color.res_colorTextMain,
                        R.drawable.takeout_icon_order_action_call,
                        Action.CONTACT_MERCHANT
                    )
                )
                // 已支付 -> 取消订单
                orderActions.add(
                    OrderAction(
                        "\u53d6\u6d88\u8ba2\u5355",
                        R.color.res_colorTextMain,
                        R.drawable.takeout_icon_order_action_cancel,
                        Action.CANCEL_ORDER,
                        !orderDetail.hasCancelRefund()
                    )
                )
                binding.rvActions.layoutManager = GridLayoutManager(context, orderActions.size)
                binding.rvActions.adapter = actionAdapter
                actionAdapter.setNewInstance(orderActions)
            }
            // The REMINDER entry takes its enabled state from canReminder() when the list is
            // built, and onFinish may change it later.
            OrderState.ORDER_MERCHANT_ACCEPT -> {
                //联系商家
                orderActions.add(
                    OrderAction(
                        "\u8054\u7cfb\u5546\u5bb6",
                        R.color.res_colorTextMain,
                        R.drawable.takeout_icon_order_action_call,
                        Action.CONTACT_MERCHANT
                    )
                )
                // 催单
                orderActions.add(
                    OrderAction(
                        "\u50ac\u5355",
                        R.color.res_colorTextMain,
                        R.drawable.takeout_icon_order_action_reminder,
                        Action.REMINDER,
                        orderDetail.canReminder()
                    )
                )
                // 商家已接单 -> 取消订单（已发起退款申请时不可点击）
                orderActions.add(
                    OrderAction(
                        "\u53d6\u6d88\u8ba2\u5355",
                        R.color.res_colorTextMain,
                        R.drawable.takeout_icon_order_action_cancel,
                        Action.CANCEL_ORDER,
                        !orderDetail.hasCancelRefund()
                    )
                )
            }
            // The three rider states share the same entries: CONTACT_MERCHANT, CONTACT_RIDER and
            // REMINDER, in that order.
            OrderState.ORDER_RIDER_ACCEPT -> {
                //联系商家
                orderActions.add(
                    OrderAction(
                        "\u8054\u7cfb\u5546\u5bb6",
                        R.color.res_colorTextMain,
                        R.drawable.takeout_icon_order_action_call,
                        Action.CONTACT_MERCHANT
                    )
                )
                //联系骑手
                orderActions.add(
                    OrderAction(
                        "\u8054\u7cfb\u9a91\u624b",
                        R.color.res_colorTextMain,
                        R.drawable.takeout_icon_order_action_call,
                        Action.CONTACT_RIDER
                    )
                )
                // 催单
                orderActions.add(
                    OrderAction(
                        "\u50ac\u5355",
                        R.color.res_colorTextMain,
                        R.drawable.takeout_icon_order_action_reminder,
                        Action.REMINDER,
                        orderDetail.canReminder()
                    )
                )
            }
            OrderState.ORDER_RIDER_ARRIVED -> {
                //联系商家
                orderActions.add(
                    OrderAction(
                        "\u8054\u7cfb\u5546\u5bb6",
                        R.color.res_colorTextMain,
                        R.drawable.takeout_icon_order_action_call,
                        Action.CONTACT_MERCHANT
                    )
                )
                //联系骑手
                orderActions.add(
                    OrderAction(
                        "\u8054\u7cfb\u9a91\u624b",
                        R.color.res_colorTextMain,
                        R.drawable.takeout_icon_order_action_call,
                        Action.CONTACT_RIDER
                    )
                )
                // 催单
                orderActions.add(
                    OrderAction(
                        "\u50ac\u5355",
                        R.color.res_colorTextMain,
                        R.drawable.takeout_icon_order_action_reminder,
                        Action.REMINDER,
                        orderDetail.canReminder()
                    )
                )
            }
            OrderState.ORDER_RIDER_GOT_FOOD -> {
                //联系商家
                orderActions.add(
                    OrderAction(
                        "\u8054\u7cfb\u5546\u5bb6",
                        R.color.res_colorTextMain,
                        R.drawable.takeout_icon_order_action_call,
                        Action.CONTACT_MERCHANT
                    )
                )
                //联系骑手
                orderActions.add(
                    OrderAction(
                        "\u8054\u7cfb\u9a91\u624b",
                        R.color.res_colorTextMain,
                        R.drawable.takeout_icon_order_action_call,
                        Action.CONTACT_RIDER
                    )
                )
                // 催单
                orderActions.add(
                    OrderAction(
                        "\u50ac\u5355",
                        R.color.res_colorTextMain,
                        R.drawable.takeout_icon_order_action_reminder,
                        Action.REMINDER,
                        orderDetail.canReminder()
                    )
                )
            }
            OrderState.ORDER_SELF_PENDING_TAKE -> {
                binding.tvStateSubDes.visibility = View.GONE
                // The subtitle is hidden and statusSpecial is appended to the main text instead.
                // matchKeyword is given statusSpecial and takeout_color_FF6B11 to mark that part.
                // A null statusSpecial appends nothing.
                binding.tvStateDes.text = (orderDetail.statusDescribeText + (orderDetail.statusSpecial ?: "")).matchKeyword(
                    orderDetail.statusSpecial.toString(),
                    resources.getColor(R.color.takeout_color_FF6B11)
                )
                //联系商家
                orderActions.add(
                    OrderAction(
                        "\u8054\u7cfb\u5546\u5bb6",
                        R.color.res_colorTextMain,
                        R.drawable.takeout_icon_order_action_call,
                        Action.CONTACT_MERCHANT
                    )
                )
                // 再来一单
                orderActions.add(
                    OrderAction(
                        "\u518d\u6765\u4e00\u5355",
                        R.color.res_colorTextMain,
                        R.drawable.takeout_icon_order_action_again,
                        Action.ONCE_AGAIN
                    )
                )
            }
            OrderState.ORDER_FINISHED -> {
                // COMMENT comes first and is added only while hasCommented() is false.
                if (!orderDetail.hasCommented()) {
                    // 评价
                    orderActions.add(
                        OrderAction(
                            "\u8bc4\u4ef7",
                            R.color.res_colorTextMain,
                            R.drawable.takeout_icon_order_action_comment,
                            Action.COMMENT
                        )
                    )
                }
                //联系商家
                orderActions.add(
                    OrderAction(
                        "\u8054\u7cfb\u5546\u5bb6",
                        R.color.res_colorTextMain,
                        R.drawable.takeout_icon_order_action_call,
                        Action.CONTACT_MERCHANT
                    )
                )
                // CONTACT_RIDER is offered for a finished order only when deliveryType equals
                // DeliveryType.PLATFORM.value.
                if (orderDetail.deliveryType == DeliveryType.PLATFORM.value) {
                    //联系骑手
                    orderActions.add(
                        OrderAction(
                            "\u8054\u7cfb\u9a91\u624b",
                            R.color.res_colorTextMain,
                            R.drawable.takeout_icon_order_action_call,
                            Action.CONTACT_RIDER
                        )
                    )
                }
                // 再来一单
                orderActions.add(
                    OrderAction(
                        "\u518d\u6765\u4e00\u5355",
                        R.color.res_colorTextMain,
                        R.drawable.takeout_icon_order_action_again,
                        Action.ONCE_AGAIN
                    )
                )
                // 未投诉且已超时的订单不展示 "申请售后"，仅未投诉时可点击
                if (orderDetail.complaintStatus != "0" || !orderDetail.isOverTime()) {
                    // There are three cases. If complaintStatus is "0" and the order is not
                    // overtime, AFTER_SALE is shown enabled. If complaintStatus is "0" and the
                    // order is overtime, AFTER_SALE is left out. With any other status, it is
                    // shown disabled.
                    orderActions.add(
                        OrderAction(
                            "\u7533\u8bf7\u552e\u540e",
                            R.color.res_colorTextMain,
                            R.drawable.takeout_icon_order_action_aftersale,
                            Action.AFTER_SALE,
                            orderDetail.complaintStatus == "0"
                        )
                    )
                }
            }
            // A canceled order offers only CONTACT_MERCHANT and ONCE_AGAIN.
            OrderState.ORDER_CANCELED -> {
                //联系商家
                orderActions.add(
                    OrderAction(
                        "\u8054\u7cfb\u5546\u5bb6",
                        R.color.res_colorTextMain,
                        R.drawable.takeout_icon_order_action_call,
                        Action.CONTACT_MERCHANT
                    )
                )
                // 再来一单
                orderActions.add(
                    OrderAction(
                        "\u518d\u6765\u4e00\u5355",
                        R.color.res_colorTextMain,
                        R.drawable.takeout_icon_order_action_again,
                        Action.ONCE_AGAIN
                    )
                )
            }
            else -> {
            }
        }
        // The span count equals the entry count, so all entries share one row. For example, an
        // uncommented, platform-delivered finished order that is not overtime yields five columns.
        binding.rvActions.layoutManager = GridLayoutManager(context, orderActions.size)
        binding.rvActions.adapter = actionAdapter
        actionAdapter.setNewInstance(orderActions)
    }

    /**
     * The listener is read on each tap, so replacing it takes effect without rebinding.
     */
    fun setActionListener(listener: OnActionClickListener) {
        actionListener = listener
    }

    /**
     * Cancelling here stops ticks that would otherwise keep updating tvReminder and the adapter
     * after the view leaves the window. The timer is not restarted on reattach; only a later
     * setOrderState starts a new one.
     */
    override fun onDetachedFromWindow() {
        reminderTimer?.cancel()
        reminderTimer = null
        super.onDetachedFromWindow()
    }

    /**
     * The delegate is declared after init and is created only when construction reaches this line,
     * so init must not touch actionAdapter.
     */
    private val actionAdapter by lazy { ActionAdapter() }

    /**
     * The class is inner so that convert can reach the view's resources, actionListener and
     * orderDetail.
     */
    inner class ActionAdapter :
        BindingQuickAdapter<OrderAction, TakeoutItemOrderDetailActionBinding>() {

        /**
         * Every bind sets a click listener in both branches because holders are recycled.
         * Otherwise a disabled row bound into a recycled holder could keep an earlier enabled
         * entry's listener.
         */
        override fun convert(holder: BindingHolder<TakeoutItemOrderDetailActionBinding>, item: OrderAction) {
            holder.binding.ivTitle.text = item.title
            holder.binding.ivTitle.setTextColor(resources.getColor(item.titleColor))
            holder.binding.ivIcon.setImageResource(item.icon)
            if (item.enable) {
                holder.binding.disableCover.visibility = View.INVISIBLE
                holder.binding.clContainer.setOnClickListener {
                    actionListener?.onClick(item.action, orderDetail)
                }
            } else {
                // The cover is shown over disabled entries, and the empty listener below replaces
                // any listener set earlier.
                holder.binding.disableCover.visibility = View.VISIBLE
                // 不可用时拦截点击，不做处理
                holder.binding.clContainer.setOnClickListener { }
            }
        }
    }

    /**
     * Receives the tapped Action and the view's current order, which is null only if no order has
     * been set.
     */
    interface OnActionClickListener {
        fun onClick(action: Action, orderDetail: OrderDetail?)
    }
}
