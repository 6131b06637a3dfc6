/*
 * Shows one order's refund: reads the order number and a cancel flag from the intent, sets up two
 * non-scrolling lists, then asks the presenter for the refund detail and its progress steps. The
 * presenter answers through the view methods, which fill the summary fields, the food list and the
 * timeline. The bottom action button is chosen from the refund source and status. It either asks
 * for confirmation before withdrawing the refund or fetches a service phone number to dial. A
 * successful withdrawal is posted on the event bus with the order number.
 */
package com.syvozo.takeout.ui.order.detail.refund

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import com.lxj.xpopup.XPopup
import com.torroria.uires.entity.CallContact
import com.torroria.uires.popupwindows.MakeCallPopup
import com.torroria.uires.popupwindows.NormalConfirmPopup
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.torroria.uires.widget.recyclerview.managers.NoScrollLinearLayoutManager
import com.syvozo.takeout.R
import com.syvozo.takeout.base.TakeoutBaseActivity
import com.syvozo.takeout.databinding.TakeoutActivityOrderRefundBinding
import com.syvozo.takeout.databinding.TakeoutItemOrderProgressBinding
import com.syvozo.takeout.entity.EventNotifyOrder
import com.syvozo.takeout.entity.OrderProcessItem
import com.syvozo.takeout.entity.OrderRefundDetail
import com.syvozo.takeout.ui.order.detail.adapter.RefundOrderFoodsAdapter
import org.greenrobot.eventbus.EventBus

@Route(path = "/takeout/OrderRefundDetailActivity")
class OrderRefundDetailActivity :
        TakeoutBaseActivity<OrderRefundPresenter, TakeoutActivityOrderRefundBinding>(),
        IOrderRefundView {
    /**
     * Set only from the intent extra; the presenter reads it back through the view to choose the
     * request type for the detail call.
     */
    override var fromCancel: Boolean = false
    /**
     * Stays empty when the intent carries no order number, and the requests in loadData are still
     * sent with it.
     */
    private var orderNo = ""


    /**
     * Timeline adapter, created on first use in initView; each row shows one step's status,
     * description and time beside a fixed dot.
     */
    private val progressAdapter by lazy {
        object :
            BindingQuickAdapter<OrderProcessItem, TakeoutItemOrderProgressBinding>() {
            override fun convert(
                    holder: BindingHolder<TakeoutItemOrderProgressBinding>,
                    item: OrderProcessItem
            ) {
                holder.binding.apply {
                    // The connector line is hidden only on the last row, so with three steps the
                    // row at position 2 (size 3 minus 1) ends the timeline with no trailing line.
                    if (holder.bindingAdapterPosition == data.size - 1) {
                        viewLine.visibility = View.GONE
                    } else {
                        viewLine.visibility = View.VISIBLE
                    }
                    viewTag.setBackgroundResource(R.drawable.takeout_bg_dot_ff6101)
                    tvStateName.text = item.statusForShow
                    tvStateDes.text = item.description
                    tvActionTime.text = item.timeForShow
                }
            }
        }
    }
    private val orderFoodsAdapter by lazy { RefundOrderFoodsAdapter() }

    override fun initVariable() {
        orderNo = intent.getStringExtra("orderNo") ?: ""
        fromCancel = intent.getBooleanExtra("fromCancel", false)
    }

    override fun initView() {
        binding.rvFoods.layoutManager = NoScrollLinearLayoutManager(this)
        binding.rvFoods.adapter = orderFoodsAdapter
        binding.rvProgress.layoutManager = NoScrollLinearLayoutManager(this)
        binding.rvProgress.adapter = progressAdapter
    }

    override fun loadData() {
        // fromCancel doubles as the showDialog argument, so the loading dialog appears only when
        // the screen was opened from a cancellation; both requests start together and fill the
        // page in whatever order they return.
        mPresenter?.getRefundDetail(orderNo, fromCancel)
        mPresenter?.getRefundProcess(orderNo, fromCancel)
    }

    override fun withDefaultState(): Boolean {
        return true
    }

    override fun showDetail(data: OrderRefundDetail) {
        binding.tvState.text = data.refundStatusForShow
        // The detail already supplies display strings for the amounts; only the ¥ sign is prefixed
        // here.
        binding.tvRefundMoney.text = "¥${data.refundAmountForShow}"
        binding.tvRefundTotalMoney.text = "¥${data.foodAmountForShow}"
        binding.tvRefundPackageMoney.text = "¥${data.boxAmountForShow}"
        binding.tvRefundDeliveryMoney.text = "¥${data.deliveryAmountForShow}"
        binding.tvRefundSn.text = data.processNo
        binding.tvRefundReason.text = data.refundReason
        binding.tvRefundNote.text = data.description

        orderFoodsAdapter.setList(data.foodList)
        // Only refund source 1 can show the button: status 1 offers withdrawal, status 3 offers
        // contacting service, and every other combination hides the button and its background.
        when (data.refundSource) {
            1 -> {
                when (data.refundStatus) {
                    1 -> {
                        binding.btnAction.text = "撤销退款"
                        // The listener is set again on each showDetail call, so a reload after a
                        // status change rebinds the click action.
                        binding.btnAction.setOnClickListener {
                            XPopup.Builder(this)
                                .asCustom(
                                    NormalConfirmPopup(
                                        this,
                                        "是否撤销该退款申请，撤销后无法再次发起取消申请",
                                        null,
                                        btnRight = "撤销",
                                        isConfirm = true
                                    ) {
                                        // Runs only after the user confirms; the presenter then
                                        // reloads the detail and calls cancelSuccess.
                                        mPresenter?.cancelRefund(orderNo)
                                    }
                                )
                                .show()
                        }
                    }
                    3 -> {
                        binding.btnAction.text = "联系客服"
                        binding.btnAction.setOnClickListener {
                            // The presenter fetches the number and hands it back through
                            // callPhone.
                            mPresenter?.getServicePhone()
                        }
                    }
                    else -> {
                        binding.cancelBg.visibility = View.GONE
                        binding.btnAction.visibility = View.GONE
                    }
                }
            }
            else -> {
                binding.cancelBg.visibility = View.GONE
                binding.btnAction.visibility = View.GONE
            }
        }

    }

    override fun showRefundProgress(data: MutableList<OrderProcessItem>) {
        // Replaces any earlier steps with this list.
        progressAdapter.setNewInstance(data)
    }

    override fun cancelSuccess() {
        // Posts to the default event bus so any subscriber to EventNotifyOrder learns that this
        // order changed.
        EventBus.getDefault().post(EventNotifyOrder(0, orderNo))
    }

    override fun callPhone(data: String) {
        // Wraps the single number in a one-entry contact list for the call popup.
        val contacts = ArrayList<CallContact>()
        // 客服电话
        contacts.add(CallContact("客服", data))
        XPopup.Builder(this)
                .asCustom(
                    MakeCallPopup(this, contacts)
                )
                .show()
    }

}
