/*
 * Shows an order's after-sale or cancellation status, chosen by the afterSale flag. Each branch
 * sets the title, the status text, the refund amount and a tap on the status. That tap opens the
 * refund detail route with the order number and a fromCancel flag that is the opposite of
 * afterSale. Each call replaces the previous listener, so only the last order passed is opened.
 */
package com.syvozo.takeout.widget.order

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.utils.withLogin
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutLayoutOrderDetailRefundBinding
import com.syvozo.takeout.entity.OrderDetail

/**
 * <pre>
 *     desc   : 退款View
 * </pre>
 */
@SuppressLint("SetTextI18n")
class OrderRefundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :
    ConstraintLayout(context, attrs) {

    private val binding: TakeoutLayoutOrderDetailRefundBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.takeout_layout_order_detail_refund, this)
        binding = TakeoutLayoutOrderDetailRefundBinding.bind(findViewById(R.id.cl_container))
    }

    fun setRefundInfo(orderDetail: OrderDetail, afterSale: Boolean) {
        // afterSale true gives after-sale texts with fromCancel=false; false gives cancel texts
        // with fromCancel=true.
        if (afterSale) {
            binding.tvRefundTitle.text = "售后详情"
            binding.tvRefundState.text = orderDetail.getAfterSaleStatusForShow()
            binding.tvRefundMoney.text = "申请退款：¥${orderDetail.afterSalesRefundAmountForShow}"
            //订单售后状态
            binding.tvRefundState.setOnClickListener {
                // The listener keeps the orderDetail from this call, and withLogin is applied to
                // the request before navigation.
                ARouter.getInstance().build("/takeout/OrderRefundDetailActivity")
                    .withString("orderNo", orderDetail.orderNo)
                    .withBoolean("fromCancel", false)
                    .withLogin()
                    .navigation()
            }
        } else {
            binding.tvRefundTitle.text = "取消详情"
            binding.tvRefundState.text = orderDetail.getCancelStatusForShow()
            // The cancel branch uses refundAmountForShow, while the after-sale branch uses
            // afterSalesRefundAmountForShow.
            binding.tvRefundMoney.text = "申请退款：¥${orderDetail.refundAmountForShow}"
            //订单取消状态
            binding.tvRefundState.setOnClickListener {
                ARouter.getInstance().build("/takeout/OrderRefundDetailActivity")
                    .withString("orderNo", orderDetail.orderNo)
                    .withBoolean("fromCancel", true)
                    .withLogin()
                    .navigation()
            }
        }
    }

}
